/*
 * Checks that Screen2's procedures, called the way the screen calls them through the frame, run
 * their bodies and refuse a wrong argument count. It also checks that an event reaches a handler
 * only while the handler's name is still registered.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;
import gnu.mapping.WrongArguments;
import gnu.math.IntNum;

import java.util.List;

import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screen2's procedures, as the screen calls them, run through Screen2$frame; and event delivery. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

  @Test
  public void proceduresRunTheirBodiesAndRefuseWrongCounts() throws Throwable {
    Screen2 screen = ScreenDriver.open();
    Object wonCards = ScreenDriver.global(screen, "p$Won_Cards");
    // With 3 as the argument, the stored count reads 13 and the snackbar names 3 cards.
    Scheme.applyToArgs.apply2(wonCards, IntNum.make(3));
    assertEquals(13, screen.Tiny_DB1.GetValue("cards", null));
    assertNotNull(ScreenDriver.findText(screen.getWindow().getDecorView(), "You have won extra 3 scratch cards!"));
    assertThrows(WrongArguments.class, () -> Scheme.applyToArgs.apply1(wonCards));

    Object responsive = ScreenDriver.global(screen, "p$Responsive");
    float size = screen.Label30_copy_copy_copy1_copy_copy_copy.FontSize();
    Scheme.applyToArgs.apply1(responsive);
    // Each call multiplies the current size by 320/360 once more, so a size of 18 becomes 16.
    assertEquals(size * 320 / 360f, screen.Label30_copy_copy_copy1_copy_copy_copy.FontSize(), 0.001);
    assertThrows(WrongArguments.class, () -> Scheme.applyToArgs.apply2(responsive, "extra"));

    // A handler given the wrong count through dispatchEvent fails, and the error is shown.
    assertFalse(screen.dispatchEvent(screen.Done_btn, "Done_btn", "Click", new Object[] { "extra" }));
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(screen.isFinishing());
    // With no arguments the Click handler runs and reports true, and the screen starts finishing.
    assertTrue(screen.dispatchEvent(screen.Done_btn, "Done_btn", "Click", new Object[0]));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void nameNoLongerBoundIsUnregistered() {
    Screen2 screen = ScreenDriver.open();
    // Ghost is registered for Click but is not bound to any component, so the click that follows
    // drops its registration.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    screen.Done_btn.Click();
    // Bound now, but no longer registered: its handler is never offered the event.
    screen.form$Mnenvironment.put(Symbol.valueOf("Ghost"), screen.Done_btn);
    // Records any call of a Ghost$Click handler; the list must stay empty after the second click.
    List<Object[]> ghostClicks = ScreenDriver.spy(screen, "Ghost$Click");
    screen.Done_btn.Click();
    assertTrue(ghostClicks.isEmpty());
  }
}
