/*
 * Exposes the views of the fragment_edit_drive layout as typed final fields and carries one
 * bindable Drive for the layout's expressions. Instances come from the static inflate and bind
 * factories, which pass the layout resource id to ViewDataBinding so that the concrete subclass is
 * built and its constructor fills each view field. The concrete subclass implements setDrive, and
 * getDrive reads the stored value back.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

@SuppressWarnings("ALL")
public abstract class FragmentEditDriveBinding extends ViewDataBinding {
    @NonNull
    public final KihoSelectInput kiAccountingDimension;

    @NonNull
    public final KihoInput kiDescription;

    @NonNull
    public final KihoSelectInput kiDriver;

    @NonNull
    public final LinearLayout llAccountingDimension;

    @NonNull
    public final LinearLayout llWorkStates;

    @NonNull
    public final MaterialButton mbtnSaveDrive;

    @NonNull
    public final NestedScrollView nsvEditDrive;

    @NonNull
    public final RecyclerView rvWorkStates;

    @NonNull
    public final MaterialToolbar tbEditDrive;

    @NonNull
    public final TextView tvNoWorkingStatuses;

    /**
     * Stays null until setDrive assigns it, because getDrive returns this field as it is; any read
     * before setDrive gives null.
     */
    @Bindable
    protected Drive mDrive;

    /**
     * Only subclasses call this, passing views already found in the inflated hierarchy.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observed
     * fields. Each view field is assigned once here and is final, so it cannot be swapped later.
     */
    protected FragmentEditDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       KihoSelectInput kiAccountingDimension, KihoInput kiDescription,
                                       KihoSelectInput kiDriver, LinearLayout llAccountingDimension,
                                       LinearLayout llWorkStates, MaterialButton mbtnSaveDrive,
                                       NestedScrollView nsvEditDrive, RecyclerView rvWorkStates,
                                       MaterialToolbar tbEditDrive, TextView tvNoWorkingStatuses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kiAccountingDimension = kiAccountingDimension;
        this.kiDescription = kiDescription;
        this.kiDriver = kiDriver;
        this.llAccountingDimension = llAccountingDimension;
        this.llWorkStates = llWorkStates;
        this.mbtnSaveDrive = mbtnSaveDrive;
        this.nsvEditDrive = nsvEditDrive;
        this.rvWorkStates = rvWorkStates;
        this.tbEditDrive = tbEditDrive;
        this.tvNoWorkingStatuses = tvNoWorkingStatuses;
    }

    /**
     * Declared abstract so that the concrete binding decides how the new Drive is stored and how
     * it reaches the views; null is allowed.
     */
    public abstract void setDrive(@Nullable Drive drive);

    @Nullable
    public Drive getDrive() {
        return mDrive;
    }

    @NonNull
    public static FragmentEditDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the process-wide default DataBindingComponent from DataBindingUtil, which may be
        // null, and forwards it to the overload that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater: with attachToRoot true the inflated view is added to root, and
        // with false root only supplies layout params. Either way getRoot on the result is the
        // inflated fragment_edit_drive view.
        return ViewDataBinding.<FragmentEditDriveBinding>inflateInternal(inflater, R.layout.fragment_edit_drive, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditDriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached and gets no parent layout
        // params. The caller must add getRoot to a hierarchy itself.
        return ViewDataBinding.<FragmentEditDriveBinding>inflateInternal(inflater, R.layout.fragment_edit_drive, null, false, component);
    }

    @NonNull
    public static FragmentEditDriveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditDriveBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated rather than inflating a new one; the cast assumes
        // the view came from fragment_edit_drive.
        return (FragmentEditDriveBinding)bind(component, view, R.layout.fragment_edit_drive);
    }
}
