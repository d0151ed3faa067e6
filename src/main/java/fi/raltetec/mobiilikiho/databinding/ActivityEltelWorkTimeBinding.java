package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for activity_eltel_work_time: the toolbar, the container of the step fragments and the
 * progress of starting the task. The loading variable shows the progress bar.
 */
public abstract class ActivityEltelWorkTimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected Boolean mLoading;

  protected ActivityEltelWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, LinearLayout llProgress, Toolbar toolbar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llProgress = llProgress;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityEltelWorkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEltelWorkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEltelWorkTimeBinding>inflateInternal(inflater, R.layout.activity_eltel_work_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEltelWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEltelWorkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEltelWorkTimeBinding>inflateInternal(inflater, R.layout.activity_eltel_work_time, null, false, component);
  }

  public static ActivityEltelWorkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEltelWorkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEltelWorkTimeBinding)bind(component, view, R.layout.activity_eltel_work_time);
  }
}
