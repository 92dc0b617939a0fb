// Stand-in for the App Inventor component runtime's @DesignerComponent: how the designer shows a
// component.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
  int version();

  ComponentCategory category();

  boolean nonVisible() default false;

  String description() default "";
}
