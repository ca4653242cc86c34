// Stand-in for Kawa 1.x's kawa.standard.require, written from this app's calls: find gives the
// instance of a module class, made and registered the first time it is asked for.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.instances.get(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
