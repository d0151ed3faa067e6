/*
 * Fills the customer cost centre row from its bound CustomerCostCentre and forwards row clicks to
 * the view model. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * that the set bits affect. A blank name or description is shown as "-", and the name view is
 * hidden when the name equals the work order number. The click listeners are built once and read
 * the current fields at click time, so swapping the view model needs no view refresh.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre;
import fi.raltetec.mobiilikiho.generated.callback.OnClickListener;
import fi.raltetec.mobiilikiho.generated.callback.OnLongClickListener;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel;
import fi.raltetec.mobiilikiho.utils.Utils;

public class RecyclerviewCustomerCostCentreRowBindingImpl extends RecyclerviewCustomerCostCentreRowBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views that can be found only by
     * id, so mapBindings locates all four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1 and routes clicks to
     * _internalCallbackOnClick; mCallback2 does the same for long clicks with id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnLongClickListener mCallback2;

    /**
     * mapBindings returns 4 slots indexed by binding tag. The cast order below shows slot 0 is
     * layoutRow, 1 is workOrderNumber, 2 is name and 3 is description.
     */
    public RecyclerviewCustomerCostCentreRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerviewCustomerCostCentreRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag records this
        // binding on the root, so the same root view leads back to this binding.
        this.description.setTag(null);
        this.layoutRow.setTag(null);
        this.name.setTag(null);
        this.workOrderNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnLongClickListener(this, 2);
        // Without this first invalidation, rows whose variables are never set would keep the
        // layout's texts and get no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set. It still passes the 0x5 test in executeBindings, so
                // texts are refreshed, with null data showing "-", and the 0x4 test attaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones value the field starts with.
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

    /**
     * The setter calls show that id 13 means customerCostCentre and id 75 means viewModel. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCustomerCostCentre((CustomerCostCentre) variable);
        }
        else if (75 == variableId) {
            setViewModel((EltelWorkOrderNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the row data dirty. notifyPropertyChanged(13) tells listeners on this binding,
     * and requestRebind only schedules executeBindings, so several setter calls in a row share one
     * refresh.
     */
    @Override
    public void setCustomerCostCentre(@Nullable CustomerCostCentre CustomerCostCentre) {
        this.mCustomerCostCentre = CustomerCostCentre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched by no mask in executeBindings, so a new view model changes no view; the
     * callbacks pick it up at the next click.
     */
    @Override
    public void setViewModel(@Nullable EltelWorkOrderNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No fields are observed, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset in one locked step, so a setter running at the same time
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customerCostCentreDescription = null;
        String customerCostCentreWorkOrderNumber = null;
        String customerCostCentreName = null;
        boolean utilsIsEmptyCustomerCostCentreDescription = false;
        boolean utilsIsEmptyCustomerCostCentreName = false;
        boolean utilsEqualsCustomerCostCentreNameCustomerCostCentreWorkOrderNumber = false;
        String customerCostCentreDescriptionText = null;
        String customerCostCentreNameText = null;
        int customerCostCentreNameVisibility = 0;
        // The field is read once into a local, so all three getters see the same object even if
        // the setter runs meanwhile.
        CustomerCostCentre customerCostCentre = mCustomerCostCentre;

        // Mask 0x5 is flag 0 (row data) or flag 2 (full invalidation). For example, invalidateAll
        // gives 0x4 and passes, while setViewModel alone gives 0x2, fails, and leaves the texts as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null row data, the three strings stay null and are still passed to
                // Utils.isEmpty and Utils.equals.
                if (customerCostCentre != null) {
                    // read customerCostCentre.description
                    customerCostCentreDescription = customerCostCentre.getDescription();
                    // read customerCostCentre.workOrderNumber
                    customerCostCentreWorkOrderNumber = customerCostCentre.getWorkOrderNumber();
                    // read customerCostCentre.name
                    customerCostCentreName = customerCostCentre.getName();
                }

                // read Utils.isEmpty(customerCostCentre.description)
                utilsIsEmptyCustomerCostCentreDescription = Utils.isEmpty(customerCostCentreDescription);
                // read Utils.isEmpty(customerCostCentre.name)
                utilsIsEmptyCustomerCostCentreName = Utils.isEmpty(customerCostCentreName);
                // read Utils.equals(customerCostCentre.name, customerCostCentre.workOrderNumber)
                utilsEqualsCustomerCostCentreNameCustomerCostCentreWorkOrderNumber = Utils.equals(customerCostCentreName, customerCostCentreWorkOrderNumber);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= utilsIsEmptyCustomerCostCentreDescription ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= utilsIsEmptyCustomerCostCentreName ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= utilsEqualsCustomerCostCentreNameCustomerCostCentreWorkOrderNumber ? 0x40L : 0x20L;
            }
            // read Utils.equals(customerCostCentre.name, customerCostCentre.workOrderNumber) ? View.GONE : View.VISIBLE
            customerCostCentreNameVisibility = utilsEqualsCustomerCostCentreNameCustomerCostCentreWorkOrderNumber ? View.GONE : View.VISIBLE;
            // read Utils.isEmpty(customerCostCentre.description) ? "-" : customerCostCentre.description
            customerCostCentreDescriptionText = utilsIsEmptyCustomerCostCentreDescription ? "-" : customerCostCentreDescription;
            // read Utils.isEmpty(customerCostCentre.name) ? "-" : customerCostCentre.name
            customerCostCentreNameText = utilsIsEmptyCustomerCostCentreName ? "-" : customerCostCentreName;
        }

        // Views are written only under the same mask that computed the values, so default locals
        // never reach the views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.description, customerCostCentreDescriptionText);
            TextViewBindingAdapter.setText(this.name, customerCostCentreNameText);
            // GONE removes the name from the layout when it matches the work order number: name
            // "1234" with work order number "1234" shows only the work order number. Otherwise the
            // name is VISIBLE.
            this.name.setVisibility(customerCostCentreNameVisibility);
            // The work order number gets no "-" placeholder, unlike name and description.
            TextViewBindingAdapter.setText(this.workOrderNumber, customerCostCentreWorkOrderNumber);
        }
        // The fixed listener objects are attached only on full invalidation, which in practice
        // means the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutRow.setOnClickListener(mCallback1);
            this.layoutRow.setOnLongClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // customerCostCentre
        CustomerCostCentre customerCostCentre = mCustomerCostCentre;
        // viewModel
        EltelWorkOrderNumberViewModel viewModel = mViewModel;

        // A click with no view model is ignored; otherwise the current row data, possibly null,
        // goes to onCustomerCostCentreSelected.
        if (viewModel != null) {
            viewModel.onCustomerCostCentreSelected(customerCostCentre);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // customerCostCentre
        CustomerCostCentre customerCostCentre = mCustomerCostCentre;
        // viewModel
        EltelWorkOrderNumberViewModel viewModel = mViewModel;
        // viewModel.onCustomerCostCentreLongClicked(customerCostCentre)
        boolean viewModelOnCustomerCostCentreLongClickedCustomerCostCentre = false;

        // With no view model this returns false, which tells Android the long press was not
        // consumed.
        if (viewModel != null) {
            viewModelOnCustomerCostCentreLongClickedCustomerCostCentre = (viewModel.onCustomerCostCentreLongClicked(customerCostCentre));
        }
        return viewModelOnCustomerCostCentreLongClickedCustomerCostCentre;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCostCentre
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): Utils.isEmpty(customerCostCentre.description) false
        flag 4 (0x10L): Utils.isEmpty(customerCostCentre.description) true
        flag 5 (0x20L): Utils.equals(customerCostCentre.name, customerCostCentre.workOrderNumber) false
        flag 6 (0x40L): Utils.equals(customerCostCentre.name, customerCostCentre.workOrderNumber) true
        flag 7 (0x80L): Utils.isEmpty(customerCostCentre.name) false
        flag 8 (0x100L): Utils.isEmpty(customerCostCentre.name) true
    flag mapping end*/
}
