/*
 * Declares the abstract binding for the kiho_date_time_picker layout. It holds eight view
 * references: the root ConstraintLayout, a card containing a tab layout, a DatePicker and a
 * TimePicker, and the cancel, next and save buttons. It has no bindable variables, so it only
 * gives typed access to these views. Its static inflate and bind overloads pass
 * R.layout.kiho_date_time_picker to ViewDataBinding, using the default component when none is
 * given.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for kiho_date_time_picker.
 */
public abstract class KihoDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DatePicker dpDateTimePicker;

  @NonNull
  public final MaterialButton mbtnCancel;

  @NonNull
  public final MaterialButton mbtnNext;

  @NonNull
  public final MaterialButton mbtnSave;

  @NonNull
  public final MaterialCardView mcvDateTimePicker;

  @NonNull
  public final TabLayout tlDateTimePicker;

  @NonNull
  public final TimePicker tpDateTimePicker;

  /**
   * The parameter order is fixed. The subclass passes each view from its mapped bindings array by
   * index, so a reorder here must match the casts in the subclass.
   */
  protected KihoDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, DatePicker dpDateTimePicker, MaterialButton mbtnCancel, MaterialButton mbtnNext, MaterialButton mbtnSave, MaterialCardView mcvDateTimePicker, TabLayout tlDateTimePicker, TimePicker tpDateTimePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dpDateTimePicker = dpDateTimePicker;
    this.mbtnCancel = mbtnCancel;
    this.mbtnNext = mbtnNext;
    this.mbtnSave = mbtnSave;
    this.mcvDateTimePicker = mcvDateTimePicker;
    this.tlDateTimePicker = tlDateTimePicker;
    this.tpDateTimePicker = tpDateTimePicker;
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated picker is
   * added to it.
   */
  @NonNull
  public static KihoDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the one that takes no parent are the only paths that inflate the layout;
    // every other overload delegates to one of them.
    return ViewDataBinding.<KihoDateTimePickerBinding>inflateInternal(inflater, R.layout.kiho_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static KihoDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KihoDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and is not attached.
    return ViewDataBinding.<KihoDateTimePickerBinding>inflateInternal(inflater, R.layout.kiho_date_time_picker, null, false, component);
  }

  public static KihoDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KihoDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from kiho_date_time_picker.
    return (KihoDateTimePickerBinding)bind(component, view, R.layout.kiho_date_time_picker);
  }
}
