// Stand-in for App Inventor's Clock, written from this app's calls: raises Timer every
// TimerInterval milliseconds, 1000 until set, while its screen is open.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  /** When the last tick was due. */
  private long due = SystemClock.uptimeMillis();

  public Clock(ComponentContainer container) {
    form = container.$form();
    scheduleNextTick();
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    handler.removeCallbacks(this);
    due = SystemClock.uptimeMillis();
    scheduleNextTick();
  }

  /** One tick. */
  @Override
  public void run() {
    if (form.isFinishing() || form.isDestroyed()) {
      return;
    }
    scheduleNextTick();
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  /** Ticks keep to their schedule, however late one of them runs. */
  private void scheduleNextTick() {
    due += interval;
    handler.postAtTime(this, due);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
