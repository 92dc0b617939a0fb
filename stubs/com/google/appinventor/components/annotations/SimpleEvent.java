// Stand-in for the App Inventor component runtime's @SimpleEvent marker.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
