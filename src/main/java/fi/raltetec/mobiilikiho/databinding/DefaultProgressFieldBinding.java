package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for default_progress_field: a titled progress bar. detailTitle is the title and
 * detailValue the progress in percent.
 */
public abstract class DefaultProgressFieldBinding extends ViewDataBinding {
  @Bindable
  protected String mDetailTitle;

  @Bindable
  protected int mDetailValue;

  protected DefaultProgressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailTitle(@Nullable String detailTitle);

  @Nullable
  public String getDetailTitle() {
    return mDetailTitle;
  }

  public abstract void setDetailValue(int detailValue);

  public int getDetailValue() {
    return mDetailValue;
  }

  @NonNull
  public static DefaultProgressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DefaultProgressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultProgressFieldBinding>inflateInternal(inflater, R.layout.default_progress_field, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultProgressFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DefaultProgressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DefaultProgressFieldBinding>inflateInternal(inflater, R.layout.default_progress_field, null, false, component);
  }

  public static DefaultProgressFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DefaultProgressFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultProgressFieldBinding)bind(component, view, R.layout.default_progress_field);
  }
}
