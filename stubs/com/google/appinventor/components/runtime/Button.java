// Stand-in for App Inventor's Button, written from this app's calls: a button that raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends AndroidViewComponent<android.widget.Button> {
  private final GradientDrawable background = new GradientDrawable();

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setAllCaps(false);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    background.setColor(argb);
    view.setBackground(background);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** 1 rounds the corners; the others leave them square. */
  public void Shape(int shape) {
    background.setCornerRadius(shape == 1 ? 24 : 0);
    view.setBackground(background);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
