/*
 * Connects a large-screen work-task layout to its binding base class without binding any data of
 * its own. The constructor has mapBindings collect the layout's views into a 60-slot array, casts
 * them to the types the superclass expects, and then schedules a first rebind. A dirty-flag field,
 * read and written only inside synchronized blocks, records whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. executeBindings then runs the bindings of the layout pulled in
 * through the view stub, once that stub has been inflated.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWorktaskBindingLargeImpl extends FragmentWorktaskBinding {

    /**
     * No included layouts are resolved at map time, so mapBindings relies only on the id table
     * below to fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 belongs to the root,
     * so the ids start at 1. The slot numbers must match the indices the private constructor
     * reads: for example, stub_import is put at 59 and read back as bindings[59] to build the
     * ViewStubProxy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 59 are each filled here exactly once. A new view needs the next free number
        // and a larger array size in the public constructor.
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_work_task_details, 1);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_description, 2);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_schedule, 3);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_address, 4);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_id, 5);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_state, 6);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_state_accept, 7);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_state_break, 8);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_state_start, 9);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_state_done, 10);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_state_restart, 11);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_select_state, 12);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kvw_task_long_description, 13);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_long_description, 14);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_work_task_asset, 15);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_asset_info, 16);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_asset_error, 17);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_login_to_asset, 18);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_large_driving_status_container, 19);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_driving_status_container, 20);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_driving_status_name, 21);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_driving_status_info, 22);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_driving_status_edit, 23);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_driving_status_divider, 24);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_driving_status_description, 25);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_driving_status_description_edit, 26);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_work_task_letter, 27);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_letter, 28);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_letter_edit, 29);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_letter_remove, 30);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_work_task_worked_service, 31);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_worked_service_info, 32);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_worked_service, 33);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_work_task_forms, 34);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_forms, 35);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_invoicing, 36);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_task_sign_description, 37);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_sign, 38);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_performers, 39);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mtv_work_task_performers, 40);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_performers, 41);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.kcl_work_task_customer_and_orderer, 42);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.cl_work_task_customer, 43);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_customer_name, 44);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_customer_info, 45);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_order_number, 46);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_orderer_name, 47);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_orderer_phone_number, 48);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_orderer_email, 49);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_call_to_orderer, 50);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_work_task_supplier, 51);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_suppliers, 52);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_feedback, 53);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_edit_feedback, 54);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_drive_code, 55);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_work_task_edit_drive_code, 56);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.tv_work_task_no_attachments, 57);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_attachments, 58);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.stub_import, 59);
    }

    /**
     * Root LinearLayout taken from slot 0; it is used only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll runs; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. The array size 60 covers slot 0 plus ids 1 to 59, so the id table may
     * use indices up to 59 only.
     */
    public FragmentWorktaskBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass expects, so a layout whose view at a slot has
     * another type throws ClassCastException here. For example, slot 43 (cl_work_task_customer)
     * must be a ConstraintLayout and slot 13 must be a KihoViewWrapper. The superclass gets null
     * in the position between the slots for ll_work_task_details (1) and ll_work_task_supplier
     * (51), because this layout's id table maps nothing to it, so that superclass field stays null
     * for this layout.
     */
    private FragmentWorktaskBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[20], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[36], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[19], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[39], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[15], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[42], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[34], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[27], (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[31], (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[13], (android.widget.LinearLayout) bindings[58], (android.widget.LinearLayout) bindings[1], null, (android.widget.LinearLayout) bindings[51], (com.google.android.material.button.MaterialButton) bindings[35], (com.google.android.material.button.MaterialButton) bindings[50], (com.google.android.material.button.MaterialButton) bindings[45], (com.google.android.material.button.MaterialButton) bindings[26], (com.google.android.material.button.MaterialButton) bindings[23], (com.google.android.material.button.MaterialButton) bindings[22], (com.google.android.material.button.MaterialButton) bindings[56], (com.google.android.material.button.MaterialButton) bindings[54], (com.google.android.material.button.MaterialButton) bindings[29], (com.google.android.material.button.MaterialButton) bindings[30], (com.google.android.material.button.MaterialButton) bindings[18], (com.google.android.material.button.MaterialButton) bindings[41], (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[38], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.button.MaterialButton) bindings[11], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[33], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[37], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[17], (com.google.android.material.textview.MaterialTextView) bindings[16], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[25], (android.view.View) bindings[24], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[40], (com.google.android.material.textview.MaterialTextView) bindings[6], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[59]), (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[32]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while filling slot 0 and which is no
        // longer needed after the mapping.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so that, once the stub inflates, its layout gets a
        // child binding that executeBindings can reach through getBinding.
        this.stubImport.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind. It runs last so that every field
        // above is set before a rebind can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent clear in executeBindings and this set from interleaving on
        // the 64-bit flag.
        synchronized (this) {
            // Only bit 0 is used, because there are no variables that would need bits of their
            // own.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind never
        // happens while this binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag before doing the work, so an invalidateAll that arrives while the stub's
        // bindings run sets it again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The stub only has a binding once it has been inflated.
        if (stubImport.getBinding() != null) {
            // Delegates to the stub's child binding, which holds the only data-bound content
            // reached from this class.
            executeBindingsOn(stubImport.getBinding());
        }
    }
}
