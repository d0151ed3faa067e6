/*
 * Declares typed fields for the bottom_sheet_file_select views and the factory methods that create
 * a binding for that layout. The non-deprecated overloads fetch DataBindingUtil's default
 * component and pass it on to the deprecated ones. Those give the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass; its constructor
 * fills the three final fields.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for bottom_sheet_file_select: take a photo or pick a document, with a loading indicator.
 */
public abstract class BottomSheetFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final TextView tvSelectDocument;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * The fields are final and set only here, so the subclass must pass views already found in the
   * inflated hierarchy. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator lpiLoading, TextView tvSelectDocument, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpiLoading = lpiLoading;
    this.tvSelectDocument = tvSelectDocument;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static BottomSheetFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, so whatever is set as default at that moment is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout params. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<BottomSheetFileSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result always stays detached.
    return ViewDataBinding.<BottomSheetFileSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_select, null, false, component);
  }

  public static BottomSheetFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the layout id decides which
    // binding is created.
    return (BottomSheetFileSelectBinding)bind(component, view, R.layout.bottom_sheet_file_select);
  }
}
