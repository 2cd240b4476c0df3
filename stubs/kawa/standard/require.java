// Stands in for Kawa 1.x's kawa.standard.require: find gives a module's running instance, making
// and registering one the first time.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static synchronized Object find(String className) {
    Object instance = ModuleInfo.find(className);
    if (instance == null) {
      try {
        instance = Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No module " + className, e);
      }
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
