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

/**
 * A scratch layer over whatever lies beneath it. A finger's drag clears the layer under it; after
 * each stroke a {@link RevealTask} measures the cleared share off the UI thread and reports it to
 * the {@link IRevealListener}.
 */
public class ScratchView extends View {

    /**
     * Told when the cleared share changes, and once when the layer counts as revealed.
     */
    public interface IRevealListener {

        /**
         * Called when the cleared share of the layer changes.
         *
         * @param view the view
         * @param percent the cleared share, from 0 to 1
         */
        void onRevealPercentChangedListener(ScratchView view, float percent);

        /**
         * Called once, when the layer counts as revealed.
         *
         * @param view the view
         */
        void onRevealed(ScratchView view);
    }

    /**
     * Refers to the cleared share at which the layer counts as revealed.
     */
    private static final float REVEALED_PERCENT = 0.5f;

    /**
     * Refers to the width of a scratch stroke, in dp.
     */
    private static final float STROKE_WIDTH_DP = 30;

    /**
     * Refers to the layer itself, read by {@link RevealTask}.
     */
    Bitmap scratchBitmap;

    /**
     * Refers to the last cleared share measured, from 0 to 1.
     */
    float revealPercent;

    /**
     * Refers to the listener told of the cleared share.
     */
    IRevealListener revealListener;

    /**
     * Refers to the canvas that draws into the layer.
     */
    private final Canvas scratchCanvas;

    /**
     * Refers to the paint that clears the layer under a stroke.
     */
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Refers to the x of the last touch point.
     */
    private float lastX;

    /**
     * Refers to the y of the last touch point.
     */
    private float lastY;

    /**
     * Instantiates a new scratch view: a layer of the given size, painted with the colour when the
     * text is one, then covered by the overlay.
     *
     * @param context the context
     * @param overlay the overlay
     * @param width the width
     * @param height the height
     * @param color the color
     */
    public ScratchView(final Context context, final BitmapDrawable overlay, final int width,
            final int height, final String color) {
        super(context);

        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);

        try {

            scratchCanvas.drawColor(Color.parseColor(color));

        } catch (final IllegalArgumentException notAColor) {

            // The overlay alone covers the layer.
        }

        overlay.setBounds(0, 0, width, height);
        overlay.draw(scratchCanvas);

        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the listener told of the cleared share.
     *
     * @param listener the listener
     */
    public void setRevealListener(final IRevealListener listener) {
        revealListener = listener;
    }

    /**
     * Tells whether the cleared share has reached the revealed share.
     *
     * @return true once the layer counts as revealed
     */
    public boolean isRevealed() {
        return revealPercent >= REVEALED_PERCENT;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawBitmap(scratchBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        final float x = event.getX();
        final float y = event.getY();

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

            new RevealTask(this).execute(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
        }

        return true;
    }

    /**
     * Takes {@link RevealTask}'s hand-back once it has measured, or failed to. The view keeps no
     * state about its tasks, so there is nothing to release.
     *
     * @param view the view
     */
    static void revealTaskFinished(final ScratchView view) {
    }
}
