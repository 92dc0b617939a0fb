/*
 * Opens Screen2 once, prints its title, heading, card and Done button, then checks the layout
 * Screen2 sets up. That covers the title and back arrow, a white full-width Dialog, and the
 * heading's text, bold style, colour and width. It also covers the font sizes after
 * Responsive_Screen1 scaling, the rounded card holding a 230 by 230 Scratcher, and the hidden Done
 * button.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.srrazmi.Responsive_Screen.Responsive_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: opens Screen2 and prints what it shows. `mvn -q test -Dtest=Screen2StartTest` */
@RunWith(RobolectricTestRunner.class)
public class Screen2StartTest {

  @Test
  public void opensScreen2() {
    Screen2 screen = ScreenDriver.open();
    TextView heading = (TextView) screen.Label3_copy_copy_copy_copy.getView();
    TextView done = (TextView) screen.Label30_copy_copy_copy1_copy_copy_copy.getView();
    // The back arrow shows when DISPLAY_HOME_AS_UP is among the action bar's display options.
    boolean backArrow = (screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    View layer = ScreenDriver.layer(screen);
    System.out.println("Title: " + screen.getTitle() + (backArrow ? ", with a back arrow" : ""));
    System.out.println("Label: \"" + heading.getText() + "\", font size " + screen.Label3_copy_copy_copy_copy.FontSize());
    System.out.println("Card: prize image " + ScreenDriver.global(screen, "g$Random") + " under a scratch layer " + (layer.isShown() ? "shown" : "hidden"));
    System.out.println("Button \"" + done.getText() + "\", font size " + screen.Label30_copy_copy_copy1_copy_copy_copy.FontSize() + ", " + (screen.Done_btn.getView().isShown() ? "shown" : "hidden"));

    assertEquals("Scratch To Diamond", screen.getTitle().toString());
    assertTrue(backArrow);
    // 0xFFFFFFFF is opaque white.
    assertEquals(0xFFFFFFFF, ((ColorDrawable) screen.Dialog.getView().getBackground()).getColor());
    assertEquals(screen.getWindow().getDecorView().getWidth(), screen.Dialog.getView().getWidth());
    assertEquals("Scratch the Card!", heading.getText().toString());
    assertTrue(heading.getTypeface().isBold());
    assertEquals(0xFF9C27B0, heading.getCurrentTextColor());
    // This is 95 percent of the window width in integer arithmetic, so a 480-pixel window gives
    // 456.
    assertEquals(screen.getWindow().getDecorView().getWidth() * 95 / 100, heading.getWidth());
    // Each label's size has gone once through Responsive_Screen1: 320 dp against the base width.
    float scale = 320 / Responsive_Screen.BASE_WIDTH_DP;
    // The sizes before scaling are 20 and 18.
    assertEquals(20 * scale, screen.Label3_copy_copy_copy_copy.FontSize(), 0.001);
    assertEquals(18 * scale, screen.Label30_copy_copy_copy1_copy_copy_copy.FontSize(), 0.001);
    assertEquals(15f, ((GradientDrawable) screen.Card_View1_copy.getView().getBackground()).getCornerRadius(), 0);
    // Scratcher sits directly inside the rounded card view.
    assertEquals(screen.Card_View1_copy.getView(), screen.Scratcher.getView().getParent());
    assertEquals(230, screen.Scratcher.getView().getWidth());
    assertEquals(230, screen.Scratcher.getView().getHeight());
    assertTrue(layer.isShown());
    // Done stays hidden until the card is scratched past the reward share.
    assertEquals(View.GONE, screen.Done_btn.getView().getVisibility());
    assertEquals("Done!", done.getText().toString());
  }
}
