/*
 * Declares the abstract data-binding class for fragment_ui_demo_inputs. It holds one final
 * reference per view with an id, plus the bound UIDemoViewModel in mVm, and leaves setVm and the
 * binding logic to a subclass. The static inflate and bind overloads pass the layout id and a
 * binding component to ViewDataBinding's inflateInternal and bind, which create the concrete
 * binding. The non-deprecated overloads use DataBindingUtil's default component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.KihoDateTimeInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

public abstract class FragmentUiDemoInputsBinding extends ViewDataBinding {
  @Bindable
  protected UIDemoViewModel mVm;

  @NonNull
  public final MaterialButton btnOpenTimePicker;

  @NonNull
  public final Button btnToggleDisabledButton;

  @NonNull
  public final KihoSelectInput kiAsMultiSelect;

  @NonNull
  public final KihoSelectInput kiAsSelect;

  @NonNull
  public final KihoDateTimeInput kiDate;

  @NonNull
  public final KihoDateTimeInput kiDateTime;

  @NonNull
  public final KihoInput kiDisabled;

  @NonNull
  public final KihoInput kiEmail;

  @NonNull
  public final KihoInput kiError;

  @NonNull
  public final KihoInput kiInt;

  @NonNull
  public final KihoInput kiMultiLine;

  @NonNull
  public final KihoInput kiMultipleLines;

  @NonNull
  public final KihoInput kiNormal;

  @NonNull
  public final KihoInput kiNumericFloat;

  @NonNull
  public final KihoInput kiPassword;

  @NonNull
  public final KihoDateTimeInput kiTime;

  @NonNull
  public final MaterialTextView tvSelectedTime;

  /**
   * _localFieldCount sizes the observer slots; the implementation passes 3, one per LiveData it
   * watches. The view arguments are stored as given.
   */
  protected FragmentUiDemoInputsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenTimePicker, Button btnToggleDisabledButton,
      KihoSelectInput kiAsMultiSelect, KihoSelectInput kiAsSelect, KihoDateTimeInput kiDate,
      KihoDateTimeInput kiDateTime, KihoInput kiDisabled, KihoInput kiEmail, KihoInput kiError,
      KihoInput kiInt, KihoInput kiMultiLine, KihoInput kiMultipleLines, KihoInput kiNormal,
      KihoInput kiNumericFloat, KihoInput kiPassword, KihoDateTimeInput kiTime,
      MaterialTextView tvSelectedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenTimePicker = btnOpenTimePicker;
    this.btnToggleDisabledButton = btnToggleDisabledButton;
    this.kiAsMultiSelect = kiAsMultiSelect;
    this.kiAsSelect = kiAsSelect;
    this.kiDate = kiDate;
    this.kiDateTime = kiDateTime;
    this.kiDisabled = kiDisabled;
    this.kiEmail = kiEmail;
    this.kiError = kiError;
    this.kiInt = kiInt;
    this.kiMultiLine = kiMultiLine;
    this.kiMultipleLines = kiMultipleLines;
    this.kiNormal = kiNormal;
    this.kiNumericFloat = kiNumericFloat;
    this.kiPassword = kiPassword;
    this.kiTime = kiTime;
    this.tvSelectedTime = tvSelectedTime;
  }

  /**
   * The implementation stores vm, sets its dirty bit, notifies BR.vm and requests a rebind, so the
   * views refresh on the next binding pass rather than during this call.
   */
  public abstract void setVm(@Nullable UIDemoViewModel vm);

  @Nullable
  public UIDemoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUiDemoInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class mapped to this layout id.
    return ViewDataBinding.<FragmentUiDemoInputsBinding>inflateInternal(inflater, R.layout.fragment_ui_demo_inputs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiDemoInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentUiDemoInputsBinding>inflateInternal(inflater, R.layout.fragment_ui_demo_inputs, null, false, component);
  }

  @NonNull
  public static FragmentUiDemoInputsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoInputsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id; view must be the root of a
    // fragment_ui_demo_inputs layout.
    return (FragmentUiDemoInputsBinding)bind(component, view, R.layout.fragment_ui_demo_inputs);
  }
}
