/*
 * Holds typed references to the refuel dialog's form views: the fuel type picker, the date,
 * station, volume and hours inputs, a toggle group with two buttons, the save button, the scroll
 * container and the toolbar. It also holds a bindable view model named vm. Instances come from the
 * static inflate and bind overloads, each of which ends in one ViewDataBinding library call on
 * dialog_fragment_refuel. The subclass decides what setVm does, and getVm returns whatever it
 * stored in mVm.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel;

public abstract class DialogFragmentRefuelBinding extends ViewDataBinding {

  protected DialogFragmentRefuelBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialAutoCompleteTextView autoCompleteFuelType,
      MaterialButton companyGroupButton,
      TextInputEditText dateEditText,
      TextInputEditText fuelStationText,
      TextInputEditText fuelVolumeTextInput,
      MaterialButton mbtnSaveRefuel,
      NestedScrollView nsvRefuel,
      MaterialButton ownGroupButton,
      MaterialButtonToggleGroup ownRefuelGroup,
      MaterialTextView ownRefuelText,
      TextInputLayout tilFuelStationText,
      MaterialToolbar toolbar,
      TextInputEditText vehicleHoursTextInput) {
    // Each view parameter is copied into a public final field, so callers reach the form views
    // directly without lookups and the references cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteFuelType = autoCompleteFuelType;
    this.companyGroupButton = companyGroupButton;
    this.dateEditText = dateEditText;
    this.fuelStationText = fuelStationText;
    this.fuelVolumeTextInput = fuelVolumeTextInput;
    this.mbtnSaveRefuel = mbtnSaveRefuel;
    this.nsvRefuel = nsvRefuel;
    this.ownGroupButton = ownGroupButton;
    this.ownRefuelGroup = ownRefuelGroup;
    this.ownRefuelText = ownRefuelText;
    this.tilFuelStationText = tilFuelStationText;
    this.toolbar = toolbar;
    this.vehicleHoursTextInput = vehicleHoursTextInput;
  }

  /**
   * This stays null until an implementation of setVm assigns it, so callers of getVm must handle
   * null before that.
   */
  @Bindable
  protected RefuelViewModel mVm;

  public RefuelViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(RefuelViewModel vm);

  public final MaterialAutoCompleteTextView autoCompleteFuelType;
  public final MaterialButton companyGroupButton;
  public final TextInputEditText dateEditText;
  public final TextInputEditText fuelStationText;
  public final TextInputEditText fuelVolumeTextInput;
  public final MaterialButton mbtnSaveRefuel;
  public final NestedScrollView nsvRefuel;
  public final MaterialButton ownGroupButton;
  public final MaterialButtonToggleGroup ownRefuelGroup;
  public final MaterialTextView ownRefuelText;
  public final TextInputLayout tilFuelStationText;
  public final MaterialToolbar toolbar;
  public final TextInputEditText vehicleHoursTextInput;

  public static DialogFragmentRefuelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The short forms fill in DataBindingUtil's default component so callers need not pass one. As
    // with LayoutInflater.inflate, attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRefuelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFragmentRefuelBinding>inflateInternal(
        inflater, R.layout.dialog_fragment_refuel, root, attachToRoot, component);
  }

  public static DialogFragmentRefuelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRefuelBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the XML layout params of the root are not applied against a container, so
    // the caller attaches the returned root itself.
    return ViewDataBinding.<DialogFragmentRefuelBinding>inflateInternal(
        inflater, R.layout.dialog_fragment_refuel, null, false, component);
  }

  public static DialogFragmentRefuelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRefuelBinding bind(View view, Object component) {
    // If the view already carries a binding, the library returns that instance. The cast presumes
    // the view was inflated from dialog_fragment_refuel.
    return (DialogFragmentRefuelBinding) bind(component, view, R.layout.dialog_fragment_refuel);
  }
}
