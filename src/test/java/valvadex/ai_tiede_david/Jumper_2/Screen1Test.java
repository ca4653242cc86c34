/*
 * Drives Screen1 under Robolectric as Android and a user would: it starts the app from its launch
 * intent, drags the slider, clicks buttons and hands back game results, then reads what the
 * screen's column of views shows. Screen2Test reuses these static helpers, so a change to a child
 * index or to a helper changes both test classes. The tests that read the screen each start their
 * own Screen1, and the column indices 0 to 7 follow the order that opensWithItsMenu asserts.
 */
package valvadex.ai_tiede_david.Jumper_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /** Screen1 as Android's launcher starts the app. */
  static Screen1 start() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // buildActivity creates Screen1 itself and only hands it the launch intent as its getIntent,
    // so no start value comes with it; setup drives the activity through create, start and resume
    // until it is visible.
    return (Screen1) Robolectric.buildActivity(Screen1.class, launch).setup().get();
  }

  /** The screen's column of views. */
  static LinearLayout column(Activity screen) {
    // android.R.id.content is the frame that setContentView fills, so its first child is the
    // column the screen builds on create.
    return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** The texts of a row's views. */
  static List<String> texts(View row) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
      // Every child is cast to TextView, so a row holding any other view throws ClassCastException
      // here.
      texts.add(((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString());
    }
    return texts;
  }

  /** Drags the slider's thumb to position with a touch, as a user does. */
  static void slide(Screen1 screen, int position) {
    SeekBar slider = (SeekBar) column(screen).getChildAt(2);
    int available = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
    // The position maps linearly onto the track between the paddings: with min 100, max 1000 and a
    // 900-pixel track, position 350 gives x = left padding + 900 * 250 / 900.0 = left padding +
    // 250.
    float x = slider.getPaddingLeft() + available * (position - slider.getMin()) / (float) (slider.getMax() - slider.getMin());
    for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
      // A press and release at one x moves the thumb there, the way a tap does; y at half the
      // height keeps the touch on the bar.
      slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0));
    }
  }

  /** Clicks "Play!" and gives the intent that it starts Screen2 with. */
  static Intent play(Screen1 screen) {
    column(screen).getChildAt(0).performClick();
    // Each call takes the next start recorded by the shadow, so every play needs its own click
    // before it.
    return shadowOf(screen).getNextStartedActivityForResult().intent;
  }

  /** Hands Screen1 the result of the game that play started, as Android does. */
  static void finishGame(Screen1 screen, int resultCode, Intent result) {
    // receiveResult looks the request up by the started intent, so finishGame clicks "Play!" first
    // and every call opens a game.
    shadowOf(screen).receiveResult(play(screen), resultCode, result);
  }

  static Intent score(String score) {
    return new Intent().putExtra(Form.RESULT, score);
  }

  private static int color(View button) {
    // Only works for views whose background BackgroundColor set as a GradientDrawable; its default
    // colour is the one it was filled with.
    return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
  }

  @Test
  public void opensWithItsMenu() {
    Screen1 screen = start();
    LinearLayout column = column(screen);
    assertEquals("Jumper", screen.getTitle().toString());
    assertEquals(Color.BLACK, ((ColorDrawable) column.getBackground()).getColor());
    // The mask drops the vertical bits, so only the horizontal centring is compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    // Other tests reach each view by this index, so the count and order matter.
    assertEquals(8, column.getChildCount());
    assertEquals("Play!", ((TextView) column.getChildAt(0)).getText().toString());
    assertEquals(Color.GREEN, color(column.getChildAt(0)));
    assertEquals("Speed:", ((TextView) column.getChildAt(1)).getText().toString());
    SeekBar slider = (SeekBar) column.getChildAt(2);
    assertEquals(100, slider.getMin());
    assertEquals(1000, slider.getMax());
    assertEquals(500, slider.getProgress());
    assertEquals(Color.GREEN, slider.getProgressTintList().getDefaultColor());
    assertEquals(List.of("Quick", "500", "Slow"), texts(column.getChildAt(3)));
    assertEquals(List.of("Highscore:", "Speed: 500", "0"), texts(column.getChildAt(4)));
    assertEquals(List.of("Now:", "Speed: 500", "0"), texts(column.getChildAt(5)));
    assertEquals("Anleitung", ((TextView) column.getChildAt(6)).getText().toString());
    assertEquals(Color.YELLOW, color(column.getChildAt(6)));
    assertEquals("Exit", ((TextView) column.getChildAt(7)).getText().toString());
    assertEquals(Color.RED, color(column.getChildAt(7)));
  }

  @Test
  public void movingTheSliderShowsItsPosition() {
    Screen1 screen = start();
    slide(screen, 350);
    // After a touch the label shows the slider's new progress, not the starting 500.
    assertEquals("350", screen.TimeNrLabel.Text());
  }

  @Test
  public void playOpensTheGameWithTheSpeed() {
    Screen1 screen = start();
    Intent game = play(screen);
    assertEquals(Screen2.class.getName(), game.getComponent().getClassName());
    assertEquals("500", game.getStringExtra(Form.START_VALUE));
    slide(screen, 350);
    // Each click reads the slider anew, so the second game gets 350.
    assertEquals("350", play(screen).getStringExtra(Form.START_VALUE));
  }

  @Test
  public void anleitungShowsTheInstructions() {
    Screen1 screen = start();
    column(screen).getChildAt(6).performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Anleitung", shadowOf(dialog).getTitle().toString());
    assertEquals("Versuchen Sie Jumper zu erwischen, indem Sie ihn ber\u00fchren.", shadowOf(dialog).getMessage().toString());
    assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void exitClosesTheApp() {
    Screen1 screen = start();
    column(screen).getChildAt(7).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aScoreShowsAndBeatsTheHighscoreByValue() {
    Screen1 screen = start();
    slide(screen, 350);
    finishGame(screen, Activity.RESULT_OK, score("7"));
    assertEquals(List.of("Now:", "Speed: 350", "7"), texts(column(screen).getChildAt(5)));
    // The first result, 7 at speed 350, beats the starting 0 and becomes the highscore with its
    // speed.
    assertEquals(List.of("Highscore:", "Speed: 350", "7"), texts(column(screen).getChildAt(4)));
    slide(screen, 200);
    finishGame(screen, Activity.RESULT_OK, score("3"));
    assertEquals(List.of("Now:", "Speed: 200", "3"), texts(column(screen).getChildAt(5)));
    assertEquals(List.of("Highscore:", "Speed: 350", "7"), texts(column(screen).getChildAt(4)));
    finishGame(screen, Activity.RESULT_OK, score("12"));
    // 12 beats 7 although "12" sorts before "7" as text, so the scores are compared as numbers;
    // the speed comes from the slider, still at 200.
    assertEquals(List.of("Highscore:", "Speed: 200", "12"), texts(column(screen).getChildAt(4)));
  }

  @Test
  public void aGameLeftWithBackIsReportedAborted() {
    Screen1 screen = start();
    // With no data, the screen's OtherScreenClosed gets "" as the result.
    finishGame(screen, Activity.RESULT_CANCELED, null);
    assertEquals("Das Spiel wurde abgebrochen!", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of("Now:", "Speed: 500", "0"), texts(column(screen).getChildAt(5)));
    // Neither row changes for an aborted game.
    assertEquals(List.of("Highscore:", "Speed: 500", "0"), texts(column(screen).getChildAt(4)));
  }

  @Test
  public void aScoreThatIsNoNumberShowsTheRuntimeError() {
    Screen1 screen = start();
    finishGame(screen, Activity.RESULT_OK, score("abc"));
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Wrong type", shadowOf(dialog).getTitle().toString());
    // The rejected score leaves the highscore as it was.
    assertEquals(List.of("Highscore:", "Speed: 500", "0"), texts(column(screen).getChildAt(4)));
    View endApplication = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", ((TextView) endApplication).getText().toString());
    assertFalse(screen.isFinishing());
    endApplication.performClick();
    // The dialog button's click is delivered by a message on the main looper, so the looper must
    // run before the screen can finish.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void symbolAppendJoinsSymbolsOnly() throws Throwable {
    SimpleSymbol play = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
    SimpleSymbol button = (SimpleSymbol) new SimpleSymbol("Button").readResolve();
    // readResolve interns the symbol, so assertSame proves symbolAppend returns the one symbol
    // named "PlayButton".
    assertSame(new SimpleSymbol("PlayButton").readResolve(), Screen1.symbolAppend(new Object[] { play, button }));
    // A string among the symbols is rejected with WrongType, not joined.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { play, "Button" }));
  }
}
