/*
 * Holds typed references to the views of the fragment_vehicle_info layout and to the values that
 * drive them: login state, vehicle name and licence, location, drive summary, notification count
 * and permissions. Values go in through abstract setters, which FragmentVehicleInfoBindingImpl
 * overrides to record the change and schedule a view refresh. The getters only return the last
 * value stored. The static inflate and bind methods create an instance either by inflating the
 * layout or by attaching to a view that is already inflated, and every path ends in
 * ViewDataBinding with the same layout resource.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings;
import fi.raltetec.mobiilikiho.ui.widgets.KihoBadge;

public abstract class FragmentVehicleInfoBinding extends ViewDataBinding {
  /**
   * Shown only while logged in and the refuel permission is set; the implementation toggles it
   * together with the spacer sGap2.
   */
  @NonNull
  public final Button btnAddRefuel;

  @NonNull
  public final Button btnDrivesList;

  @NonNull
  public final Button btnInventory;

  @NonNull
  public final Button btnLogOut;

  /**
   * Shown only when not logged in and login is allowed; its spacer sGap always gets the same
   * visibility.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clAssetDetails;

  /**
   * Typed as KihoBadge rather than ConstraintLayout, and no bindable value writes to it.
   */
  @NonNull
  public final KihoBadge clAssetState;

  @NonNull
  public final ConstraintLayout clDrivesData;

  @NonNull
  public final ConstraintLayout clLoggedInView;

  @NonNull
  public final ConstraintLayout clNotLoggedInView;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clVehicleContent;

  @NonNull
  public final ImageView ivBellIcon;

  @NonNull
  public final ImageView ivClock;

  /**
   * Outermost view of the inflated layout, taken from the first slot of the looked-up views.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final LinearLayout llAssetState;

  @NonNull
  public final RecyclerView rvVehicleSelection;

  @NonNull
  public final Space sGap;

  @NonNull
  public final Space sGap2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllDrives;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetReg;

  @NonNull
  public final TextView tvLogStatus;

  @NonNull
  public final TextView tvLoggedIn;

  @NonNull
  public final TextView tvLoggedOutHeader;

  @NonNull
  public final TextView tvLoggedOutInfo;

  /**
   * Shows the notification count as text; it is left blank when the count is null.
   */
  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final View vDividerList;

  /**
   * Read together with mLoggedIn: the login button needs both "not logged in" and this flag, while
   * false here shows a separate panel instead.
   */
  @Bindable
  protected boolean mCanLogin;

  @Bindable
  protected String mCurrentLocation;

  @Bindable
  protected boolean mHasDriveLogPermission;

  @Bindable
  protected boolean mHasRefuelPermission;

  /**
   * Boxed, so unlike the primitive flags it can hold null.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected boolean mLoggedIn;

  @Bindable
  protected String mLoginTime;

  /**
   * Null, zero or any negative value hides the notification area; a positive value shows it with
   * the number as text.
   */
  @Bindable
  protected Integer mNotificationCount;

  @Bindable
  protected InventoryUISettings mSettings;

  @Bindable
  protected boolean mShowLocation;

  @Bindable
  protected String mTotalDrivesSummary;

  @Bindable
  protected String mVehicleLicense;

  @Bindable
  protected String mVehicleName;

  /**
   * Receives every view already looked up by the subclass, in a fixed order; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddRefuel, Button btnDrivesList, Button btnInventory, Button btnLogOut,
      Button btnLogin, ConstraintLayout clAssetDetails, KihoBadge clAssetState,
      ConstraintLayout clDrivesData, ConstraintLayout clLoggedInView,
      ConstraintLayout clNotLoggedInView, ConstraintLayout clNotifications,
      ConstraintLayout clVehicleContent, ImageView ivBellIcon, ImageView ivClock,
      CardView layoutRoot, LinearLayout llAssetState, RecyclerView rvVehicleSelection, Space sGap,
      Space sGap2, TextView tvAddress, TextView tvAllDrives, TextView tvAssetName,
      TextView tvAssetReg, TextView tvLogStatus, TextView tvLoggedIn, TextView tvLoggedOutHeader,
      TextView tvLoggedOutInfo, TextView tvNotificationCount, View vDividerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRefuel = btnAddRefuel;
    this.btnDrivesList = btnDrivesList;
    this.btnInventory = btnInventory;
    this.btnLogOut = btnLogOut;
    this.btnLogin = btnLogin;
    this.clAssetDetails = clAssetDetails;
    this.clAssetState = clAssetState;
    this.clDrivesData = clDrivesData;
    this.clLoggedInView = clLoggedInView;
    this.clNotLoggedInView = clNotLoggedInView;
    this.clNotifications = clNotifications;
    this.clVehicleContent = clVehicleContent;
    this.ivBellIcon = ivBellIcon;
    this.ivClock = ivClock;
    this.layoutRoot = layoutRoot;
    this.llAssetState = llAssetState;
    this.rvVehicleSelection = rvVehicleSelection;
    this.sGap = sGap;
    this.sGap2 = sGap2;
    this.tvAddress = tvAddress;
    this.tvAllDrives = tvAllDrives;
    this.tvAssetName = tvAssetName;
    this.tvAssetReg = tvAssetReg;
    this.tvLogStatus = tvLogStatus;
    this.tvLoggedIn = tvLoggedIn;
    this.tvLoggedOutHeader = tvLoggedOutHeader;
    this.tvLoggedOutInfo = tvLoggedOutInfo;
    this.tvNotificationCount = tvNotificationCount;
    this.vDividerList = vDividerList;
  }

  /**
   * The setters are abstract so the subclass can mark what changed and schedule a rebind; the
   * getters read the protected fields directly.
   */
  public abstract void setCanLogin(boolean canLogin);

  public boolean getCanLogin() {
    return mCanLogin;
  }

  public abstract void setCurrentLocation(@Nullable String currentLocation);

  public String getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setHasDriveLogPermission(boolean hasDriveLogPermission);

  public boolean getHasDriveLogPermission() {
    return mHasDriveLogPermission;
  }

  public abstract void setHasRefuelPermission(boolean hasRefuelPermission);

  public boolean getHasRefuelPermission() {
    return mHasRefuelPermission;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLoggedIn(boolean loggedIn);

  public boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setLoginTime(@Nullable String loginTime);

  public String getLoginTime() {
    return mLoginTime;
  }

  public abstract void setNotificationCount(@Nullable Integer notificationCount);

  public Integer getNotificationCount() {
    return mNotificationCount;
  }

  public abstract void setSettings(@Nullable InventoryUISettings settings);

  public InventoryUISettings getSettings() {
    return mSettings;
  }

  public abstract void setShowLocation(boolean showLocation);

  public boolean getShowLocation() {
    return mShowLocation;
  }

  public abstract void setTotalDrivesSummary(@Nullable String totalDrivesSummary);

  public String getTotalDrivesSummary() {
    return mTotalDrivesSummary;
  }

  public abstract void setVehicleLicense(@Nullable String vehicleLicense);

  public String getVehicleLicense() {
    return mVehicleLicense;
  }

  public abstract void setVehicleName(@Nullable String vehicleName);

  public String getVehicleName() {
    return mVehicleName;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_vehicle_info instead of inflating a new one.
   */
  public static FragmentVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVehicleInfoBinding)bind(component, view, R.layout.fragment_vehicle_info);
  }
}
