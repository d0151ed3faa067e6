/*
 * Ties the inventory UI settings screen's layout to code, keeping a typed reference to each of its
 * checkboxes, radio buttons and groups, cards, toolbar, save button, scroll view and header, plus
 * a bindable InventoryUISettings value. The static inflate and bind factories all pass through the
 * data binding base class with R.layout.fragment_inventory_ui_settings, which builds a concrete
 * subclass whose constructor fills the view fields. Callers then hand settings over through
 * setUiSettings, which the subclass implements, and read them back through getUiSettings.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;

/**
 * Every view field is public and final: it is assigned once in the constructor and read directly
 * by callers for listeners or state.
 */
public abstract class FragmentInventoryUiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLoginStatus;

  @NonNull
  public final CheckBox cbMileage;

  @NonNull
  public final CheckBox cbModelPlusManufacturer;

  @NonNull
  public final CheckBox cbServiceStatuses;

  @NonNull
  public final CheckBox cbTrackerCharge;

  @NonNull
  public final CheckBox cbTrackerId;

  @NonNull
  public final CheckBox cbTrackerTimestamp;

  @NonNull
  public final CheckBox cbTrackerType;

  @NonNull
  public final CheckBox cbUsage;

  @NonNull
  public final CheckBox cbVehicleType;

  @NonNull
  public final KihoCardView clOtherSettings;

  @NonNull
  public final KihoCardView kcvNfcSettings;

  @NonNull
  public final MaterialButton mbtnSaveInventorySettings;

  @NonNull
  public final MaterialToolbar mtbEditInventoryUiSettings;

  @NonNull
  public final RadioButton rbNfcPermissionPromptSettingAskAlways;

  @NonNull
  public final RadioButton rbNfcPermissionPromptSettingNo;

  @NonNull
  public final RadioButton rbNfcPermissionPromptSettingYes;

  @NonNull
  public final RadioButton rbNoHighlight;

  @NonNull
  public final RadioButton rbOneDay;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbSixMonths;

  @NonNull
  public final RadioButton rbThreeMonths;

  @NonNull
  public final RadioGroup rgNfcPermissionPromptSetting;

  @NonNull
  public final RadioGroup rgShortIdentifier;

  @NonNull
  public final RadioGroup rgTrackerSightingHighlight;

  @NonNull
  public final ScrollView svInventorySettings;

  @NonNull
  public final TextView tvNfcSettingsHeader;

  @Bindable
  protected InventoryUISettings mUiSettings;

  /**
   * The views arrive already resolved from the root view, so this constructor only stores them;
   * _localFieldCount goes to the base class for its tracking of observed fields.
   */
  protected FragmentInventoryUiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLoginStatus, CheckBox cbMileage,
      CheckBox cbModelPlusManufacturer, CheckBox cbServiceStatuses, CheckBox cbTrackerCharge,
      CheckBox cbTrackerId, CheckBox cbTrackerTimestamp, CheckBox cbTrackerType, CheckBox cbUsage,
      CheckBox cbVehicleType, KihoCardView clOtherSettings, KihoCardView kcvNfcSettings,
      MaterialButton mbtnSaveInventorySettings, MaterialToolbar mtbEditInventoryUiSettings,
      RadioButton rbNfcPermissionPromptSettingAskAlways, RadioButton rbNfcPermissionPromptSettingNo,
      RadioButton rbNfcPermissionPromptSettingYes, RadioButton rbNoHighlight, RadioButton rbOneDay,
      RadioButton rbOneYear, RadioButton rbSixMonths, RadioButton rbThreeMonths,
      RadioGroup rgNfcPermissionPromptSetting, RadioGroup rgShortIdentifier,
      RadioGroup rgTrackerSightingHighlight, ScrollView svInventorySettings,
      TextView tvNfcSettingsHeader) {
    // The base class must receive the component and root before any field is set, and Java
    // requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoginStatus = cbLoginStatus;
    this.cbMileage = cbMileage;
    this.cbModelPlusManufacturer = cbModelPlusManufacturer;
    this.cbServiceStatuses = cbServiceStatuses;
    this.cbTrackerCharge = cbTrackerCharge;
    this.cbTrackerId = cbTrackerId;
    this.cbTrackerTimestamp = cbTrackerTimestamp;
    this.cbTrackerType = cbTrackerType;
    this.cbUsage = cbUsage;
    this.cbVehicleType = cbVehicleType;
    this.clOtherSettings = clOtherSettings;
    this.kcvNfcSettings = kcvNfcSettings;
    this.mbtnSaveInventorySettings = mbtnSaveInventorySettings;
    this.mtbEditInventoryUiSettings = mtbEditInventoryUiSettings;
    this.rbNfcPermissionPromptSettingAskAlways = rbNfcPermissionPromptSettingAskAlways;
    this.rbNfcPermissionPromptSettingNo = rbNfcPermissionPromptSettingNo;
    this.rbNfcPermissionPromptSettingYes = rbNfcPermissionPromptSettingYes;
    this.rbNoHighlight = rbNoHighlight;
    this.rbOneDay = rbOneDay;
    this.rbOneYear = rbOneYear;
    this.rbSixMonths = rbSixMonths;
    this.rbThreeMonths = rbThreeMonths;
    this.rgNfcPermissionPromptSetting = rgNfcPermissionPromptSetting;
    this.rgShortIdentifier = rgShortIdentifier;
    this.rgTrackerSightingHighlight = rgTrackerSightingHighlight;
    this.svInventorySettings = svInventorySettings;
    this.tvNfcSettingsHeader = tvNfcSettingsHeader;
  }

  /**
   * Abstract so the concrete binding decides how a new settings value, possibly null, is stored
   * and pushed to the views.
   */
  public abstract void setUiSettings(@Nullable InventoryUISettings uiSettings);

  @Nullable
  public InventoryUISettings getUiSettings() {
    // Returns whatever the subclass last stored, so this is null before setUiSettings is first
    // called or after it is called with null.
    return mUiSettings;
  }

  @NonNull
  public static FragmentInventoryUiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; otherwise it behaves
    // the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentInventoryUiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. With attachToRoot true
    // the new view is added to root; with false, root only supplies layout parameters, as in a
    // fragment's onCreateView where the fragment manager attaches the view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventory_ui_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryUiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no parent and no attaching are involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentInventoryUiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout with no parent, so the returned root view
    // carries no parent layout parameters until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventory_ui_settings, null, false, component);
  }

  public static FragmentInventoryUiSettingsBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one the fragment inflated itself, and
    // only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentInventoryUiSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it; the layout
    // id tells the base class which binding class to build for the view.
    return (FragmentInventoryUiSettingsBinding)bind(component, view, R.layout.fragment_inventory_ui_settings);
  }
}
