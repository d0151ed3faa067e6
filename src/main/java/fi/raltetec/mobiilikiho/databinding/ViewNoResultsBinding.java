/*
 * Declares the data-binding base for a no-results view with primary and secondary text views and
 * three bindable variables: two strings and a visibility flag. The setters are abstract, for a
 * concrete subclass to store the value. The getters return the last stored field. All inflate and
 * bind overloads route to the library's inflateInternal or bind with the view_no_results layout,
 * using the default component when the caller passes none.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ViewNoResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @Bindable
  protected String mResultText;

  @Bindable
  protected String mResultExtraText;

  /**
   * A primitive boolean, so it starts false and getIsVisible never returns null, unlike the two
   * String fields.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * _localFieldCount is passed through to ViewDataBinding to size its observed-field tracking.
   */
  protected ViewNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrimary, TextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  public abstract void setResultText(@Nullable String resultText);

  @Nullable
  public String getResultText() {
    return mResultText;
  }

  public abstract void setResultExtraText(@Nullable String resultExtraText);

  @Nullable
  public String getResultExtraText() {
    return mResultExtraText;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoResultsBinding>inflateInternal(inflater, R.layout.view_no_results, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root.
    return ViewDataBinding.<ViewNoResultsBinding>inflateInternal(inflater, R.layout.view_no_results, null, false, component);
  }

  @NonNull
  public static ViewNoResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one, and casts the result to this type.
    return (ViewNoResultsBinding)bind(component, view, R.layout.view_no_results);
  }
}
