// Stand-in for App Inventor's visible components' common part, written from this app's calls: a
// component that is an Android view in its container, with its size. A width or height of -1 is
// automatic, -2 fills the parent, and any other is in pixels.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final Form form;
  protected final V view;

  protected AndroidViewComponent(ComponentContainer container, V view) {
    form = container.$form();
    this.view = view;
    container.$add(view);
  }

  public Form $form() {
    return form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** The width in pixels, as last laid out. */
  public int Width() {
    return view.getWidth();
  }

  /** The height in pixels, as last laid out. */
  public int Height() {
    return view.getHeight();
  }

  public void Width(int width) {
    size(width, LinearLayout.HORIZONTAL);
  }

  public void Height(int height) {
    size(height, LinearLayout.VERTICAL);
  }

  private void size(int size, int orientation) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    // Along a row or column, the views that fill it share what the others leave.
    if (size == -2 && view.getParent() instanceof LinearLayout
        && ((LinearLayout) view.getParent()).getOrientation() == orientation) {
      pixels = 0;
      ((LinearLayout.LayoutParams) params).weight = 1;
    }
    if (orientation == LinearLayout.HORIZONTAL) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
