// Stand-in for the App Inventor component runtime's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Wraps a TextView added to its container on construction; FontSize returns the last size set, 14
 * at first, and a font that fails to load changes nothing.
 */
public class Label extends AndroidViewComponent {
  /** 0 left, 1 centre, 2 right. */
  private static final int[] ALIGNMENT = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };

  private final TextView view;

  private float fontSize = 14.0f;

  private boolean bold;

  private Typeface typeface = Typeface.DEFAULT;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    view.setTextSize(fontSize);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public float FontSize() {
    return fontSize;
  }

  public void FontSize(float size) {
    fontSize = size;
    view.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** A font file among the app's assets. */
  public void FontTypefaceImport(String asset) {
    Typeface imported = container.$form().loadTypeface(this, "FontTypefaceImport", asset);
    if (imported != null) {
      typeface = imported;
      view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextAlignment(int alignment) {
    view.setGravity(ALIGNMENT[alignment]);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }
}
