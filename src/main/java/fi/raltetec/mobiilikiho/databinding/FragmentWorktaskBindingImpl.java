/*
 * Finds every view with an id in an inflated fragment_worktask tree, passes them to
 * FragmentWorktaskBinding's constructor and runs the binding pass. A static table maps each view
 * id to a slot in an Object array; mapBindings fills that array from the tree, and the private
 * constructor casts each slot to its field type. Pending work is one dirty-flag word guarded by
 * the instance lock: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * and forwards the pass to the import stub's binding once that exists. No variables or observable
 * fields are held.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class FragmentWorktaskBindingImpl extends FragmentWorktaskBinding  {

    /**
     * Null tells mapBindings there are no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, 1 through 59, with slot 0 left for
        // the root. For example R.id.mbtn_work_task_state_accept maps to 7, so bindings[7] is cast
        // to MaterialButton and becomes mbtnWorkTaskStateAccept; changing a number without its
        // matching cast gives a field the wrong view or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_work_task_details, 1);
        sViewsWithIds.put(R.id.mtv_work_task_description, 2);
        sViewsWithIds.put(R.id.mtv_schedule, 3);
        sViewsWithIds.put(R.id.mtv_work_task_address, 4);
        sViewsWithIds.put(R.id.mtv_work_task_id, 5);
        sViewsWithIds.put(R.id.mtv_work_task_state, 6);
        sViewsWithIds.put(R.id.mbtn_work_task_state_accept, 7);
        sViewsWithIds.put(R.id.mbtn_work_task_state_break, 8);
        sViewsWithIds.put(R.id.mbtn_work_task_state_start, 9);
        sViewsWithIds.put(R.id.mbtn_work_task_state_done, 10);
        sViewsWithIds.put(R.id.mbtn_work_task_state_restart, 11);
        sViewsWithIds.put(R.id.mbtn_work_task_select_state, 12);
        sViewsWithIds.put(R.id.kvw_task_long_description, 13);
        sViewsWithIds.put(R.id.mtv_work_task_long_description, 14);
        sViewsWithIds.put(R.id.kcl_work_task_asset, 15);
        sViewsWithIds.put(R.id.mtv_work_task_asset_info, 16);
        sViewsWithIds.put(R.id.mtv_work_task_asset_error, 17);
        sViewsWithIds.put(R.id.mbtn_work_task_login_to_asset, 18);
        sViewsWithIds.put(R.id.kcl_large_driving_status_container, 19);
        sViewsWithIds.put(R.id.kcl_driving_status_container, 20);
        sViewsWithIds.put(R.id.tv_work_task_driving_status_name, 21);
        sViewsWithIds.put(R.id.mbtn_work_task_driving_status_info, 22);
        sViewsWithIds.put(R.id.mbtn_work_task_driving_status_edit, 23);
        sViewsWithIds.put(R.id.mtv_work_task_driving_status_divider, 24);
        sViewsWithIds.put(R.id.mtv_work_task_driving_status_description, 25);
        sViewsWithIds.put(R.id.mbtn_work_task_driving_status_description_edit, 26);
        sViewsWithIds.put(R.id.kcl_work_task_letter, 27);
        sViewsWithIds.put(R.id.tv_work_task_letter, 28);
        sViewsWithIds.put(R.id.mbtn_work_task_letter_edit, 29);
        sViewsWithIds.put(R.id.mbtn_work_task_letter_remove, 30);
        sViewsWithIds.put(R.id.kcl_work_task_worked_service, 31);
        sViewsWithIds.put(R.id.tv_worked_service_info, 32);
        sViewsWithIds.put(R.id.mbtn_worked_service, 33);
        sViewsWithIds.put(R.id.kcl_work_task_forms, 34);
        sViewsWithIds.put(R.id.mbtn_forms, 35);
        sViewsWithIds.put(R.id.kcl_invoicing, 36);
        sViewsWithIds.put(R.id.mtv_task_sign_description, 37);
        sViewsWithIds.put(R.id.mbtn_work_task_sign, 38);
        sViewsWithIds.put(R.id.kcl_performers, 39);
        sViewsWithIds.put(R.id.mtv_work_task_performers, 40);
        sViewsWithIds.put(R.id.mbtn_work_task_performers, 41);
        sViewsWithIds.put(R.id.kcl_work_task_customer_and_orderer, 42);
        sViewsWithIds.put(R.id.cl_work_task_customer, 43);
        sViewsWithIds.put(R.id.tv_work_task_customer_name, 44);
        sViewsWithIds.put(R.id.mbtn_work_task_customer_info, 45);
        sViewsWithIds.put(R.id.tv_work_task_order_number, 46);
        sViewsWithIds.put(R.id.tv_orderer_name, 47);
        sViewsWithIds.put(R.id.tv_work_task_orderer_phone_number, 48);
        sViewsWithIds.put(R.id.tv_work_task_orderer_email, 49);
        sViewsWithIds.put(R.id.mbtn_work_task_call_to_orderer, 50);
        sViewsWithIds.put(R.id.ll_work_task_supplier, 51);
        sViewsWithIds.put(R.id.tv_work_task_suppliers, 52);
        sViewsWithIds.put(R.id.tv_work_task_feedback, 53);
        sViewsWithIds.put(R.id.mbtn_work_task_edit_feedback, 54);
        sViewsWithIds.put(R.id.tv_work_task_drive_code, 55);
        sViewsWithIds.put(R.id.mbtn_work_task_edit_drive_code, 56);
        sViewsWithIds.put(R.id.tv_work_task_no_attachments, 57);
        sViewsWithIds.put(R.id.ll_attachments, 58);
        // Slot 59 is a ViewStub, which the constructor wraps in a ViewStubProxy instead of storing
        // directly.
        sViewsWithIds.put(R.id.stub_import, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns 60 slots: the root in slot 0 plus the 59
     * table ids; a slot whose view is not found stays null.
     */
    public FragmentWorktaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentWorktaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The fourteenth view
        // argument, for llWorkTaskDetailsProductList, is a literal null rather than a slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[20]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[36]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[19]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[39]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[15]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[42]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[34]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[27]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[31]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[13]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[59])
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[32]
            );
        // The root LinearLayout sits in slot 0 and has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When the stub later inflates, the proxy uses this containing binding's component to
        // create the nested binding, so the link must be set before that can happen.
        this.stubImport.setContainingBinding(this);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Field initializers run as soon as super returns, so mDirtyFlags is all ones by now; this
        // call sets it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings; requestRebind
        // is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Consults only this binding's flag; work pending in the stub's nested binding does not make
     * this return true.
     */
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
        // No variables are stored: the value is ignored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so an invalidateAll arriving during the pass sets the
            // flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Before the stub inflates, or if its layout yields no binding, getBinding() is null and
        // the pass ends here.
        if (this.stubImport.getBinding() != null) {
            executeBindingsOn(this.stubImport.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
