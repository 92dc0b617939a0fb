package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class Screen2StartTest {
  @Test
  public void start() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("title " + screen.getTitle());
    assertEquals("Scratch To Diamond", screen.getTitle().toString());
  }
}
