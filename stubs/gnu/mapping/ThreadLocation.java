// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation, written from this app's calls: a named
// location whose value each thread binds for itself.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
  private static final Map<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();

  private final Symbol name;
  private final ThreadLocal<Object> value = new ThreadLocal<>();

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  /** The one location of this name; property is not used. */
  public static ThreadLocation getInstance(Symbol name, Object property) {
    return locations.computeIfAbsent(name, ThreadLocation::new);
  }

  @Override
  public Object get() {
    Object bound = value.get();
    if (bound == null) {
      throw new UnboundLocationException(name);
    }
    return bound;
  }
}
