/*
 * Shows a ContactMethod as a receiver row: the user's name, plus email and phone lines that are
 * visible only when their send flag is on and a value exists. setContactMethod sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings reads the nested user and send methods, each
 * null-checked, and then writes both text and visibility for the email and phone views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class InventoryServiceReceiverFieldBindingImpl extends InventoryServiceReceiverFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 4. Slots 0 to 3 come from layout tags: root, name,
        // tvEmail and tvPhone.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InventoryServiceReceiverFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are filled for the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InventoryServiceReceiverFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only so its binding tag can be cleared below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 maps to setContactMethod with a cast to ContactMethod. Other ids return false.
        if (11 == variableId) {
            setContactMethod((fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and then sets bit 0x1 under the lock, so the queued rebind sees this
     * contact.
     */
    public void setContactMethod(@Nullable fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod ContactMethod) {
        this.mContactMethod = ContactMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so later edits inside the contact are not picked up
     * automatically.
     */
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
        fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod contactMethod = mContactMethod;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userName = null;
            java.lang.String userEmail = null;
            java.lang.String userPhone = null;
            // Both send flags start false, so a missing ContactMethod or missing send methods
            // hides the email and phone lines.
            boolean sendEmail = false;
            boolean sendPhone = false;
            if (contactMethod != null) {
                // User details and send methods are checked separately. A user with no send
                // methods shows the name, while both contact lines stay hidden.
                if (contactMethod.getUser() != null) {
                    userName = contactMethod.getUser().getName();
                    userEmail = contactMethod.getUser().getEmail();
                    userPhone = contactMethod.getUser().getPhone();
                }
                if (contactMethod.getSendMethods() != null) {
                    sendEmail = contactMethod.getSendMethods().getEmail();
                    sendPhone = contactMethod.getSendMethods().getPhone();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userEmail);
            // Example: if email sending is on but the user's email is null, the condition is false
            // and tvEmail becomes GONE. If sending is on and an email exists, it becomes VISIBLE.
            this.tvEmail.setVisibility(sendEmail && userEmail != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userPhone);
            // The phone line follows the same rule, using its own send flag and number.
            this.tvPhone.setVisibility(sendPhone && userPhone != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactMethod
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
