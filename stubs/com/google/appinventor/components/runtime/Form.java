// Stand-in for App Inventor's Form, written from this app's calls: a screen is an Activity whose
// components stand in one column. On create it becomes the current screen, builds its components
// through $define and raises its Initialize. It opens other screens for a result, handing them a
// start value, and closes with a value; both travel as text in the intent.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  public static final String START_VALUE = "StartValue";
  public static final String RESULT = "Result";

  private static Form activeForm;

  private LinearLayout column;
  private String otherScreenName;
  private long lastToast;

  /** The screen the user sees, or last created. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public abstract void $define();

  /** Calls the component's Initialize, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException none) {
      // Nothing to initialize.
    }
  }

  /** One toast in five seconds at most. */
  public boolean toastAllowed() {
    long now = System.currentTimeMillis();
    if (now - lastToast < 5000) {
      return false;
    }
    lastToast = now;
    return true;
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    column.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void BackgroundColor(int argb) {
    column.setBackgroundColor(argb);
  }

  /** The app's icon is the manifest's, fixed when the app is built. */
  public void Icon(String path) {}

  /** "sensor" turns the screen with the device; any other leaves it to Android. */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("sensor")
        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Scrollable(boolean scrollable) {
    ((ViewGroup) column.getParent()).removeView(column);
    if (scrollable) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(column);
      setContentView(scroll);
    } else {
      setContentView(column);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** The version is the manifest's, fixed when the app is built. */
  public void VersionCode(int code) {}

  /** The version is the manifest's, fixed when the app is built. */
  public void VersionName(String name) {}

  /** The text this screen was opened with, "" for none. */
  public String getStartValue() {
    String startValue = getIntent().getStringExtra(START_VALUE);
    return startValue == null ? "" : startValue;
  }

  /** Opens the screen of that name, of this screen's package, for its result. */
  public void openScreen(String name, String startValue) {
    otherScreenName = name;
    Intent intent = new Intent().setClassName(this, getClass().getName().replaceFirst("[^.]*$", name));
    startActivityForResult(intent.putExtra(START_VALUE, startValue), 1);
  }

  public void closeWithValue(String value) {
    setResult(RESULT_OK, new Intent().putExtra(RESULT, value));
    finish();
  }

  /** The screen opened here has closed: OtherScreenClosed gets its value, "" where it gave none. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    activeForm = this;
    String result = data == null ? null : data.getStringExtra(RESULT);
    EventDispatcher.dispatchEvent(this, "OtherScreenClosed", otherScreenName, result == null ? "" : result);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
