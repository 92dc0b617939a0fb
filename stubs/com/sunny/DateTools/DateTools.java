// Stand-in for the DateTools extension. Its online time server can't be reached here, so the
// device clock stands in for it: GetOnlineDateTime answers with the device's current time.
package com.sunny.DateTools;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTools extends AndroidNonvisibleComponent {
  public DateTools(ComponentContainer container) {
    super(container.$form());
  }

  /** Asks for the date and time off the UI thread; GotOnlineDateTime brings it back on it. */
  public void GetOnlineDateTime() {
    new Thread(() -> {
      long now = System.currentTimeMillis();
      form.runOnUiThread(() -> GotOnlineDateTime(now));
    }).start();
  }

  /** The date and time, as an epoch in milliseconds. */
  public void GotOnlineDateTime(long epoch) {
    EventDispatcher.dispatchEvent(this, "GotOnlineDateTime", epoch);
  }

  public String EpochToDate(long epoch, String pattern) {
    return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(epoch));
  }
}
