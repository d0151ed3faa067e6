/*
 * Keeps the vehicle info views in step with the values set on the binding. Each tracked setter
 * stores its value, sets one bit in mDirtyFlags, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears those bits, derives combined flags such as
 * showRefuel and showLogin, and writes only the views whose inputs changed. invalidateAll sets a
 * bit that every check in executeBindings includes, so the first pass after construction writes
 * every bound view. mDirtyFlags is the state shared between the setters and the binding pass, and
 * it is read and written under the instance lock.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters;

public class FragmentVehicleInfoBindingImpl extends FragmentVehicleInfoBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that have an id but no binding expression at fixed slots 17 to 29 of the
     * 30-entry bindings array; slots 0 to 16 hold the views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.cl_vehicle_content, 17);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.cl_asset_details, 18);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_asset_state, 19);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.cl_asset_state, 20);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.iv_clock, 21);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.iv_bell_icon, 22);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_logged_out_header, 23);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_logged_out_info, 24);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.rv_vehicle_selection, 25);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.btn_inventory, 26);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.cl_drives_data, 27);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.v_divider_list, 28);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.btn_drives_list, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds all 30 views in one pass with mapBindings, then hands the array to the private
     * constructor.
     */
    public FragmentVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that mapBindings filled: for example, btnAddRefuel comes
        // from slot 11 and layoutRoot from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoBadge) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[28]
            );
        // Clears the tags of the views in slots 0 to 16 once they have been found, so the lookup
        // tags do not stay on the views.
        this.btnAddRefuel.setTag(null);
        this.btnLogOut.setTag(null);
        this.btnLogin.setTag(null);
        this.clLoggedInView.setTag(null);
        this.clNotLoggedInView.setTag(null);
        this.clNotifications.setTag(null);
        this.layoutRoot.setTag(null);
        // A LinearLayout kept only in this class; executeBindings shows it only when canLogin is
        // false.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.sGap.setTag(null);
        this.sGap2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllDrives.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvAssetReg.setTag(null);
        this.tvLogStatus.setTag(null);
        this.tvLoggedIn.setTag(null);
        this.tvNotificationCount.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // Schedules the first full pass, so every view is written with the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every mask tested in executeBindings,
                // so any bits already set are covered by it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the 0x2000 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its setter by numeric id and returns false for ids this layout does
        // not declare. The casts to boolean unbox the value, so ids 8, 60, 27, 26 and 37 need a
        // non-null Boolean.
        boolean variableSet = true;
        if (8 == variableId) {
            setCanLogin((boolean) variable);
        }
        else if (60 == variableId) {
            setShowLocation((boolean) variable);
        }
        else if (57 == variableId) {
            setSettings((fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings) variable);
        }
        else if (70 == variableId) {
            setVehicleLicense((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setVehicleName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setHasRefuelPermission((boolean) variable);
        }
        else if (12 == variableId) {
            setCurrentLocation((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setLoginTime((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setTotalDrivesSummary((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setHasDriveLogPermission((boolean) variable);
        }
        else if (45 == variableId) {
            setNotificationCount((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanLogin(boolean CanLogin) {
        // Bit 0x1 feeds the !canLogin panel and, through masks 0x3001 and 0x3041, the showLogin
        // result.
        this.mCanLogin = CanLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowLocation(boolean ShowLocation) {
        // Bit 0x2 controls only whether tvAddress is visible; its text follows currentLocation
        // under bit 0x80.
        this.mShowLocation = ShowLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings Settings) {
        this.mSettings = Settings;
    }
    @Override
    public void setVehicleLicense(@Nullable String VehicleLicense) {
        // Bit 0x8 rewrites tvAssetReg only.
        this.mVehicleLicense = VehicleLicense;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    @Override
    public void setVehicleName(@Nullable String VehicleName) {
        this.mVehicleName = VehicleName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHasRefuelPermission(boolean HasRefuelPermission) {
        // Bit 0x40 recomputes showRefuel, which also depends on loggedIn.
        this.mHasRefuelPermission = HasRefuelPermission;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCurrentLocation(@Nullable String CurrentLocation) {
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLoginTime(@Nullable String LoginTime) {
        this.mLoginTime = LoginTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTotalDrivesSummary(@Nullable String TotalDrivesSummary) {
        this.mTotalDrivesSummary = TotalDrivesSummary;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHasDriveLogPermission(boolean HasDriveLogPermission) {
        this.mHasDriveLogPermission = HasDriveLogPermission;
    }
    @Override
    public void setNotificationCount(@Nullable Integer NotificationCount) {
        // Bit 0x800 recomputes both the count text and whether the notification area shows.
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        // Bit 0x1000 reaches every login-dependent check, because masks 0x3000, 0x3001 and 0x3040
        // all include it.
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this class handles
        // no field change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; if a setter runs while views are being
        // written, it sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field into locals once, so the whole pass works from one snapshot.
        boolean canLogin = this.mCanLogin;
        boolean showLocation = this.mShowLocation;
        java.lang.String vehicleLicense = this.mVehicleLicense;
        java.lang.String vehicleName = this.mVehicleName;
        boolean hasRefuelPermission = this.mHasRefuelPermission;
        java.lang.String currentLocation = this.mCurrentLocation;
        java.lang.String loginTime = this.mLoginTime;
        java.lang.String totalDrivesSummary = this.mTotalDrivesSummary;
        java.lang.Integer notificationCount = this.mNotificationCount;
        boolean loggedIn = this.mLoggedIn;
        boolean notCanLogin = false;
        java.lang.String notificationCountToString = null;
        boolean hasNotifications = false;
        boolean notLoggedIn = false;
        boolean showRefuel = false;
        boolean showLogin = false;

        if ((dirtyFlags & 0x2001L) != 0) {
                // read !canLogin
                notCanLogin = !canLogin;
        }
        // Example: a count of 3 gives the text "3" and hasNotifications true. Null gives null
        // text, and because safeUnbox turns null into 0 the area is hidden; zero or a negative
        // count also hides it.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (notificationCount != null) {
                    // read notificationCount.toString()
                    notificationCountToString = notificationCount.toString();
                }

                // read notificationCount > 0
                hasNotifications = androidx.databinding.ViewDataBinding.safeUnbox(notificationCount) > 0;
        }
        // Runs when loggedIn, hasRefuelPermission or canLogin changed, or on a full refresh.
        if ((dirtyFlags & 0x3041L) != 0) {
            // The 0x8000/0x4000 bits, and later the 0x20000/0x10000 bits, only record which branch
            // was taken, in the local copy; mDirtyFlags never receives them.
            if((dirtyFlags & 0x3040L) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Mask 0x3001 contains 0x3000, so notLoggedIn is always computed whenever the 0x3000
            // block below uses it.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read !loggedIn
                notLoggedIn = !loggedIn;
                if(notLoggedIn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // read loggedIn ? hasRefuelPermission : false
        if ((dirtyFlags & 0x3040L) != 0 && loggedIn) {
                showRefuel = hasRefuelPermission;
        }
        // read !loggedIn ? canLogin : false
        if ((dirtyFlags & 0x3001L) != 0 && notLoggedIn) {
                showLogin = canLogin;
        }
        // batch finished

        if ((dirtyFlags & 0x3040L) != 0) {
                BindingAdapters.isVisibleIf(this.btnAddRefuel, showRefuel);
                BindingAdapters.isVisibleIf(this.sGap2, showRefuel);
        }
        // The logged-in and logged-out containers always get opposite visibility, from loggedIn
        // and notLoggedIn.
        if ((dirtyFlags & 0x3000L) != 0) {
                BindingAdapters.isVisibleIf(this.btnLogOut, loggedIn);
                BindingAdapters.isVisibleIf(this.clLoggedInView, loggedIn);
                BindingAdapters.isVisibleIf(this.clNotLoggedInView, notLoggedIn);
                BindingAdapters.isVisibleIf(this.tvLoggedIn, loggedIn);
        }
        // The login button and spacer sGap share one visibility, driven by showLogin.
        if ((dirtyFlags & 0x3001L) != 0) {
                BindingAdapters.isVisibleIf(this.btnLogin, showLogin);
                BindingAdapters.isVisibleIf(this.sGap, showLogin);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                BindingAdapters.isVisibleIf(this.clNotifications, hasNotifications);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationCount, notificationCountToString);
        }
        // Depends on canLogin alone, not on login state; true for canLogin hides this panel.
        if ((dirtyFlags & 0x2001L) != 0) {
                BindingAdapters.isVisibleIf(this.mboundView10, notCanLogin);
        }
        // The text and the visibility of tvAddress are set under separate bits, so changing only
        // showLocation does not rewrite the text.
        if ((dirtyFlags & 0x2080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, currentLocation);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
                BindingAdapters.isVisibleIf(this.tvAddress, showLocation);
        }
        // Each plain text view is written only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x2200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDrives, totalDrivesSummary);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, vehicleName);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetReg, vehicleLicense);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogStatus, loginTime);
        }
    }
}
