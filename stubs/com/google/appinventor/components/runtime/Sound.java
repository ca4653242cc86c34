// Stand-in for App Inventor's Sound, written from this app's calls: of its sounds, this app uses
// the vibration.
package com.google.appinventor.components.runtime;

import android.os.Vibrator;

public class Sound implements Component {
  private final Form form;

  public Sound(ComponentContainer container) {
    form = container.$form();
  }

  public void Vibrate(int milliseconds) {
    form.getSystemService(Vibrator.class).vibrate(milliseconds);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
