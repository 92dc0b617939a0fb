// Stand-in for the App Inventor component runtime's Component: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that the component's events go to. */
  HandlesEventDispatching getDispatchDelegate();
}
