// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written from this app's calls: a procedure that
// its module runs by selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** The least argument count, plus the most shifted left by 12; a most of -1 takes any number. */
  public final int numArgs;
  private final Map<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int least = numArgs & 0xfff;
    int most = numArgs >> 12;
    if (args.length < least || most >= 0 && args.length > most) {
      throw new IllegalArgumentException(this + " takes " + least
          + (most < 0 ? " or more" : most == least ? "" : " to " + most) + " arguments, not " + args.length);
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name != null ? name : properties.getOrDefault("source-location", selector)) + ">";
  }
}
