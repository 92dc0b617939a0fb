/*
 * Measures how much of a scratch overlay has been cleared. doInBackground crops a region of the
 * view's scratchBitmap off the UI thread and returns its transparent-pixel percentage.
 * onPostExecute then stores that value in revealPercent on the UI thread and notifies the view's
 * reveal listener.
 */
package com.belrera.scratchview;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.belrera.utils.BitmapUtils;

final class RevealTask extends AsyncTask<Integer, Void, Float> {

    /**
     * Refers to the {@link ScratchView} on which this task is performed.
     */
    private ScratchView view;

    /**
     * Instantiates a new reveal task.
     *
     * @param view the view
     */
    RevealTask(final ScratchView view) {
        super();
        this.view = view;
    }

    @Override
    protected Float doInBackground(final Integer... params) {

        try {

            // params are the region's x, y, width and height, in that order.
            Bitmap bitmap = Bitmap
                    .createBitmap(view.scratchBitmap, params[0], params[1], params[2], params[3]);

            return BitmapUtils.getTransparentPixelPercent(bitmap);

        } finally {

            // Kept in finally so the view is told the task ended even when cropping or counting
            // throws.
            ScratchView.revealTaskFinished(view);
        }
    }

    @Override
    public void onPostExecute(final Float percentage) {

        if (!view.isRevealed()) {

            final float oldPercent = view.revealPercent;

            view.revealPercent = percentage;

            if (oldPercent != view.revealPercent) {

                view.revealListener.onRevealPercentChangedListener(view, view.revealPercent);
            }

            // Checked again after the update, so onRevealed fires only on the run that moves the
            // view into the revealed state.
            if (view.isRevealed()) {

                view.revealListener.onRevealed(view);
            }

        }
    }
}
