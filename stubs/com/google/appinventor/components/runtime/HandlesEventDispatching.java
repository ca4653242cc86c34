// Stand-in for App Inventor's HandlesEventDispatching, written from this app's calls: what runs
// the handler of a component's event; a screen.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of componentName's eventName; false where it isn't this component's. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
