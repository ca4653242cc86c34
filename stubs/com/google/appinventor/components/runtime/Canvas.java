// Stand-in for App Inventor's Canvas, written from this app's calls: a coloured area that holds
// sprites, each placed by its X and Y from the canvas's top left corner.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Canvas extends AndroidViewComponent<FrameLayout> implements ComponentContainer {
  public Canvas(ComponentContainer container) {
    super(container, new FrameLayout(container.$form()));
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  @Override
  public void $add(View sprite) {
    view.addView(sprite, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
