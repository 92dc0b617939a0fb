// Stand-in for the App Inventor component runtime's ComponentContainer: the form or an
// arrangement, which holds the views of the components made in it.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Form $form();

  Activity $context();

  /** Takes a child's view. */
  void $add(AndroidViewComponent component);
}
