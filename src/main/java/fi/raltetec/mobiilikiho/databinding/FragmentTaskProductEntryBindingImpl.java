/*
 * Resolves the views of fragment_task_product_entry without binding any expressions. A static
 * table maps twenty-eight view ids to slots in a 29-entry array, and mapBindings fills that array
 * from the inflated root. The private constructor then casts each slot into the parent's fields.
 * The layout has no variables or observed fields, so the dirty cycle uses a single bit that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class FragmentTaskProductEntryBindingImpl extends FragmentTaskProductEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These slot numbers are the indexes the constructor casts from. Slot 0 is kept for the
        // root, so the ids run from 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nsv_task_product_entry, 2);
        sViewsWithIds.put(R.id.mcv_warehouse_container, 3);
        sViewsWithIds.put(R.id.ki_warehouse, 4);
        sViewsWithIds.put(R.id.rg_type_of_transaction, 5);
        sViewsWithIds.put(R.id.rb_type_use, 6);
        sViewsWithIds.put(R.id.rb_type_acquisition, 7);
        sViewsWithIds.put(R.id.ki_task_product_address, 8);
        sViewsWithIds.put(R.id.ki_task_product_additional_information, 9);
        sViewsWithIds.put(R.id.v_task_product_letter_separator, 10);
        sViewsWithIds.put(R.id.ki_task_product_letter, 11);
        sViewsWithIds.put(R.id.tv_task_product_ordered_quantity_title, 12);
        sViewsWithIds.put(R.id.tv_task_product_ordered_quantity, 13);
        sViewsWithIds.put(R.id.tv_task_product_ordered_unit, 14);
        sViewsWithIds.put(R.id.tv_task_product_current_quantity_title, 15);
        sViewsWithIds.put(R.id.tv_task_product_current_quantity, 16);
        sViewsWithIds.put(R.id.tv_task_product_current_unit, 17);
        sViewsWithIds.put(R.id.v_task_product_separator, 18);
        sViewsWithIds.put(R.id.tv_task_product_remaining_title, 19);
        sViewsWithIds.put(R.id.tv_task_product_remaining, 20);
        sViewsWithIds.put(R.id.tv_task_product_remaining_unit, 21);
        sViewsWithIds.put(R.id.tv_task_product_loaded_title, 22);
        sViewsWithIds.put(R.id.tv_task_product_loaded, 23);
        sViewsWithIds.put(R.id.tv_task_product_loaded_unit, 24);
        sViewsWithIds.put(R.id.ki_task_product_quantity, 25);
        sViewsWithIds.put(R.id.tv_task_product_unit, 26);
        sViewsWithIds.put(R.id.rv_recently_used_values, 27);
        sViewsWithIds.put(R.id.mbtn_task_product_save, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully set and is replaced by 0x1 when the constructor ends with invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskProductEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: twenty-eight id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTaskProductEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // parameter order, not slot order, so kiTaskProductAdditionalInformation takes bindings[9]
        // and kiTaskProductAddress takes bindings[8].
        super(bindingComponent, root, 0
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoInput) bindings[9]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[8]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[11]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoInput) bindings[25]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            );
        // The root ConstraintLayout has no entry in the id table and arrives at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it marks that a first pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else in
            // this class sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to route, so every change report returns false and
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass: with no expressions, no view is
            // updated and hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
