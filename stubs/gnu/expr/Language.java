// Stand-in for Kawa 1.x's gnu.expr.Language, written from this app's calls: a language that
// modules are evaluated by.
package gnu.expr;

public abstract class Language {
  private static Language defaults;

  /** Makes language the one in force for what is evaluated from now on. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
