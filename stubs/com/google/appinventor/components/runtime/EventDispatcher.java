// Stands in for App Inventor's EventDispatcher: which component names each screen takes an event
// for, and the delivery of an event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    REGISTRY.computeIfAbsent(dispatcher, d -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    names(dispatcher, eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event under every component name registered for it, then to the generic handlers.
   * Returns whether a handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Offers every event at once, unlike App Inventor's EventDispatcher, which first asks the
    // dispatcher's canDispatchEvent and drops the event when it answers false.
    HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    ArrayList<String> componentNames;
    synchronized (EventDispatcher.class) {
      componentNames = new ArrayList<>(names(dispatcher, eventName));
    }
    boolean handled = false;
    for (String componentName : componentNames) {
      handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
    }
    dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  private static Set<String> names(HandlesEventDispatching dispatcher, String eventName) {
    Map<String, Set<String>> events = REGISTRY.get(dispatcher);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new LinkedHashSet<>() : names;
  }
}
