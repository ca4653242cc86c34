// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol, written from this app's calls: a symbol that
// readResolve interns, so symbols of one name are one object.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The first symbol made of this name. */
  public Object readResolve() {
    return interned.computeIfAbsent(getName(), name -> this);
  }
}
