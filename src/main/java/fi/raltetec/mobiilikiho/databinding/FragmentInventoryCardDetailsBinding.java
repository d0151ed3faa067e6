/*
 * Holds typed references to views of the inventory card details layout, plus one bindable Vehicle
 * variable, and offers static factories that create an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_inventory_card_details. bind casts the
 * result of ViewDataBinding.bind for a view that has already been inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass decides how
 * setVehicle pushes the vehicle's values into these views. Callers first inflate or bind, then
 * call setVehicle, and reach individual views through the public final fields.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;
import fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField;

/**
 * Abstract because the per-layout work lives in a subclass: storing the vehicle, tracking pending
 * changes and writing values to views. This type only fixes the public shape: the fields, the
 * accessor and the factories.
 */
public abstract class FragmentInventoryCardDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnEngineHeater;

    @NonNull
    public final MaterialButton btnIdentification;

    @NonNull
    public final MaterialButton btnNewWorkedService;

    @NonNull
    public final KihoCardView cardDetails;

    @NonNull
    public final KihoCardView cardDevice;

    @NonNull
    public final KihoCardView cardFiles;

    @NonNull
    public final KihoCardView cardServiceStatuses;

    @NonNull
    public final KihoCardView cardWorkStates;

    @NonNull
    public final KihoCardView clGoogleMap;

    @NonNull
    public final RecyclerView filesList;

    @NonNull
    public final FrameLayout flGoogleMap;

    @NonNull
    public final Guideline glDetails;

    @NonNull
    public final Guideline glDeviceDetails;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llIdentification;

    @NonNull
    public final LinearLayout llServiceStatuses;

    @NonNull
    public final TextView noFiles;

    @NonNull
    public final TextView noServiceStatuses;

    @NonNull
    public final MaterialButton refuelButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final KihoTitleValueField tvLastLocation;

    @NonNull
    public final KihoTitleValueField tvLastLocationWithAddress;

    @NonNull
    public final KihoTitleValueField tvVehicleId;

    @NonNull
    public final KihoTitleValueField tvfDate;

    @NonNull
    public final KihoTitleValueField tvfDeviceAdditionalInfo;

    @NonNull
    public final KihoTitleValueField tvfDeviceId;

    @NonNull
    public final KihoTitleValueField tvfDeviceIdentifier;

    @NonNull
    public final KihoTitleValueField tvfDeviceName;

    @NonNull
    public final KihoTitleValueField tvfDeviceType;

    @NonNull
    public final KihoTitleValueField tvfInformation;

    @NonNull
    public final KihoTitleValueField tvfInspection;

    @NonNull
    public final KihoTitleValueField tvfMake;

    @NonNull
    public final KihoTitleValueField tvfMileage;

    @NonNull
    public final KihoTitleValueField tvfModel;

    @NonNull
    public final KihoTitleValueField tvfOffice;

    @NonNull
    public final KihoTitleValueField tvfOwner;

    @NonNull
    public final KihoTitleValueField tvfRegisterNumber;

    @NonNull
    public final KihoTitleValueField tvfSerial;

    @NonNull
    public final KihoTitleValueField tvfTeam;

    @NonNull
    public final KihoTitleValueField tvfTypeName;

    @NonNull
    public final KihoTitleValueField tvfUsage;

    @NonNull
    public final KihoTitleValueField tvfYear;

    @NonNull
    public final LinearLayoutCompat workStatesLinearLayout;

    /**
     * Backing field for the bindable vehicle variable. It is written only by the subclass's
     * setVehicle and stays null until that is called. Because the field is protected, subclasses
     * can read it directly when binding.
     */
    @Bindable
    protected Vehicle mVehicle;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of
     * observable fields from it. The parameters after it must arrive in the same order as the
     * fields they are assigned to.
     */
    protected FragmentInventoryCardDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnEngineHeater, MaterialButton btnIdentification,
        MaterialButton btnNewWorkedService, KihoCardView cardDetails, KihoCardView cardDevice,
        KihoCardView cardFiles, KihoCardView cardServiceStatuses, KihoCardView cardWorkStates,
        KihoCardView clGoogleMap, RecyclerView filesList, FrameLayout flGoogleMap,
        Guideline glDetails, Guideline glDeviceDetails, LinearLayout linearLayout,
        LinearLayout llIdentification, LinearLayout llServiceStatuses, TextView noFiles,
        TextView noServiceStatuses, MaterialButton refuelButton, NestedScrollView scrollView,
        KihoTitleValueField tvLastLocation, KihoTitleValueField tvLastLocationWithAddress,
        KihoTitleValueField tvVehicleId, KihoTitleValueField tvfDate,
        KihoTitleValueField tvfDeviceAdditionalInfo, KihoTitleValueField tvfDeviceId,
        KihoTitleValueField tvfDeviceIdentifier, KihoTitleValueField tvfDeviceName,
        KihoTitleValueField tvfDeviceType, KihoTitleValueField tvfInformation,
        KihoTitleValueField tvfInspection, KihoTitleValueField tvfMake,
        KihoTitleValueField tvfMileage, KihoTitleValueField tvfModel,
        KihoTitleValueField tvfOffice, KihoTitleValueField tvfOwner,
        KihoTitleValueField tvfRegisterNumber, KihoTitleValueField tvfSerial,
        KihoTitleValueField tvfTeam, KihoTitleValueField tvfTypeName,
        KihoTitleValueField tvfUsage, KihoTitleValueField tvfYear,
        LinearLayoutCompat workStatesLinearLayout) {
      // Java requires the superclass constructor to run first, so the binding base is ready before
      // any view reference is stored.
      super(_bindingComponent, _root, _localFieldCount);
        this.btnEngineHeater = btnEngineHeater;
        this.btnIdentification = btnIdentification;
        this.btnNewWorkedService = btnNewWorkedService;
        this.cardDetails = cardDetails;
        this.cardDevice = cardDevice;
        this.cardFiles = cardFiles;
        this.cardServiceStatuses = cardServiceStatuses;
        this.cardWorkStates = cardWorkStates;
        this.clGoogleMap = clGoogleMap;
        this.filesList = filesList;
        this.flGoogleMap = flGoogleMap;
        this.glDetails = glDetails;
        this.glDeviceDetails = glDeviceDetails;
        this.linearLayout = linearLayout;
        this.llIdentification = llIdentification;
        this.llServiceStatuses = llServiceStatuses;
        this.noFiles = noFiles;
        this.noServiceStatuses = noServiceStatuses;
        this.refuelButton = refuelButton;
        this.scrollView = scrollView;
        this.tvLastLocation = tvLastLocation;
        this.tvLastLocationWithAddress = tvLastLocationWithAddress;
        this.tvVehicleId = tvVehicleId;
        this.tvfDate = tvfDate;
        this.tvfDeviceAdditionalInfo = tvfDeviceAdditionalInfo;
        this.tvfDeviceId = tvfDeviceId;
        this.tvfDeviceIdentifier = tvfDeviceIdentifier;
        this.tvfDeviceName = tvfDeviceName;
        this.tvfDeviceType = tvfDeviceType;
        this.tvfInformation = tvfInformation;
        this.tvfInspection = tvfInspection;
        this.tvfMake = tvfMake;
        this.tvfMileage = tvfMileage;
        this.tvfModel = tvfModel;
        this.tvfOffice = tvfOffice;
        this.tvfOwner = tvfOwner;
        this.tvfRegisterNumber = tvfRegisterNumber;
        this.tvfSerial = tvfSerial;
        this.tvfTeam = tvfTeam;
        this.tvfTypeName = tvfTypeName;
        this.tvfUsage = tvfUsage;
        this.tvfYear = tvfYear;
        this.workStatesLinearLayout = workStatesLinearLayout;
    }

    /**
     * Abstract so that each implementation can record the new value and schedule a rebind. Passing
     * null is allowed and clears what the views show on the next binding pass.
     */
    public abstract void setVehicle(@Nullable Vehicle vehicle);

    @Nullable
    public Vehicle getVehicle() {
        // Returns the last value given to setVehicle, or null if none has been given yet. It does
        // not trigger any binding.
        return mVehicle;
    }

    /**
     * Creates a new, detached view hierarchy using the default binding component. Use the
     * root-taking overload when the views need a parent's layout parameters.
     */
    @NonNull
    public static FragmentInventoryCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater creates no layout params for the
        // layout's top view. The caller must attach the returned root itself.
        return ViewDataBinding.<FragmentInventoryCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_details, null, false, component);
    }

    /**
     * Fits a fragment's onCreateView, where the container is passed with attachToRoot false so its
     * layout params apply without adding the view twice.
     */
    @NonNull
    public static FragmentInventoryCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The layout id ties the result to this binding type, so the
        // generic cast in inflateInternal matches the layout.
        return ViewDataBinding.<FragmentInventoryCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_inventory_card_details, root, attachToRoot, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout, rather than inflating a new
     * one.
     */
    @NonNull
    public static FragmentInventoryCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryCardDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this class for the
        // given layout id.
        return (FragmentInventoryCardDetailsBinding)bind(component, view, R.layout.fragment_inventory_card_details);
    }
}
