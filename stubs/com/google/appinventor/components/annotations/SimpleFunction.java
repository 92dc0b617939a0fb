// Stand-in for the App Inventor component runtime's @SimpleFunction marker.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
}
