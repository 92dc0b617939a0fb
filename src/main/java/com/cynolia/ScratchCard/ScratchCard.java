/*
 * Adds a scratch-card widget for App Inventor blocks. Create stacks a final image under a
 * ScratchView overlay inside a given arrangement and registers a RevealListener, which calls back
 * into RevealPercentChange and Revealed. Those methods and ErrorOccurred re-dispatch the calls as
 * block events. Finish removes only the overlay and leaves the final image showing. Create must
 * run before Finish, because Finish reads the scratchView field that Create sets.
 */
package com.cynolia.ScratchCard;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrera.scratchview.ScratchView;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.util.MediaUtil;

@DesignerComponent(version = 1,
  category = ComponentCategory.EXTENSION,
  nonVisible = true,
  description = "Made By Sample Studio, Telegram - <a href=\"https://t.me/samplestudio\">SampleStudio</a> <br>" +
    "Website - <a href=\"https://samplestudio.example\">samplestudio.example</a>")
@SimpleObject(external = true)
@UsesLibraries(libraries = "scratchview.jar")
public final class ScratchCard extends AndroidNonvisibleComponent {

  private Context context;

  /**
   * Set by each Create call; a later Create replaces it, so Finish acts only on the most recent
   * overlay.
   */
  private ScratchView scratchView;

  public ScratchCard(ComponentContainer container) {
    super(container.$form());

    context = container.$context();
  }

  @SimpleFunction
  public final void Create(HVArrangement layout, final String finalImage, final String overlayImage, final String color) {
    try {
      ViewGroup view = (ViewGroup) layout.getView();

      BitmapDrawable overlay = MediaUtil.getBitmapDrawable(form, overlayImage);

      // Sized from the arrangement's current width and height, so the arrangement should already
      // be laid out when Create runs.
      scratchView = new ScratchView(context, overlay, view.getWidth(), view.getHeight(), color);
      scratchView.setRevealListener(new RevealListener(this));

      final FrameLayout frameLayout = new FrameLayout(context);

      final ImageView imageView = new ImageView(context);

      BitmapDrawable imageDrawable = MediaUtil.getBitmapDrawable(form, finalImage);
      imageView.setImageBitmap(imageDrawable.getBitmap());

      // The image is added before the overlay because FrameLayout draws later children on top,
      // which keeps the overlay covering the image until it is scratched away.
      frameLayout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
      frameLayout.addView(scratchView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

      view.addView(frameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    } catch (Exception e) {
      // Any failure, such as a missing image file or a bad color, is reported as the exception's
      // text rather than thrown to the caller.
      ErrorOccurred(e.toString());
    }
  }

  @SimpleEvent
  public final void ErrorOccurred(final String error) {
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", error);
  }

  @SimpleFunction
  public final void Finish() {
    // The parent is the FrameLayout that Create built, so removing the overlay uncovers the final
    // image.
    final ViewGroup view = (ViewGroup) scratchView.getParent();
    view.removeView(scratchView);
  }

  @SimpleEvent
  public final void RevealPercentChange(final float percent) {
    // The percent comes from RevealTask after it crops and measures the scratch bitmap.
    EventDispatcher.dispatchEvent(this, "RevealPercentChange", percent);
  }

  @SimpleEvent
  public final void Revealed() {
    EventDispatcher.dispatchEvent(this, "Revealed");
  }

}
