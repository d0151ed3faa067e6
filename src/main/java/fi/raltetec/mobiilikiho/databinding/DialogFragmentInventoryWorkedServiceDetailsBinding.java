/*
 * Holds typed references to the views of the worked-service details dialog layout and the
 * WorkedService it displays, and offers the static entry points that inflate or bind that layout.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout resource, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands every view to the protected
 * constructor and implements setWorkedService, which stores the value in mWorkedService and
 * schedules the views to be refreshed from it; getWorkedService just returns that stored value.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;
import fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField;

/**
 * Abstract so that view lookup and refreshing the views from mWorkedService happen in the concrete
 * subclass, while callers only depend on this type and its public view fields.
 */
public abstract class DialogFragmentInventoryWorkedServiceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final KihoCardView clAttachedTask;
    @NonNull
    public final KihoCardView clServiceDetails;
    @NonNull
    public final KihoCardView clServiceFiles;
    @NonNull
    public final KihoCardView clServiceSpecifications;
    @NonNull
    public final KihoCardView clServiceSteps;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llServiceSteps;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvFiles;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvNoFiles;
    @NonNull
    public final KihoTitleValueField tvfAssetMileage;
    @NonNull
    public final KihoTitleValueField tvfAssetUsageTime;
    @NonNull
    public final KihoTitleValueField tvfAttachedTask;
    @NonNull
    public final KihoTitleValueField tvfServiceAsset;
    @NonNull
    public final KihoTitleValueField tvfServiceDescription;
    @NonNull
    public final KihoTitleValueField tvfServiceName;
    @NonNull
    public final KihoTitleValueField tvfServiceStatus;
    @NonNull
    public final KihoTitleValueField tvfServiceTime;
    @NonNull
    public final KihoTitleValueField tvfServiceType;
    @Bindable
    protected WorkedService mWorkedService;

    /**
     * Only assigns views the caller has already resolved; _localFieldCount is the number of
     * observable fields the binding tracks, which the subclass passes as 0.
     */
    protected DialogFragmentInventoryWorkedServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, KihoCardView clAttachedTask, KihoCardView clServiceDetails, KihoCardView clServiceFiles, KihoCardView clServiceSpecifications, KihoCardView clServiceSteps, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout llServiceSteps, ProgressBar progressBar, RecyclerView rvFiles, NestedScrollView scrollView, MaterialToolbar toolbar, TextView tvNoFiles, KihoTitleValueField tvfAssetMileage, KihoTitleValueField tvfAssetUsageTime, KihoTitleValueField tvfAttachedTask, KihoTitleValueField tvfServiceAsset, KihoTitleValueField tvfServiceDescription, KihoTitleValueField tvfServiceName, KihoTitleValueField tvfServiceStatus, KihoTitleValueField tvfServiceTime, KihoTitleValueField tvfServiceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAttachedTask = clAttachedTask;
        this.clServiceDetails = clServiceDetails;
        this.clServiceFiles = clServiceFiles;
        this.clServiceSpecifications = clServiceSpecifications;
        this.clServiceSteps = clServiceSteps;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.llServiceSteps = llServiceSteps;
        this.progressBar = progressBar;
        this.rvFiles = rvFiles;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvNoFiles = tvNoFiles;
        this.tvfAssetMileage = tvfAssetMileage;
        this.tvfAssetUsageTime = tvfAssetUsageTime;
        this.tvfAttachedTask = tvfAttachedTask;
        this.tvfServiceAsset = tvfServiceAsset;
        this.tvfServiceDescription = tvfServiceDescription;
        this.tvfServiceName = tvfServiceName;
        this.tvfServiceStatus = tvfServiceStatus;
        this.tvfServiceTime = tvfServiceTime;
        this.tvfServiceType = tvfServiceType;
    }

    /**
     * Implementations must store the value and mark it dirty so the next binding pass rewrites the
     * dialog's fields; null is accepted and leads to null being passed to each value field.
     */
    public abstract void setWorkedService(@Nullable WorkedService workedService);

    @Nullable
    public WorkedService getWorkedService() {
        return mWorkedService;
    }

    @NonNull
    public static DialogFragmentInventoryWorkedServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentInventoryWorkedServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_fragment_inventory_worked_service_details and returns the
        // binding created for it, cast to this type; component is passed through unchanged.
        return ViewDataBinding.<DialogFragmentInventoryWorkedServiceDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_worked_service_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentInventoryWorkedServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentInventoryWorkedServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentInventoryWorkedServiceDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_worked_service_details, null, false, component);
    }

    @NonNull
    public static DialogFragmentInventoryWorkedServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentInventoryWorkedServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the layout id selects which binding class is
        // created for it.
        return (DialogFragmentInventoryWorkedServiceDetailsBinding)bind(component, view, R.layout.dialog_fragment_inventory_worked_service_details);
    }
}
