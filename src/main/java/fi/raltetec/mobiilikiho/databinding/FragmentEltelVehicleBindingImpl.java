/*
 * Binds the vehicle screen layout, which nests a second binding. The row layout included inside
 * layoutCurrentVehicle gets its own binding in slot 2, and this class keeps that binding in step
 * with itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own part and also act on includeCurrentVehicle. As a result, parent and
 * row are invalidated, checked, observed and rebound together. The layout binds no variables of
 * its own. Slot 0 is the root and is stored in the parent's fragmentContainer field.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for fragment_eltel_vehicle: vehicle search, the current vehicle row, and the
 * recent and all vehicles. It binds no variables.
 */
public class FragmentEltelVehicleBindingImpl extends FragmentEltelVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots. setIncludes records that the view in slot 1 includes
        // recyclerview_vehicle_simple_row, whose binding mapBindings places in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_vehicle_simple_row"},
            new int[] {2},
            new int[] {fi.raltetec.mobiilikiho.R.layout.recyclerview_vehicle_simple_row});
        // Slots 3 to 15 are found by id. Slot 1 is found by its tag, and slot 2 holds the included
        // binding rather than a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.editTextSearchVehicle, 5);
        sViewsWithIds.put(R.id.imageViewSearchVehicle, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
        sViewsWithIds.put(R.id.textViewCurrentVehicle, 8);
        sViewsWithIds.put(R.id.layoutRecentVehicles, 9);
        sViewsWithIds.put(R.id.textViewRecentVehicles, 10);
        sViewsWithIds.put(R.id.recyclerViewRecentVehicles, 11);
        sViewsWithIds.put(R.id.layoutFillRecentVehicles, 12);
        sViewsWithIds.put(R.id.layoutFavouriteVehicles, 13);
        sViewsWithIds.put(R.id.layoutVehicles, 14);
        sViewsWithIds.put(R.id.recyclerViewVehicles, 15);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEltelVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Matches the 16 of IncludedLayouts, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEltelVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes fragmentContainer. Slot 2 is cast to the row's binding type,
        // not to a view type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleSimpleRowBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the root and on the view that hosts the include.
        this.fragmentContainer.setTag(null);
        this.layoutCurrentVehicle.setTag(null);
        // Marks the row binding as contained, so a rebind it requests is routed through this
        // parent.
        setContainedBinding(this.includeCurrentVehicle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The row is invalidated too; otherwise a full rebind would leave its views untouched.
        includeCurrentVehicle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row counts as pending here, so the parent reports true while only
        // the row still needs a pass.
        if (includeCurrentVehicle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the row observes with the same owner and follows the same lifecycle when
        // scheduling rebinds.
        includeCurrentVehicle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the row's pending bindings inside this pass. If the row has nothing pending, the
        // call returns without work.
        executeBindingsOn(includeCurrentVehicle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
