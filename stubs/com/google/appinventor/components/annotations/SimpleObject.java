// Stand-in for the App Inventor component runtime's @SimpleObject marker.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
  boolean external() default false;
}
