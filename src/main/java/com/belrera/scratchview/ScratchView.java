package com.belrera.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A scratch layer over whatever lies beneath it. A finger's drag clears the layer under it; after
 * each stroke a {@link RevealTask} measures the cleared share off the UI thread and reports it to
 * the {@link IRevealListener}.
 */
public class ScratchView extends View {

  /** Told when the cleared share changes, and once when the layer counts as revealed. */
  public interface IRevealListener {
    void onRevealPercentChangedListener(ScratchView view, float percent);

    void onRevealed(ScratchView view);
  }

  /** The cleared share at which the layer counts as revealed. */
  private static final float REVEALED_PERCENT = 0.5f;

  private static final float STROKE_WIDTH_DP = 30;

  /** The layer itself, read by RevealTask. */
  Bitmap scratchBitmap;

  /** The last cleared share measured, from 0 to 1. */
  float revealPercent;

  IRevealListener revealListener;

  private final Canvas scratchCanvas;

  private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final AtomicInteger tasksInFlight = new AtomicInteger();

  private float lastX;

  private float lastY;

  /**
   * Builds a layer of the given size, painted with the colour when the text is one, then covered
   * by the overlay.
   */
  public ScratchView(Context context, BitmapDrawable overlay, int width, int height, String color) {
    super(context);
    scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    scratchCanvas = new Canvas(scratchBitmap);
    try {
      scratchCanvas.drawColor(Color.parseColor(color));
    } catch (IllegalArgumentException notAColor) {
      // The overlay alone covers the layer.
    }
    overlay.setBounds(0, 0, width, height);
    overlay.draw(scratchCanvas);
    eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    eraser.setStyle(Paint.Style.STROKE);
    eraser.setStrokeCap(Paint.Cap.ROUND);
    eraser.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
  }

  public void setRevealListener(IRevealListener listener) {
    revealListener = listener;
  }

  public boolean isRevealed() {
    return revealPercent >= REVEALED_PERCENT;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawBitmap(scratchBitmap, 0, 0, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // A scrolling screen must not take the stroke for a scroll.
      getParent().requestDisallowInterceptTouchEvent(true);
    } else {
      scratchCanvas.drawLine(lastX, lastY, x, y, eraser);
      invalidate();
    }
    lastX = x;
    lastY = y;
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      tasksInFlight.incrementAndGet();
      new RevealTask(this).execute(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
    }
    return true;
  }

  /** RevealTask's hand-back once it has measured, or failed to. */
  static void access$3200(ScratchView view) {
    view.tasksInFlight.decrementAndGet();
  }
}
