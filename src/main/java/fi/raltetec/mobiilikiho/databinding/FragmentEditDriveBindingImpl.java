/*
 * Binds fragment_edit_drive to a single Drive variable. setDrive stores the drive, sets flag 0x1
 * and schedules a rebind, and executeBindings later copies the drive's description into
 * kiDescription through KihoInputBindingAdapters.setContentText. The public constructor has
 * mapBindings fill an eleven-slot array. The description input sits in slot 1 and is absent from
 * sViewsWithIds, so it is found by the tag the layout gives it. mDirtyFlags, locked on this, links
 * these steps: bit 0x1 means the drive changed, and bit 0x2 means everything must be rebound.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for fragment_edit_drive, the editor of one drive. The drive variable gives the
 * description field its text.
 */
public class FragmentEditDriveBindingImpl extends FragmentEditDriveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 come from view ids. Slot 1 is not listed because the description input is
        // located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_edit_drive, 2);
        sViewsWithIds.put(R.id.nsv_edit_drive, 3);
        sViewsWithIds.put(R.id.ki_driver, 4);
        sViewsWithIds.put(R.id.ll_accounting_dimension, 5);
        sViewsWithIds.put(R.id.ki_accounting_dimension, 6);
        sViewsWithIds.put(R.id.ll_work_states, 7);
        sViewsWithIds.put(R.id.tv_no_working_statuses, 8);
        sViewsWithIds.put(R.id.rv_work_states, 9);
        sViewsWithIds.put(R.id.mbtn_save_drive, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the tagged description input and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is unrelated to the slot numbers;
        // for example, the description input from slot 1 is the second argument.
        super(bindingComponent, root, 0
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[6]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoInput) bindings[1]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to find the description input once it has been mapped.
        this.kiDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the drive bit 0x1, so the 0x3 mask in
                // executeBindings fires on either.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.drive is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.drive == variableId) {
            setDrive((fi.raltetec.mobiilikiho.data.entities.drive.model.Drive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrive(@Nullable fi.raltetec.mobiilikiho.data.entities.drive.model.Drive Drive) {
        // The drive is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mDrive = Drive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then schedules the pass rather than
        // running it now.
        notifyPropertyChanged(BR.drive);
        super.requestRebind();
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
        // Read once into a local after the flags are taken, so the pass works on one drive
        // throughout.
        fi.raltetec.mobiilikiho.data.entities.drive.model.Drive drive = mDrive;

        // Runs when the drive changed (0x1) or after invalidateAll (0x2). For example, setDrive
        // followed by a pass gives flags 0x1, and 0x1 & 0x3 = 1, so the text is set; a pass with
        // flags 0 skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drive yields a null description, which is handed to the adapter unchanged.
            java.lang.String driveDescription = drive != null ? drive.getDescription() : null;
            fi.raltetec.mobiilikiho.ui.utils.binding.KihoInputBindingAdapters.setContentText(this.kiDescription, driveDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drive
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
