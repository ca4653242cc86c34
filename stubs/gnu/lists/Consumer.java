// Stand-in for Kawa 1.x's gnu.lists.Consumer, written from this app's calls: where a module body
// writes its results.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
