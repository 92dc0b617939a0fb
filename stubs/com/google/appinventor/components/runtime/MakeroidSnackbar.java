// Stand-in for the App Inventor component runtime's MakeroidSnackbar: a bar at the bottom of the
// screen with a message and a button.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ShowWithButton replaces any bar already shown with a new one at the bottom of the content frame,
 * kept until Dismiss or the next call; its button raises Click.
 */
public class MakeroidSnackbar extends AndroidNonvisibleComponent {
  private int backgroundColor = Color.DKGRAY;

  private int buttonTextColor = Color.WHITE;

  private LinearLayout bar;

  public MakeroidSnackbar(ComponentContainer container) {
    super(container.$form());
  }

  public void BackgroundColor(int color) {
    backgroundColor = color;
  }

  public void ButtonTextColor(int color) {
    buttonTextColor = color;
  }

  public void ShowWithButton(String message, String buttonText) {
    Dismiss();
    bar = new LinearLayout(form);
    bar.setBackgroundColor(backgroundColor);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    TextView text = new TextView(form);
    text.setText(message);
    text.setTextColor(Color.WHITE);
    bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    Button button = new Button(form);
    button.setText(buttonText);
    button.setTextColor(buttonTextColor);
    button.setBackgroundColor(Color.TRANSPARENT);
    button.setOnClickListener(view -> Click());
    bar.addView(button);
    ((ViewGroup) form.findViewById(android.R.id.content)).addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  public void Dismiss() {
    if (bar != null) {
      ((ViewGroup) bar.getParent()).removeView(bar);
      bar = null;
    }
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
