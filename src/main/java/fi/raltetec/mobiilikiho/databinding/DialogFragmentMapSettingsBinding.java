/*
 * Declares the views of the map settings dialog, one bindable MapSettings value, and the static
 * ways to inflate or bind the layout. Callers pass settings through setMapSettings, which
 * subclasses must implement. DialogFragmentMapSettingsBindingImpl in this document stores the
 * value, marks it dirty and schedules a rebind that sets six radio buttons from it. getMapSettings
 * returns whatever was last stored, and null before any call.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings;

/**
 * The views come as sets of a label, a radio group and two radio buttons for map orientation,
 * closing geofence details and multiple working statuses, plus a filter header, an add button and
 * a list of filter groups.
 */
public abstract class DialogFragmentMapSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddNewFilter;
    @NonNull
    public final MaterialToolbar mtbMapSettings;
    @NonNull
    public final RadioButton rbAllowSelectMultipleWorkingStatuses;
    @NonNull
    public final RadioButton rbCloseGeofenceDetails;
    @NonNull
    public final RadioButton rbDisallowSelectMultipleWorkingStatuses;
    @NonNull
    public final RadioButton rbDoNotCloseGeofenceDetails;
    @NonNull
    public final RadioButton rbMapOrientationFollowAsset;
    @NonNull
    public final RadioButton rbMapOrientationNorth;
    @NonNull
    public final RadioGroup rgAllowMultipleWorkingStatuses;
    @NonNull
    public final RadioGroup rgCloseGeofenceDetailsSetting;
    @NonNull
    public final RadioGroup rgMapFollowOrientationType;
    @NonNull
    public final RecyclerView rvFilterGroups;
    @NonNull
    public final TextView tvAllowMultipleWorkingStatuses;
    @NonNull
    public final TextView tvCloseGeofenceDetailsSetting;
    @NonNull
    public final TextView tvFilterSettingsHeader;
    @NonNull
    public final TextView tvMapFollowOrientationHeader;
    @NonNull
    public final TextView tvMapSettingsHeader;
    @Bindable
    protected MapSettings mMapSettings;

    /**
     * Stores the seventeen view references in the order given. Several arguments share a type, so
     * a swapped argument would still compile and would bind the wrong view.
     */
    protected DialogFragmentMapSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnAddNewFilter, MaterialToolbar mtbMapSettings,
        RadioButton rbAllowSelectMultipleWorkingStatuses, RadioButton rbCloseGeofenceDetails,
        RadioButton rbDisallowSelectMultipleWorkingStatuses, RadioButton rbDoNotCloseGeofenceDetails,
        RadioButton rbMapOrientationFollowAsset, RadioButton rbMapOrientationNorth,
        RadioGroup rgAllowMultipleWorkingStatuses, RadioGroup rgCloseGeofenceDetailsSetting,
        RadioGroup rgMapFollowOrientationType, RecyclerView rvFilterGroups,
        TextView tvAllowMultipleWorkingStatuses, TextView tvCloseGeofenceDetailsSetting,
        TextView tvFilterSettingsHeader, TextView tvMapFollowOrientationHeader,
        TextView tvMapSettingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewFilter = btnAddNewFilter;
        this.mtbMapSettings = mtbMapSettings;
        this.rbAllowSelectMultipleWorkingStatuses = rbAllowSelectMultipleWorkingStatuses;
        this.rbCloseGeofenceDetails = rbCloseGeofenceDetails;
        this.rbDisallowSelectMultipleWorkingStatuses = rbDisallowSelectMultipleWorkingStatuses;
        this.rbDoNotCloseGeofenceDetails = rbDoNotCloseGeofenceDetails;
        this.rbMapOrientationFollowAsset = rbMapOrientationFollowAsset;
        this.rbMapOrientationNorth = rbMapOrientationNorth;
        this.rgAllowMultipleWorkingStatuses = rgAllowMultipleWorkingStatuses;
        this.rgCloseGeofenceDetailsSetting = rgCloseGeofenceDetailsSetting;
        this.rgMapFollowOrientationType = rgMapFollowOrientationType;
        this.rvFilterGroups = rvFilterGroups;
        this.tvAllowMultipleWorkingStatuses = tvAllowMultipleWorkingStatuses;
        this.tvCloseGeofenceDetailsSetting = tvCloseGeofenceDetailsSetting;
        this.tvFilterSettingsHeader = tvFilterSettingsHeader;
        this.tvMapFollowOrientationHeader = tvMapFollowOrientationHeader;
        this.tvMapSettingsHeader = tvMapSettingsHeader;
    }

    /**
     * Nullable: in DialogFragmentMapSettingsBindingImpl a null value unchecks both orientation
     * buttons and checks the disallow and do-not-close buttons.
     */
    public abstract void setMapSettings(@Nullable MapSettings mapSettings);

    @Nullable
    public MapSettings getMapSettings() {
        return mMapSettings;
    }

    @NonNull
    public static DialogFragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component before delegating, so callers never touch the deprecated
        // Object parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentMapSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false inflates the view detached, without layout parameters from a
        // parent.
        return ViewDataBinding.<DialogFragmentMapSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_settings, null, false, component);
    }

    public static DialogFragmentMapSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentMapSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_fragment_map_settings.
        return (DialogFragmentMapSettingsBinding)bind(component, view, R.layout.dialog_fragment_map_settings);
    }
}
