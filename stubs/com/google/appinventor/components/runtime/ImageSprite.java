// Stand-in for App Inventor's ImageSprite, written from this app's calls: a picture on a canvas,
// as big as the picture, that raises Touched(x, y) with the canvas point where it is touched.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ImageSprite extends AndroidViewComponent<ImageView> {
  private Bitmap picture;

  public ImageSprite(Canvas canvas) {
    super(canvas, new ImageView(canvas.$form()));
    view.setOnTouchListener((touched, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        EventDispatcher.dispatchEvent(this, "Touched", touched.getX() + event.getX(), touched.getY() + event.getY());
      }
      return true;
    });
  }

  /** The picture of that name in the app's assets. */
  public void Picture(String path) throws IOException {
    try (InputStream in = form.getAssets().open(path)) {
      picture = BitmapFactory.decodeStream(in);
    }
    view.setImageBitmap(picture);
  }

  public void X(double x) {
    view.setX((float) x);
  }

  public void Y(double y) {
    view.setY((float) y);
  }

  @Override
  public int Width() {
    return picture.getWidth();
  }

  @Override
  public int Height() {
    return picture.getHeight();
  }
}
