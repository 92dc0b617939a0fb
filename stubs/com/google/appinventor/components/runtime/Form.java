// Stand-in for the App Inventor component runtime's Form: the screen, an Activity that lays out
// its components in a column, builds them through $define and raises the screen's events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The error number of a font that isn't among the assets. */
  public static final int ERROR_FONT_NOT_FOUND = 1;

  private static Form activeForm;

  private LinearLayout root;

  private Typeface titleTypeface;

  // Kept as set: nothing on this host shows them.
  private int accentColor;

  private String appId;

  private String appName;

  private String receiveSharedText;

  private boolean showOptionsMenu;

  private boolean splashEnabled;

  private String theme;

  /** The form being built or shown. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the screen's components and properties. */
  public abstract void $define();

  /** Lays out the root column, builds the screen, and raises Initialize once the layout has a size. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    View decor = getWindow().getDecorView();
    decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (root.getWidth() > 0) {
          decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          Initialize();
        }
      }
    });
    $define();
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Runs a component's own Initialize, for those that have one, once its properties are set. */
  public void callInitialize(Object component) throws Exception {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** A font among the app's assets; one that isn't there is reported through ErrorOccurred. */
  Typeface loadTypeface(Component component, String functionName, String asset) {
    try {
      return Typeface.createFromAsset(getAssets(), asset);
    } catch (RuntimeException notFound) {
      ErrorOccurred(component, functionName, ERROR_FONT_NOT_FOUND, notFound.getMessage());
      return null;
    }
  }

  @Override
  public void onBackPressed() {
    if (!BackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    TitlebarBackButtonClicked();
    return true;
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The system back key; closes the screen unless a handler took it. */
  public boolean BackPressed() {
    return EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  /** The title bar's back arrow. */
  public void TitlebarBackButtonClicked() {
    EventDispatcher.dispatchEvent(this, "TitlebarBackButtonClicked");
  }

  /** A component reports a failure through the form. */
  public void ErrorOccurred(Component component, String functionName, int errorNumber, String message) {
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AccentColor(int color) {
    accentColor = color;
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void NavigationBarColor(int color) {
    getWindow().setNavigationBarColor(color);
  }

  /** The title bar's colour. */
  public void PrimaryColor(int color) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(color));
  }

  /** The status bar's colour. */
  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void ReceiveSharedText(String mode) {
    receiveSharedText = mode;
  }

  /** Puts the root column inside a ScrollView, or takes it out. */
  public void Scrollable(boolean scrollable) {
    ViewGroup frame = scrollable ? new ScrollView(this) : new FrameLayout(this);
    ((ViewGroup) root.getParent()).removeView(root);
    frame.addView(root);
    setContentView(frame);
  }

  public void ShowNavBar(boolean show) {
    getWindow().getDecorView().setSystemUiVisibility(show ? 0 : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void SplashEnabled(boolean enabled) {
    splashEnabled = enabled;
  }

  public void Theme(String theme) {
    this.theme = theme;
  }

  public void Title(String title) {
    setTitle(styledTitle(title));
  }

  /** A font among the assets for the title. */
  public void TitleBarTypefaceImport(String asset) {
    titleTypeface = loadTypeface(this, "TitleBarTypefaceImport", asset);
    setTitle(styledTitle(getTitle().toString()));
  }

  public void ShowTitlebarBackButton(boolean show) {
    getActionBar().setDisplayHomeAsUpEnabled(show);
  }

  private CharSequence styledTitle(String title) {
    SpannableString styled = new SpannableString(title);
    if (titleTypeface != null) {
      styled.setSpan(new TypefaceSpan(titleTypeface), 0, title.length(), 0);
    }
    return styled;
  }
}
