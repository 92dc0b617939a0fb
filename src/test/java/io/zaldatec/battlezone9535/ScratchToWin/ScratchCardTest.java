/*
 * Checks the scratch card that Initialize builds inside Scratcher, with the picked prize image
 * under a scratch layer. It covers how strokes on that layer clear it, report the measured share,
 * raise Revealed once and remove the layer. It also covers how a failed Create is reported.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.belrera.utils.BitmapUtils;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The prize card that Initialize creates, and scratching it. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

  /**
   * Opens the asset and returns its top-left pixel, so an image can be recognised by that colour.
   */
  private static int assetColour(Screen2 screen, String name) throws Exception {
    try (InputStream in = screen.getAssets().open(name)) {
      return BitmapFactory.decodeStream(in).getPixel(0, 0);
    }
  }

  @Test
  public void initializePutsPickedPrizeUnderScratchLayer() throws Exception {
    Screen2 screen = ScreenDriver.open();
    Object picked = ScreenDriver.global(screen, "g$Random");
    // The picked image is one of the names in g$List.
    assertTrue(((List<?>) ScreenDriver.global(screen, "g$List")).contains(picked));
    ImageView prize = (ImageView) ScreenDriver.card(screen).getChildAt(0);
    assertEquals(assetColour(screen, picked.toString()), ((BitmapDrawable) prize.getDrawable()).getBitmap().getPixel(0, 0));
    // The layer was made at Scratcher's laid-out size, and shows scratch.jpg, not the prize.
    View layer = ScreenDriver.layer(screen);
    assertEquals(230, layer.getWidth());
    // At the centre, 115 of 230, the layer still shows the scratch image's colour.
    assertEquals(assetColour(screen, "scratch.jpg"), ScreenDriver.shot(layer).getPixel(115, 115));
  }

  @Test
  public void strokeClearsUnderFingerAndReportsMeasuredShareWhenItMoves() throws Exception {
    Screen2 screen = ScreenDriver.open();
    List<Object[]> changes = ScreenDriver.spy(screen, "any$ScratchCard$RevealPercentChange");
    List<Object[]> revealed = ScreenDriver.spy(screen, "any$ScratchCard$Revealed");
    View layer = ScreenDriver.layer(screen);
    // LITTLE runs along y = 10 across the card, and the measure is then settled.
    ScreenDriver.scratch(layer, ScreenDriver.LITTLE);
    Bitmap shot = ScreenDriver.shot(layer);
    // Shifting the pixel right by 24 leaves its alpha: 0 on the stroke at y = 10, and 0xFF at the
    // untouched centre.
    assertEquals(0, shot.getPixel(115, 10) >>> 24);
    assertEquals(0xFF, shot.getPixel(115, 115) >>> 24);
    assertEquals(1, changes.size());
    float share = (Float) changes.get(0)[2];
    // The reported share, the spy's third argument, matches the transparent share counted on a
    // shot of the layer.
    assertEquals(BitmapUtils.getTransparentPixelPercent(shot), share, 0.0001);
    // One stroke along the top edge clears more than 5 percent but stays under half.
    assertTrue(share > 0.05 && share < 0.5);
    // The same stroke clears nothing more: no event.
    ScreenDriver.scratch(layer, ScreenDriver.LITTLE);
    assertEquals(1, changes.size());
    assertTrue(revealed.isEmpty());
  }

  @Test
  public void revealedOnceAndFinishLeavesPrize() throws Exception {
    Screen2 screen = ScreenDriver.open();
    List<Object[]> revealed = ScreenDriver.spy(screen, "any$ScratchCard$Revealed");
    View layer = ScreenDriver.layer(screen);
    // Two strokes past half before either measure is back: Revealed comes once.
    ScreenDriver.stroke(layer, ScreenDriver.MOST);
    ScreenDriver.stroke(layer, ScreenDriver.MOST);
    ScreenDriver.settle();
    assertEquals(1, revealed.size());
    // Screen2's reward called Finish: the layer is gone and the prize image stays.
    assertEquals(1, ScreenDriver.card(screen).getChildCount());
    assertTrue(ScreenDriver.card(screen).getChildAt(0) instanceof ImageView);
  }

  @Test
  public void failedCreateRaisesErrorOccurredThatScreenDrops() {
    Screen2 screen = ScreenDriver.open();
    List<Object[]> errors = ScreenDriver.spy(screen, "any$ScratchCard$ErrorOccurred");
    // Create is given an image name that is not among the assets.
    screen.ScratchCard1.Create(screen.Scratcher, "missing.jpg", "scratch.jpg", "true");
    assertEquals(1, errors.size());
    // Screen2's own handler took it: not left for the generic one.
    assertEquals(Boolean.FALSE, errors.get(0)[1]);
    // The error message names the missing file.
    assertTrue(errors.get(0)[2].toString().contains("missing.jpg"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(screen.isFinishing());
  }
}
