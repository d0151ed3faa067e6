/*
 * Holds typed references to the views of the vehicle search bottom sheet layout and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. Every factory
 * ends in a ViewDataBinding helper given R.layout.bottom_sheet_fragment_vehicle_search, and that
 * helper builds the concrete binding and passes the located views to the protected constructor.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). All
 * view fields are final and assigned once, so a binding stays tied to the single view tree it was
 * built from.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

public abstract class BottomSheetFragmentVehicleSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final Button btnClearSearchText;

  @NonNull
  public final Button btnExtendedSearch;

  @NonNull
  public final Button btnReadQrCode;

  @NonNull
  public final ConstraintLayout clBottomSheetSearch;

  @NonNull
  public final KihoInput etSearch;

  @NonNull
  public final KihoSelectInput ksiDepartment;

  @NonNull
  public final KihoSelectInput ksiDeviceType;

  @NonNull
  public final KihoSelectInput ksiLoginState;

  @NonNull
  public final KihoSelectInput ksiOffice;

  @NonNull
  public final KihoSelectInput ksiOwner;

  @NonNull
  public final KihoSelectInput ksiTeams;

  @NonNull
  public final KihoSelectInput ksiVehicleType;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHeader;

  @NonNull
  public final MaterialDivider mdLine;

  @NonNull
  public final NestedScrollView nsvFilters;

  @NonNull
  public final RecyclerView rvFilterItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete binding
   * passes 0 here because this layout binds no variables.
   */
  protected BottomSheetFragmentVehicleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClearSearch, Button btnClearSearchText,
      Button btnExtendedSearch, Button btnReadQrCode, ConstraintLayout clBottomSheetSearch,
      KihoInput etSearch, KihoSelectInput ksiDepartment, KihoSelectInput ksiDeviceType,
      KihoSelectInput ksiLoginState, KihoSelectInput ksiOffice, KihoSelectInput ksiOwner,
      KihoSelectInput ksiTeams, KihoSelectInput ksiVehicleType, LinearLayout llSearch,
      LinearLayout llSearchHeader, MaterialDivider mdLine, NestedScrollView nsvFilters,
      RecyclerView rvFilterItems) {
    // The parent stores the root and the component before the view fields are set. The rest of the
    // constructor only copies references and does no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnClearSearchText = btnClearSearchText;
    this.btnExtendedSearch = btnExtendedSearch;
    this.btnReadQrCode = btnReadQrCode;
    this.clBottomSheetSearch = clBottomSheetSearch;
    this.etSearch = etSearch;
    this.ksiDepartment = ksiDepartment;
    this.ksiDeviceType = ksiDeviceType;
    this.ksiLoginState = ksiLoginState;
    this.ksiOffice = ksiOffice;
    this.ksiOwner = ksiOwner;
    this.ksiTeams = ksiTeams;
    this.ksiVehicleType = ksiVehicleType;
    this.llSearch = llSearch;
    this.llSearchHeader = llSearchHeader;
    this.mdLine = mdLine;
    this.nsvFilters = nsvFilters;
    this.rvFilterItems = rvFilterItems;
  }

  @NonNull
  public static BottomSheetFragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated sheet is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the helper's result come back typed as this binding, so no
    // cast is needed on the inflate path.
    return ViewDataBinding.<BottomSheetFragmentVehicleSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_vehicle_search, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentVehicleSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFragmentVehicleSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_* attributes on the layout's root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<BottomSheetFragmentVehicleSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_vehicle_search, null, false, component);
  }

  public static BottomSheetFragmentVehicleSearchBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated. It is meant for a view built from this same
    // layout, not for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentVehicleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes the
    // library returns this type for that id.
    return (BottomSheetFragmentVehicleSearchBinding)bind(component, view, R.layout.bottom_sheet_fragment_vehicle_search);
  }
}
