package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Symbol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the REPL flag on, as the companion sets it, the same screen opens and works. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {

  @After
  public void replOff() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void replBranchesBuildTheSameWorkingScreen() throws Exception {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Screen2 screen = ScreenDriver.open();
    // Nothing was queued for $define: the REPL branches made it all at once.
    assertEquals(LList.Empty, screen.components$Mnto$Mncreate);
    assertEquals(LList.Empty, screen.events$Mnto$Mnregister);
    assertEquals(screen.Scratcher, screen.form$Mnenvironment.get(Symbol.valueOf("Scratcher")));
    assertEquals("Scratch To Diamond", screen.getTitle().toString());
    assertEquals(20 * 320 / 360f, screen.Label3_copy_copy_copy_copy.FontSize(), 0.001);
    assertEquals(View.GONE, screen.Done_btn.getView().getVisibility());

    ScreenDriver.scratch(ScreenDriver.layer(screen), ScreenDriver.MOST);
    assertEquals(1, screen.Tiny_DB1.GetValue("H", null));
    assertEquals(1, ScreenDriver.card(screen).getChildCount());
    assertEquals(View.VISIBLE, screen.Done_btn.getView().getVisibility());
  }
}
