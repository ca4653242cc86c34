// Stand-in for App Inventor's Slider, written from this app's calls: a bar whose thumb the user
// moves between MinValue and MaxValue; each move raises PositionChanged with the new position.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent<SeekBar> implements SeekBar.OnSeekBarChangeListener {
  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    view.setOnSeekBarChangeListener(this);
  }

  /** The colour of the bar left of the thumb. */
  public void ColorLeft(int argb) {
    view.setProgressTintList(ColorStateList.valueOf(argb));
  }

  public void MinValue(float value) {
    view.setMin(Math.round(value));
  }

  public void MaxValue(float value) {
    view.setMax(Math.round(value));
  }

  public void ThumbPosition(float position) {
    view.setProgress(Math.round(position));
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      EventDispatcher.dispatchEvent(this, "PositionChanged", (float) progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
