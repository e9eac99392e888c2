package gms.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import gms.base.R;
import gms.common.internal.ButtonFactory;
import gms.common.internal.PlaceholderButton;
import gms.remote.RemoteLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A sign-in button.
 */
public final class SignInButton extends FrameLayout implements View.OnClickListener {
  /**
   * The standard button size, which has a caption. See {@link #setSize(int)}
   */
  public static final @RecentlyNonNull
  @ButtonSize
  int SIZE_STANDARD = 0;
  /**
   * The size of a "wide" sign-in button that has a captions. See {@link #setSize(int)}.
   */
  public static final @RecentlyNonNull
  @ButtonSize
  int SIZE_WIDE = SIZE_STANDARD + 1;
  /**
   * The standard button size, which has an icon only. See {@link #setSize(int)}
   */
  public static final @RecentlyNonNull
  @ButtonSize
  int SIZE_ICON_ONLY = SIZE_WIDE + 1;

  /**
   * The dark button color.  See {@link #setColorScheme(int)}.
   */
  public static final @RecentlyNonNull
  @ColorScheme
  int COLOR_DARK = 0;

  /**
   * The light button color.  See {@link #setColorScheme(int)}.
   */
  public static final @RecentlyNonNull
  @ColorScheme
  int COLOR_LIGHT = COLOR_DARK + 1;

  /**
   * The auto button color.  This is the default.  See {@link #setColorScheme(int)}.
   */
  public static final @RecentlyNonNull
  @ColorScheme
  int COLOR_AUTO = COLOR_LIGHT + 1;
  /**
   * The button size. One of:
   *
   * <ul>
   * <li>{@link #SIZE_STANDARD}</li>
   * <li>{@link #SIZE_WIDE}</li>
   * <li>{@link #SIZE_ICON_ONLY}</li>
   * </ul>
   *
   * <p>By default, this is set to {@link #SIZE_STANDARD}.</p>
   *
   * @see #setSize(int) for more details.
   */
  public int buttonSize;
  /**
   * The color scheme for this sign-in button. One of:
   *
   * <ul>
   * <li>{@link #COLOR_DARK}</li>
   * <li>{@link #COLOR_LIGHT}</li>
   * <li>{@link #COLOR_AUTO}</li>
   * </ul>
   *
   * <p>By default, this is set to {@link #COLOR_AUTO}.</p>
   *
   * @see #setColorScheme(int) for more details.
   */
  public int colorScheme;
  /**
   * Replaced on every updateButton call; null only until the constructor's first call.
   */
  public View button;
  @Nullable
  public View.OnClickListener clickListener = null;

  /**
   * Creates a new sign-in button with the default width, height and standard button size.
   */
  public SignInButton(@RecentlyNonNull Context context) {
    this(context, null);
  }

  /**
   * Builds the internal button view used by this SignInButton.
   */
  public final void updateButton(@RecentlyNonNull int buttonSize, @RecentlyNonNull int colorScheme) {
    // Stored before building, so the placeholder path and later setters see the new values.
    this.buttonSize = buttonSize;
    this.colorScheme = colorScheme;
    Context context = this.getContext();
    // Removes the old child so repeated calls leave only one button in the layout.
    if (this.button != null) {
      this.removeView(this.button);
    }

    try {
      this.button = ButtonFactory.createButton(context, this.buttonSize, this.colorScheme);
    } catch (RemoteLoader.NotFoundException e) {
      Log.w("SignInButton", "Sign in button not found, using placeholder instead");
      int size = this.buttonSize;
      int scheme = this.colorScheme;
      PlaceholderButton button = new PlaceholderButton(context);
      button.configure(context.getResources(), size, scheme);
      this.button = button;
    }

    this.addView(this.button);
    // Copies this view's enabled state so a rebuild does not re-enable a disabled button.
    this.button.setEnabled(this.isEnabled());
    // Clicks go through onClick, which reports this SignInButton, not the inner view, to the
    // listener.
    this.button.setOnClickListener(this);
  }

  @Deprecated
  public final void setButtonStyle(@RecentlyNonNull int buttonSize, @RecentlyNonNull int colorScheme, @RecentlyNonNull Scope[] scopes) {
    this.updateButton(buttonSize, colorScheme);
  }

  @Override
  public final void onClick(@RecentlyNonNull View view) {
    // Ignores clicks from a view that has since been replaced.
    if (this.clickListener != null && view == this.button) {
      this.clickListener.onClick(this);
    }

  }

  /**
   * Sets the button color. This should be one of the values in {@link ColorScheme}.
   */
  public final void setColorScheme(@ColorScheme @RecentlyNonNull int colorScheme) {
    this.updateButton(this.buttonSize, colorScheme);
  }

  @Override
  public final void setEnabled(@RecentlyNonNull boolean enabled) {
    super.setEnabled(enabled);
    // Relies on button being set, which the constructor guarantees.
    this.button.setEnabled(enabled);
  }

  @Override
  public final void setOnClickListener(@Nullable View.OnClickListener listener) {
    this.clickListener = listener;
    // Null is possible only while the superclass constructor is running.
    if (this.button != null) {
      this.button.setOnClickListener(this);
    }

  }

  @Deprecated
  public final void setScopes(@RecentlyNonNull Scope[] scopes) {
    this.updateButton(this.buttonSize, this.colorScheme);
  }

  /**
   * Sets the size of the sign-in button.
   *
   * @see #SIZE_STANDARD
   * @see #SIZE_WIDE
   * @see #SIZE_ICON_ONLY
   */
  public final void setSize(@ButtonSize @RecentlyNonNull int buttonSize) {
    this.updateButton(buttonSize, this.colorScheme);
  }

  public SignInButton(@RecentlyNonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SignInButton(@RecentlyNonNull Context context, @Nullable AttributeSet attrs, @RecentlyNonNull int style) {
    super(context, attrs, style);
    // Default size is SIZE_STANDARD and default scheme COLOR_AUTO when the attributes are missing.
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.Styleable.SignInButton, 0, 0);

    try {
      this.buttonSize = a.getInt(R.Styleable.SignInButton_buttonSize, SIZE_STANDARD);
      this.colorScheme = a.getInt(R.Styleable.SignInButton_colorScheme, COLOR_AUTO);
    } finally {
      // Recycled even if reading throws, since TypedArrays are pooled.
      a.recycle();
    }

    this.updateButton(this.buttonSize, this.colorScheme);
  }

  /**
   * Valid values for the color scheme of the button.
   *
   * @see #COLOR_DARK
   * @see #COLOR_LIGHT
   * @see #COLOR_AUTO
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ColorScheme {
  }

  /**
   * Valid values for the size of the button.
   *
   * @see #SIZE_STANDARD
   * @see #SIZE_ICON_ONLY
   * @see #SIZE_WIDE
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ButtonSize {
  }
}
