/*
 * Connects the views of dialog_fragment_map_filter_editor to typed fields. The public constructor
 * has the data binding library collect the root and eight id-bearing views into a nine-slot array.
 * The private constructor passes slots 1 to 8 to the superclass in that class's parameter order
 * and keeps slot 0 as the root. No variables or observable fields exist, so invalidateAll and
 * executeBindings only raise and clear one dirty flag.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for dialog_fragment_map_filter_editor, the editor of one map filter set. It
 * binds no variables.
 */
public class DialogFragmentMapFilterEditorBindingImpl extends DialogFragmentMapFilterEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indexes that mapBindings fills; index 0 stays for the root.
        sViewsWithIds.put(R.id.mtb_map_settings, 1);
        sViewsWithIds.put(R.id.sv_filter_editor, 2);
        sViewsWithIds.put(R.id.ki_filter_set_name, 3);
        sViewsWithIds.put(R.id.tv_filters_header, 4);
        sViewsWithIds.put(R.id.ksi_vehicle_type_filter, 5);
        sViewsWithIds.put(R.id.ksi_teams_filter, 6);
        sViewsWithIds.put(R.id.rv_filter_items, 7);
        sViewsWithIds.put(R.id.mbtn_save_filter, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFragmentMapFilterEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight ids listed above; the count must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMapFilterEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, not in slot order: 3, then 6 and
        // 5 for the two select inputs, then 8, 1, 7, 2 and 4. A mismatch puts views into the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoInput) bindings[3]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[6]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapping is done, and setRootTag lets the root
        // find this binding again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough; no expression checks which bit it is.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the reset to zero matters here; no view receives a value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
