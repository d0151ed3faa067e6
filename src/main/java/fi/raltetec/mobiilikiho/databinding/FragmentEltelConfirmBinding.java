/*
 * Gives typed references to the views of fragment_eltel_confirm. These include the nested binding
 * of an included vehicle row layout and a container that hosts a child fragment. It also carries
 * one bindable EltelWorkTimeViewModel for the layout's expressions. The static inflate and bind
 * overloads work like the other bindings in this package: overloads without a component fill in
 * DataBindingUtil's default one, then ViewDataBinding builds the concrete subclass from the layout
 * id. That subclass implements setActivityViewModel, and getActivityViewModel reads the stored
 * value back.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentEltelConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final EditText editTextDetails;

    /**
     * A FragmentContainerView, so the fragment shown inside it is added and removed through a
     * FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView fServiceToggle;

    @NonNull
    public final ImageButton imageButtonEditVehicle;

    @NonNull
    public final ImageButton imageButtonEditWorkOrderNumber;

    /**
     * A binding of the included row layout rather than a plain view. Views inside that row are
     * reached through this object's own fields and are not repeated here.
     */
    @NonNull
    public final RecyclerviewVehicleRowBinding includeRowItem;

    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final ConstraintLayout layoutConfirmDetails;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final ConstraintLayout layoutLine;

    @NonNull
    public final ConstraintLayout layoutOther;

    @NonNull
    public final ConstraintLayout layoutVehicle;

    @NonNull
    public final ConstraintLayout layoutWorkOrTaskNumber;

    @NonNull
    public final TextView textViewCustomerCostCentreCode;

    @NonNull
    public final TextView textViewCustomerCostCentreTitle;

    @NonNull
    public final TextView textViewDetailsTitle;

    @NonNull
    public final TextView tvVehicleTitle;

    /**
     * Stays null until setActivityViewModel assigns it, and getActivityViewModel returns it as it
     * is.
     */
    @Bindable
    protected EltelWorkTimeViewModel mActivityViewModel;

    /**
     * Seventeen views follow the three base arguments in a fixed order, and many of them share a
     * type: five ConstraintLayouts are in a row and four TextViews come last. A subclass that
     * swapped two of these would wire the wrong view without any compile error.
     */
    protected FragmentEltelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button buttonConfirm, EditText editTextDetails,
                                          FragmentContainerView fServiceToggle,
                                          ImageButton imageButtonEditVehicle,
                                          ImageButton imageButtonEditWorkOrderNumber,
                                          RecyclerviewVehicleRowBinding includeRowItem,
                                          ConstraintLayout layoutActions,
                                          ConstraintLayout layoutConfirmDetails,
                                          ConstraintLayout layoutDetails,
                                          ConstraintLayout layoutLine,
                                          ConstraintLayout layoutOther,
                                          ConstraintLayout layoutVehicle,
                                          ConstraintLayout layoutWorkOrTaskNumber,
                                          TextView textViewCustomerCostCentreCode,
                                          TextView textViewCustomerCostCentreTitle,
                                          TextView textViewDetailsTitle, TextView tvVehicleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.editTextDetails = editTextDetails;
        this.fServiceToggle = fServiceToggle;
        this.imageButtonEditVehicle = imageButtonEditVehicle;
        this.imageButtonEditWorkOrderNumber = imageButtonEditWorkOrderNumber;
        this.includeRowItem = includeRowItem;
        this.layoutActions = layoutActions;
        this.layoutConfirmDetails = layoutConfirmDetails;
        this.layoutDetails = layoutDetails;
        this.layoutLine = layoutLine;
        this.layoutOther = layoutOther;
        this.layoutVehicle = layoutVehicle;
        this.layoutWorkOrTaskNumber = layoutWorkOrTaskNumber;
        this.textViewCustomerCostCentreCode = textViewCustomerCostCentreCode;
        this.textViewCustomerCostCentreTitle = textViewCustomerCostCentreTitle;
        this.textViewDetailsTitle = textViewDetailsTitle;
        this.tvVehicleTitle = tvVehicleTitle;
    }

    /**
     * Abstract so that the concrete binding decides how the view model is stored and how it
     * reaches the layout's expressions; null is accepted.
     */
    public abstract void setActivityViewModel(@Nullable EltelWorkTimeViewModel activityViewModel);

    @Nullable
    public EltelWorkTimeViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    @NonNull
    public static FragmentEltelConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // params and the caller attaches getRoot.
        return ViewDataBinding.<FragmentEltelConfirmBinding>inflateInternal(inflater, R.layout.fragment_eltel_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEltelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so no container layout params are applied to the inflated root.
        return ViewDataBinding.<FragmentEltelConfirmBinding>inflateInternal(inflater, R.layout.fragment_eltel_confirm, null, false, component);
    }

    @NonNull
    public static FragmentEltelConfirmBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_eltel_confirm.
        return (FragmentEltelConfirmBinding)bind(component, view, R.layout.fragment_eltel_confirm);
    }
}
