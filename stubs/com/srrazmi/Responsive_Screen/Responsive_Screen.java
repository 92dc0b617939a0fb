// Stand-in for the Responsive_Screen extension: sizes fitted to the device's screen width.
package com.srrazmi.Responsive_Screen;

import android.util.DisplayMetrics;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Responsive_Screen extends AndroidNonvisibleComponent {
  /** The screen width, in dp, at which a size stays as it is. */
  public static final float BASE_WIDTH_DP = 360f;

  public Responsive_Screen(ComponentContainer container) {
    super(container.$form());
  }

  /** The size scaled by the screen's real width against the base width. */
  public float SetFontSize(float size) {
    DisplayMetrics metrics = form.getResources().getDisplayMetrics();
    return size * (metrics.widthPixels / metrics.density) / BASE_WIDTH_DP;
  }
}
