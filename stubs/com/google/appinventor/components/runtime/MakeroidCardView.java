// Stand-in for the App Inventor component runtime's MakeroidCardView: a rounded, stroked card that
// holds other components and can be clicked as a whole.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * Gives the vertical arrangement a white, rounded GradientDrawable background clipped to its
 * outline; sizes are converted from dp to pixels, stroke width and colour are both kept so either
 * setter redraws the stroke, and FullClickable(false) removes the click listener.
 */
public class MakeroidCardView extends HVArrangement {
  private final GradientDrawable background = new GradientDrawable();

  private int strokeColor = Color.TRANSPARENT;

  private int strokeWidth;

  public MakeroidCardView(ComponentContainer container) {
    super(container, LinearLayout.VERTICAL);
    background.setColor(Color.WHITE);
    layout.setBackground(background);
    layout.setClipToOutline(true);
  }

  @Override
  public void BackgroundColor(int color) {
    background.setColor(color);
  }

  public void CornerRadius(int radius) {
    background.setCornerRadius(dp(radius));
  }

  public void Elevation(int elevation) {
    layout.setElevation(dp(elevation));
  }

  public void StrokeColor(int color) {
    strokeColor = color;
    background.setStroke(dp(strokeWidth), strokeColor);
  }

  public void StrokeWidth(int width) {
    strokeWidth = width;
    background.setStroke(dp(strokeWidth), strokeColor);
  }

  public void ContentPaddingLeft(int padding) {
    layout.setPadding(dp(padding), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
  }

  public void ContentPaddingTop(int padding) {
    layout.setPadding(layout.getPaddingLeft(), dp(padding), layout.getPaddingRight(), layout.getPaddingBottom());
  }

  public void ContentPaddingRight(int padding) {
    layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), dp(padding), layout.getPaddingBottom());
  }

  public void ContentPaddingBottom(int padding) {
    layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), dp(padding));
  }

  /** With it on, a click anywhere on the card raises Click. */
  public void FullClickable(boolean clickable) {
    layout.setOnClickListener(clickable ? view -> Click() : null);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
