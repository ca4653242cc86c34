// Stand-in for App Inventor's ReplApplication, written from this app's calls: its error reports,
// which a built app sends nowhere, go to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "runtime error", error);
  }
}
