/*
 * Checks the reward Screen2 gives when the scratched share first rounds to 50 or more. The prize
 * is added to D, one card is spent and any bonus cards are added, the prize text is appended to
 * won, H is set to 1 and Daily gets today's date. Each test opens its own screen and reads TinyDB1
 * back.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import gnu.mapping.Symbol;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The reward for the first scratch past half, and the snackbar's OK. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
  /**
   * Maps prize text to its bonus cards, and getOrDefault gives 0 to any prize not listed. The text
   * is "0." followed by the image name without ".jpg", so 10.jpg becomes 0.10 and earns 3.
   */
  private static final Map<String, Integer> BONUS = Map.of("0.10", 3, "0.30", 2, "0.50", 1, "0.100", 3);

  private static Object stored(Screen2 screen, String tag) throws Exception {
    return screen.Tiny_DB1.GetValue(tag, null);
  }

  private static String snackbar(int cards) {
    return "You have won extra " + cards + " scratch cards!";
  }

  @Test
  public void firstScratchPastHalfRecordsPrize() throws Exception {
    Screen2 screen = ScreenDriver.open();
    // Builds the prize text from the image the screen picked; for example, 50.jpg gives 0.50.
    String prize = "0." + ScreenDriver.global(screen, "g$Random").toString().replace(".jpg", "");
    ScreenDriver.scratch(ScreenDriver.layer(screen), ScreenDriver.MOST);
    // Polls the shared preferences, for up to five seconds, until Daily is there, and only then
    // reads any tag.
    ScreenDriver.await(() -> screen.getSharedPreferences("TinyDB1", 0).contains("Daily"));

    assertEquals(Double.parseDouble(prize), ((Number) stored(screen, "D")).doubleValue(), 1e-9);
    int bonus = BONUS.getOrDefault(prize, 0);
    // From the count the screen starts with, 9 + bonus is expected, for example 12 for prize 0.10.
    assertEquals(9 + bonus, stored(screen, "cards"));
    assertEquals(1, stored(screen, "H"));
    assertEquals(List.of(prize), stored(screen, "won"));
    assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), stored(screen, "Daily"));
    assertEquals(bonus > 0, ScreenDriver.findText(screen.getWindow().getDecorView(), snackbar(bonus)) != null);
    // Only the prize image stays in the card once the layer is removed.
    assertEquals(1, ScreenDriver.card(screen).getChildCount());
    assertEquals(View.VISIBLE, screen.Done_btn.getView().getVisibility());
  }

  @Test
  public void rotatingKeepsTheScratchedCardAndItsOneReward() throws Exception {
    ActivityController<Screen2> controller = Robolectric.buildActivity(Screen2.class).setup();
    Screen2 screen = controller.get();
    ScreenDriver.idle();
    ScreenDriver.scratch(ScreenDriver.layer(screen), ScreenDriver.MOST);
    // Switches the qualifiers to landscape and applies the change, as a rotation does; the screen
    // is taken from the controller again afterwards.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange();
    ScreenDriver.idle();
    Screen2 shown = controller.get();
    assertEquals(View.VISIBLE, shown.Done_btn.getView().getVisibility());
    assertEquals(1, ScreenDriver.card(shown).getChildCount());
    // H still reads 1, so the rotation gave no second reward.
    assertEquals(1, stored(shown, "H"));
  }

  @Test
  public void prizeTextAddsToStoredNumbers() throws Exception {
    Screen2 screen = ScreenDriver.open();
    screen.Tiny_DB1.StoreValue("D", 0.5);
    screen.Tiny_DB1.StoreValue("cards", 5);
    screen.Tiny_DB1.StoreValue("won", List.of("0.20"));
    screen.global$Mnvar$Mnenvironment.put(Symbol.valueOf("g$Random"), "30.jpg");
    screen.ScratchCard1.RevealPercentChange(0.6f);
    // The stored 0.5 plus prize 0.30 gives 0.8.
    assertEquals(0.8, (Double) stored(screen, "D"), 1e-9);
    // Five cards, minus one spent on this card, plus 2 bonus for 0.30, give 6.
    assertEquals(5 - 1 + 2, stored(screen, "cards"));
    assertEquals(List.of("0.20", "0.30"), stored(screen, "won"));
  }

  @Test
  public void bonusCardsFollowThePrize() throws Exception {
    String[][] cases = { { "10.jpg", "3" }, { "50.jpg", "1" }, { "20.jpg", "0" } };
    for (String[] prizeAndBonus : cases) {
      Screen2 screen = ScreenDriver.open();
      screen.Tiny_DB1.StoreValue("cards", 10);
      screen.global$Mnvar$Mnenvironment.put(Symbol.valueOf("g$Random"), prizeAndBonus[0]);
      screen.ScratchCard1.RevealPercentChange(0.7f);
      int bonus = Integer.parseInt(prizeAndBonus[1]);
      // Each case starts from 10 stored cards, so it expects 9 + bonus: 12 for 10.jpg, 10 for
      // 50.jpg and 9 for 20.jpg.
      assertEquals(prizeAndBonus[0], 9 + bonus, stored(screen, "cards"));
      assertEquals(bonus > 0, ScreenDriver.findText(screen.getWindow().getDecorView(), snackbar(bonus)) != null);
    }
  }

  @Test
  public void onlyTheFirstRoundedFiftyRewards() throws Exception {
    Screen2 screen = ScreenDriver.open();
    screen.ScratchCard1.RevealPercentChange(0.49f);
    // 0.49 is 49 percent, short of the reward, so H stays unset and Done stays hidden.
    assertNull(stored(screen, "H"));
    assertEquals(View.GONE, screen.Done_btn.getView().getVisibility());
    // 49.5 rounds to 50.
    screen.ScratchCard1.RevealPercentChange(0.495f);
    assertEquals(1, stored(screen, "H"));
    screen.ScratchCard1.RevealPercentChange(0.9f);
    assertEquals(1, stored(screen, "H"));
    // Only one bonus was added: the one for the first prize in won.
    assertEquals(9 + BONUS.getOrDefault(((List<?>) stored(screen, "won")).get(0), 0), stored(screen, "cards"));
  }

  @Test
  public void snackbarOkDismissesIt() throws Exception {
    Screen2 screen = ScreenDriver.open();
    screen.global$Mnvar$Mnenvironment.put(Symbol.valueOf("g$Random"), "10.jpg");
    screen.ScratchCard1.RevealPercentChange(0.8f);
    View decor = screen.getWindow().getDecorView();
    assertNotNull(ScreenDriver.findText(decor, snackbar(3)));
    Button ok = (Button) ScreenDriver.findText(decor, "OK");
    assertTrue(ok.performClick());
    // Clicking OK removes both the message and the button from the window.
    assertNull(ScreenDriver.findText(decor, snackbar(3)));
    assertNull(ScreenDriver.findText(decor, "OK"));
  }
}
