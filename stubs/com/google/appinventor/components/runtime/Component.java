// Stand-in for App Inventor's Component, written from this app's calls: a part of a screen, whose
// events go to the screen that handles them.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
