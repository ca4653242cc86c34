// Stand-in for App Inventor's ComponentContainer, written from this app's calls: what holds the
// views of components: a screen's column, a row, a canvas.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
