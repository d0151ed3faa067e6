/*
 * Abstract data-binding base for the simple date/time picker dialog layout. It holds final
 * references to that layout's tabs, date and time pickers, save and cancel buttons and two
 * constraint layouts, and it offers static factories that either inflate the layout or bind a view
 * that already exists. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_fragment_simple_date_time_picker layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The object returned is
 * the concrete binding built by those library calls, which fills this class's fields through the
 * protected constructor.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import fi.raltetec.mobiilikiho.R;

public abstract class DialogFragmentSimpleDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TabItem dateTab;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TabItem timeTab;

  /**
   * Receives views that a subclass has already located, so the arguments must follow the parameter
   * order. _localFieldCount is handed to ViewDataBinding as the number of local fields it tracks
   * for changes.
   */
  protected DialogFragmentSimpleDateTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, ConstraintLayout constraintLayout,
      ConstraintLayout controls, DatePicker datePicker, TabItem dateTab, AppCompatButton saveButton,
      TabLayout tabLayout, TimePicker timePicker, TabItem timeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once here, so a binding keeps pointing at the same views
    // for its whole life.
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.controls = controls;
    this.datePicker = datePicker;
    this.dateTab = dateTab;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.timePicker = timePicker;
    this.timeTab = timeTab;
  }

  @NonNull
  public static DialogFragmentSimpleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is whatever
    // DataBindingUtil.setDefaultComponent last stored, or null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSimpleDateTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    // The library resolves the binding class from the layout id and returns it typed as this
    // class.
    return ViewDataBinding.<DialogFragmentSimpleDateTimePickerBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.dialog_fragment_simple_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSimpleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSimpleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container and is not attached, so the caller must add it somewhere.
    return ViewDataBinding.<DialogFragmentSimpleDateTimePickerBinding>inflateInternal(inflater, fi.raltetec.mobiilikiho.R.layout.dialog_fragment_simple_date_time_picker, null, false, component);
  }

  @NonNull
  public static DialogFragmentSimpleDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSimpleDateTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding looked up by this layout id, so the
    // cast relies on view being the root of this layout.
    return (DialogFragmentSimpleDateTimePickerBinding)bind(component, view, fi.raltetec.mobiilikiho.R.layout.dialog_fragment_simple_date_time_picker);
  }
}
