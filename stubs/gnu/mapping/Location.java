// Stand-in for Kawa 1.x's gnu.mapping.Location, written from this app's calls: a place that may
// hold a value.
package gnu.mapping;

public abstract class Location {
  /** The value, or UnboundLocationException while there is none. */
  public abstract Object get();
}
