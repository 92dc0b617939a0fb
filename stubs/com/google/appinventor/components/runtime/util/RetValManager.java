// Stand-in for the App Inventor component runtime's RetValManager, which reports to the App
// Inventor companion. The companion is not here: it logs.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
