// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException, written from this app's calls: a
// read of a name that has no value, with the source line that read it once known.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private final Object location;
  private String where = "";

  public UnboundLocationException(Object location) {
    this.location = location;
  }

  public void setLine(String file, int line, int column) {
    where = " at " + file + ":" + line + ":" + column;
  }

  @Override
  public String getMessage() {
    return "unbound location " + location + where;
  }
}
