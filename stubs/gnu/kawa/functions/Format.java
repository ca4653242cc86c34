// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from this app's calls: Scheme's
// format, of which this app uses ~A, an argument as display shows it.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object... args) {
    String[] pieces = format.split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i - 1]).append(pieces[i]);
    }
    return text.toString();
  }
}
