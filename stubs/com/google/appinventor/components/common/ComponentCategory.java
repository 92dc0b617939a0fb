// Stand-in for the App Inventor component runtime's component categories.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}
