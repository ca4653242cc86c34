// Stand-in for Kawa 1.x's gnu.mapping.Values, written from this app's calls: a result of several
// values; the empty one is what a call with nothing to return gives.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {}

  /** Writes a single value to out; the empty values write nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
