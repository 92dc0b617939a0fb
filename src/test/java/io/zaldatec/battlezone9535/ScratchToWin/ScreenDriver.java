package io.zaldatec.battlezone9535.ScratchToWin;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Uses Screen2 in Robolectric as a person would: opens it, scratches, waits for the answers. */
final class ScreenDriver {
  private ScreenDriver() {
  }

  /** Opens Screen2 and lets it lay out and run Initialize. */
  static Screen2 open() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    idle();
    return screen;
  }

  static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The card that Create put into Scratcher: the prize image, then the scratch layer. */
  static ViewGroup card(Screen2 screen) {
    return (ViewGroup) ((ViewGroup) screen.Scratcher.getView()).getChildAt(0);
  }

  static View layer(Screen2 screen) {
    return card(screen).getChildAt(1);
  }

  /** What a view shows, as a bitmap. */
  static Bitmap shot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** One stroke along the top edge: under a fifth of the card. */
  static final float[] LITTLE = { 0, 10, 115, 10, 229, 10 };

  /** A zigzag over the whole card. */
  static final float[] MOST = new float[48];

  static {
    for (int row = 0; row < 24; row++) {
      MOST[2 * row] = (row % 2 == 0) ? 0 : 229;
      MOST[2 * row + 1] = row * 10;
    }
  }

  /** A finger's stroke through the points (x, y, x, y, ...). */
  static void stroke(View layer, float... points) {
    long time = SystemClock.uptimeMillis();
    for (int i = 0; i < points.length; i += 2) {
      int action = (i == 0) ? MotionEvent.ACTION_DOWN : (i == points.length - 2) ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      layer.dispatchTouchEvent(MotionEvent.obtain(time, time, action, points[i], points[i + 1], 0));
    }
  }

  /** Waits for the measures of the strokes made, and lets the UI thread take their results. */
  static void settle() throws InterruptedException {
    CountDownLatch measured = new CountDownLatch(1);
    AsyncTask.SERIAL_EXECUTOR.execute(measured::countDown);
    measured.await(5, SECONDS);
    idle();
  }

  static void scratch(View layer, float[] points) throws InterruptedException {
    stroke(layer, points);
    settle();
  }

  /** Waits, the UI thread running, until the condition holds or five seconds pass. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
  }

  /** Binds a procedure in the screen's environment, such as a generic handler, and keeps its calls. */
  static List<Object[]> spy(Screen2 screen, String name) {
    List<Object[]> calls = new ArrayList<>();
    screen.form$Mnenvironment.put(Symbol.valueOf(name), new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    });
    return calls;
  }

  static Object global(Screen2 screen, String name) {
    return screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf(name));
  }

  /** The view under root showing the text, or null. */
  static TextView findText(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return (TextView) root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      TextView found = findText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
