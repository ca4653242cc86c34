// Stand-in for App Inventor's EventDispatcher, written from this app's calls: which components'
// events each screen handles, and the delivery of an event to its screen.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** For each screen, by event name, the names of the components whose event it handles. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    componentNames(delegate, eventName).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    componentNames(delegate, eventName).remove(componentName);
  }

  /** "PlayButton" and "Click" give "PlayButton$Click". */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the component's screen under each name registered for it, until the one
   * that names this component handles it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    for (String componentName : new ArrayList<>(componentNames(delegate, eventName))) {
      if (delegate.dispatchEvent(component, componentName, eventName, args)) {
        return true;
      }
    }
    return false;
  }

  private static Set<String> componentNames(HandlesEventDispatching delegate, String eventName) {
    return registrations.computeIfAbsent(delegate, screen -> new HashMap<>())
        .computeIfAbsent(eventName, event -> new LinkedHashSet<>());
  }
}
