/*
 * Checks the ways out of Screen2 and how a failing handler is answered. Done, the title-bar arrow
 * and the back key each finish the screen. A failed addition shows the runtime error dialog, and a
 * permission failure goes to the generic PermissionDenied handler. Screen2's own ErrorOccurred
 * handler takes a font error without showing a dialog.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Leaving the screen, and its errors. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAndErrorsTest {

  @Test
  public void doneBackArrowAndBackKeyEachCloseTheScreen() {
    Screen2 done = ScreenDriver.open();
    // A share of 0.6 passes the reward share, which leaves the Done button visible, as a user
    // would find it.
    done.ScratchCard1.RevealPercentChange(0.6f);
    assertTrue(done.Done_btn.getView().performClick());
    assertTrue(done.isFinishing());

    Screen2 arrow = ScreenDriver.open();
    assertFalse(arrow.isFinishing());
    // android.R.id.home is the item that the back arrow in the title bar sends.
    assertTrue(Shadows.shadowOf(arrow).clickMenuItem(android.R.id.home));
    assertTrue(arrow.isFinishing());

    Screen2 back = ScreenDriver.open();
    // The key goes down and then up, as a real press does, before the screen is checked.
    back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(back.isFinishing());
  }

  @Test
  public void failureInHandlerShowsRuntimeErrorDialog() throws Exception {
    Screen2 screen = ScreenDriver.open();
    // The reward adds the prize to the stored D, so text stored there makes the addition fail.
    screen.Tiny_DB1.StoreValue("D", "no number");
    screen.ScratchCard1.RevealPercentChange(0.6f);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", Shadows.shadowOf(dialog).getTitle().toString());
    assertTrue(Shadows.shadowOf(dialog).getMessage().toString().contains("no number"));
    assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // Runs the work queued on the main looper before the check.
    ScreenDriver.idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void permissionExceptionInHandlerBecomesPermissionDenied() {
    Screen2 screen = ScreenDriver.open();
    List<Object[]> denied = ScreenDriver.spy(screen, "any$Screen2$PermissionDenied");
    // Rebinding Done_btn$Click in the form environment makes the real click run this throwing
    // procedure.
    screen.form$Mnenvironment.put(Symbol.valueOf("Done_btn$Click"), new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.INTERNET");
      }
    });
    screen.Done_btn.getView().performClick();
    assertEquals(1, denied.size());
    // Screen2 has no PermissionDenied handler: the generic path has it, unhandled.
    assertEquals(Boolean.TRUE, denied.get(0)[1]);
    assertEquals(screen.Done_btn, denied.get(0)[2]);
    assertEquals("Click", denied.get(0)[3]);
    // The fifth argument is the permission named in the exception.
    assertEquals("android.permission.INTERNET", denied.get(0)[4]);
    // The permission path shows no error dialog and leaves the screen open.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void formErrorOccurredIsDropped() {
    Screen2 screen = ScreenDriver.open();
    List<Object[]> errors = ScreenDriver.spy(screen, "any$Screen2$ErrorOccurred");
    screen.Label3_copy_copy_copy_copy.FontTypefaceImport("missing.otf");
    assertEquals(1, errors.size());
    // Screen2's own handler took it: not left for the generic one.
    assertEquals(Boolean.FALSE, errors.get(0)[1]);
    assertEquals(screen.Label3_copy_copy_copy_copy, errors.get(0)[2]);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
