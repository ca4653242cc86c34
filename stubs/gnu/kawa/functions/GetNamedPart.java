// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written from this app's calls:
// (object:name) gives the named method of object (of a class, its static method), ready to call.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] callArgs) throws Throwable {
        return target instanceof Class
            ? Invoke.call((Class<?>) target, null, name, callArgs)
            : Invoke.call(target.getClass(), target, name, callArgs);
      }
    };
  }
}
