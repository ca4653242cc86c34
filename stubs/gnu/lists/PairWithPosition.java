// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, written from this app's calls: a list cell
// read from source. Where it was read only labels Kawa's error messages and is not kept here.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
