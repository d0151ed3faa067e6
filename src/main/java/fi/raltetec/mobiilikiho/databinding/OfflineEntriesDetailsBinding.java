/*
 * Declares typed fields for the offline_entries_details layout, two MaterialButtons and five
 * MaterialTextViews, for use with the data binding library. The class is abstract and its
 * constructor is protected, so inflate and bind never build it directly. They delegate to
 * ViewDataBinding, which inflates or binds by the layout's resource ID and returns an instance of
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent,
 * and those that take one are deprecated.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class OfflineEntriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtnOfflineEntriesDetailsClearEntries;

  @NonNull
  public final MaterialButton mbtnOfflineEntriesDetailsClose;

  @NonNull
  public final MaterialTextView mtvOfflineEntriesDetailsCompensationEntries;

  @NonNull
  public final MaterialTextView mtvOfflineEntriesDetailsDescription;

  @NonNull
  public final MaterialTextView mtvOfflineEntriesDetailsProductEntries;

  @NonNull
  public final MaterialTextView mtvOfflineEntriesDetailsTitle;

  @NonNull
  public final MaterialTextView mtvOfflineEntriesDetailsWorkTimeEntries;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the other
   * arguments become the final view fields.
   */
  protected OfflineEntriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbtnOfflineEntriesDetailsClearEntries,
      MaterialButton mbtnOfflineEntriesDetailsClose,
      MaterialTextView mtvOfflineEntriesDetailsCompensationEntries,
      MaterialTextView mtvOfflineEntriesDetailsDescription,
      MaterialTextView mtvOfflineEntriesDetailsProductEntries,
      MaterialTextView mtvOfflineEntriesDetailsTitle,
      MaterialTextView mtvOfflineEntriesDetailsWorkTimeEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnOfflineEntriesDetailsClearEntries = mbtnOfflineEntriesDetailsClearEntries;
    this.mbtnOfflineEntriesDetailsClose = mbtnOfflineEntriesDetailsClose;
    this.mtvOfflineEntriesDetailsCompensationEntries = mtvOfflineEntriesDetailsCompensationEntries;
    this.mtvOfflineEntriesDetailsDescription = mtvOfflineEntriesDetailsDescription;
    this.mtvOfflineEntriesDetailsProductEntries = mtvOfflineEntriesDetailsProductEntries;
    this.mtvOfflineEntriesDetailsTitle = mtvOfflineEntriesDetailsTitle;
    this.mtvOfflineEntriesDetailsWorkTimeEntries = mtvOfflineEntriesDetailsWorkTimeEntries;
  }

  @NonNull
  public static OfflineEntriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is handed through to the library, so
    // attachment happens during inflation when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineEntriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument to inflateInternal fixes the return type, so no cast is needed.
    return ViewDataBinding.<OfflineEntriesDetailsBinding>inflateInternal(inflater, R.layout.offline_entries_details, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineEntriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineEntriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<OfflineEntriesDetailsBinding>inflateInternal(inflater, R.layout.offline_entries_details, null, false, component);
  }

  public static OfflineEntriesDetailsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineEntriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind used here returns the base type, hence the cast; the layout
    // ID tells the library which layout the view belongs to.
    return (OfflineEntriesDetailsBinding)bind(component, view, R.layout.offline_entries_details);
  }
}
