package valvadex.ai_tiede_david.Jumper_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does, with the launcher activity that the manifest names,
 * and prints what its screen shows: the title, then each view's text or value, in screen order.
 * Run it with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void start() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
    System.out.println(activity.getTitle());
    System.out.println(describe(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)));
  }

  /** A view's text or value; a column's views a line each, a row's on one line. */
  private static String describe(View view) {
    if (view instanceof SeekBar) {
      SeekBar slider = (SeekBar) view;
      return "slider at " + slider.getProgress() + " of " + slider.getMin() + " to " + slider.getMax();
    } else if (view instanceof TextView) {
      return "\"" + ((TextView) view).getText() + "\"";
    } else if (!(view instanceof ViewGroup)) {
      return view.getClass().getSimpleName();
    }
    ViewGroup group = (ViewGroup) view;
    boolean row = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
    StringJoiner views = new StringJoiner(row ? " " : "\n");
    for (int i = 0; i < group.getChildCount(); i++) {
      views.add(describe(group.getChildAt(i)));
    }
    return views.toString();
  }
}
