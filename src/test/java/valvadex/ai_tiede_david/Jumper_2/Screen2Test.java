/*
 * Runs Screen2, the game, opened from a real Screen1 menu: each test builds the menu, moves its
 * slider to 350 and starts the game with the intent that "Play!" records, so the game's start
 * value is "350". Time moves only when a test runs the main looper up to a given offset from when
 * the game was built, which lets a test land just before or on a timer tick. Jumper is the first
 * view on the canvas; tests read its place and size from that view and touch the canvas at
 * Jumper's centre.
 */
package valvadex.ai_tiede_david.Jumper_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  /** Screen1 with the slider at 350, and the game that its "Play!" opens. */
  private final Screen1 menu = Screen1Test.start();
  /**
   * Kept so a test can hand the game's result back to the menu under the same request.
   */
  private Intent play;
  /** When the game was created and its timers started; Robolectric lets time pass for the frames that setup draws. */
  private long started;

  private Screen2 startGame() {
    Screen1Test.slide(menu, 350);
    play = Screen1Test.play(menu);
    started = SystemClock.uptimeMillis();
    return Robolectric.buildActivity(Screen2.class, play).setup().get();
  }

  /** Lets the main looper run until that many milliseconds after the game started. */
  private void waitUntil(int milliseconds) {
    // The wait is measured from now to the target: started at 1000 and now at 1100, waitUntil(350)
    // runs the looper for 250 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + milliseconds - SystemClock.uptimeMillis()));
  }

  private static View canvas(Screen2 game) {
    return Screen1Test.column(game).getChildAt(1);
  }

  private static View jumper(Screen2 game) {
    return ((ViewGroup) canvas(game)).getChildAt(0);
  }

  /** Touches the middle of Jumper on the canvas. */
  private static void touchJumper(Screen2 game) {
    View jumper = jumper(game);
    float x = jumper.getX() + jumper.getWidth() / 2f;
    float y = jumper.getY() + jumper.getHeight() / 2f;
    for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
      // The touch goes to the canvas, which passes it to the view under the point, as a finger on
      // the screen would.
      canvas(game).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
  }

  /** Jumper stands wholly inside the canvas. */
  private static void assertInsideCanvas(Screen2 game) {
    View jumper = jumper(game);
    View canvas = canvas(game);
    String where = "Jumper at " + jumper.getX() + "," + jumper.getY() + " on a canvas of "
        + canvas.getWidth() + "x" + canvas.getHeight();
    assertTrue(where, jumper.getX() >= 0 && jumper.getX() + jumper.getWidth() <= canvas.getWidth());
    assertTrue(where, jumper.getY() >= 0 && jumper.getY() + jumper.getHeight() <= canvas.getHeight());
  }

  private static String score(Screen2 game) {
    return game.LabelScore.Text();
  }

  @Test
  public void opensWithJumperOnTheCanvasAndTheChosenSpeed() {
    Screen2 game = startGame();
    LinearLayout column = Screen1Test.column(game);
    assertEquals("Jumper", game.getTitle().toString());
    assertEquals(Color.BLACK, ((ColorDrawable) column.getBackground()).getColor());
    assertEquals(List.of("Score: ---", "30"), Screen1Test.texts(column.getChildAt(0)));
    View canvas = canvas(game);
    assertEquals(Color.GREEN, ((ColorDrawable) canvas.getBackground()).getColor());
    assertEquals(column.getChildAt(0).getBottom(), canvas.getTop());
    // The canvas starts under the score row and fills the rest of the column's height and all of
    // its width.
    assertEquals(column.getHeight(), canvas.getBottom());
    assertEquals(column.getWidth(), canvas.getWidth());
    View jumper = jumper(game);
    assertEquals(69, jumper.getX(), 0);
    assertEquals(57, jumper.getY(), 0);
    assertEquals(48, jumper.getWidth());
    // Jumper's 48 by 48 pixels are its picture's size.
    assertEquals(48, jumper.getHeight());
    // The Timer's first tick comes at the start value, 350 ms.
    waitUntil(349);
    assertEquals(69, jumper.getX(), 0);
    waitUntil(350);
    // One millisecond before the tick Jumper is still in place; on it, Jumper has moved.
    assertNotEquals(69, jumper.getX(), 0);
  }

  @Test
  public void touchingJumperScoresVibratesAndMovesIt() {
    Screen2 game = startGame();
    touchJumper(game);
    assertEquals("Score: 1", score(game));
    // The shadow records the length of the last vibration, 100 ms.
    assertEquals(100, shadowOf(game.getSystemService(Vibrator.class)).getMilliseconds());
    assertNotEquals(69, jumper(game).getX(), 0);
    assertInsideCanvas(game);
    touchJumper(game);
    assertEquals("Score: 2", score(game));
  }

  @Test
  public void theTimerMovesJumperAtTheChosenSpeed() {
    Screen2 game = startGame();
    // 80 ticks of 350 ms end at 28 000 ms, before the 30-second clock ends the game, and each tick
    // must move Jumper and keep it inside.
    for (int tick = 1; tick <= 80; tick++) {
      float x = jumper(game).getX();
      waitUntil(350 * tick);
      assertNotEquals(x, jumper(game).getX(), 0);
      assertInsideCanvas(game);
    }
    // Without touches the score keeps its "---".
    assertEquals("Score: ---", score(game));
  }

  @Test
  public void theClockEndsTheGameAndTheMenuShowsTheScore() {
    Screen2 game = startGame();
    touchJumper(game);
    waitUntil(1000);
    // The clock label counts down once a second from 30, so at 1000 ms it reads 29.
    assertEquals("29", game.LabelClock.Text());
    waitUntil(29_999);
    assertFalse(game.isFinishing());
    waitUntil(30_000);
    assertEquals("0", game.LabelClock.Text());
    assertTrue(game.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
    // The screen's timers stop with it.
    float x = jumper(game).getX();
    // Five more seconds pass with neither the clock label nor Jumper changing.
    waitUntil(35_000);
    assertEquals("0", game.LabelClock.Text());
    assertEquals(x, jumper(game).getX(), 0);
    shadowOf(menu).receiveResult(play, Activity.RESULT_OK, shadowOf(game).getResultIntent());
    // The menu shows the game's one touch as its score, at speed 350.
    assertEquals(List.of("Now:", "Speed: 350", "1"), Screen1Test.texts(Screen1Test.column(menu).getChildAt(5)));
  }

  @Test
  public void aStartValueThatIsNoNumberShowsTheRuntimeError() {
    // The intent is built by hand, without the menu's "Play!", to hand the game a start value that
    // is not a number.
    Intent intent = new Intent(menu, Screen2.class).putExtra(Form.START_VALUE, "abc");
    Screen2 game = Robolectric.buildActivity(Screen2.class, intent).setup().get();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Wrong type", shadowOf(dialog).getTitle().toString());
    assertEquals("End Application", ((TextView) dialog.getButton(AlertDialog.BUTTON_NEUTRAL)).getText().toString());
    // The game stays open until the dialog's button is used.
    assertFalse(game.isFinishing());
  }
}
