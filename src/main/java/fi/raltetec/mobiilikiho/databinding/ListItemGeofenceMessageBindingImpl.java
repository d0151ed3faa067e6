/*
 * Fills a geofence message row from a Message. setMessage stores it, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then derives three strings and writes them to the category,
 * text and info views. The category view is hidden when there is no category name. The edit button
 * and file list are only located by id and handed to the superclass, and nothing here writes to
 * them. Dirty bits live in mDirtyFlags under a lock on this, with 0x2 marking a full refresh.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemGeofenceMessageBindingImpl extends ListItemGeofenceMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button and the file list need id-based slots 4 and 5; the root in slot 0 and
        // the three text views in slots 1 to 3 are filled without entries here.
        sViewsWithIds.put(R.id.mbtn_edit_message, 4);
        sViewsWithIds.put(R.id.rv_file_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemGeofenceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemGeofenceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1 is the category view, slot 3 the
        // info view and slot 2 the message text view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept privately because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags on the three text views, which mapBindings used to place them in slots 1
        // to 3.
        this.tvMessageCategory.setTag(null);
        this.tvMessageInfo.setTag(null);
        this.tvMessageText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 check, so the first pass runs with a null
                // message, clears all three texts and hides the category view.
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
        // Values that are not a Message make the cast throw; any other id returns false.
        if (40 == variableId) {
            setMessage((fi.raltetec.mobiilikiho.data.entities.message.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable fi.raltetec.mobiilikiho.data.entities.message.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps a pending refresh bit: 0x2 becomes 0x3, which executeBindings handles the
            // same way as either bit alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        // Reads the field once, after the flags are cleared; a newer setMessage sets a fresh bit
        // and schedules another pass.
        fi.raltetec.mobiilikiho.data.entities.message.model.Message message = mMessage;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String messageCategoryName = null;
            java.lang.String messageText = null;
            java.lang.String messageInfo = null;
            if (message != null) {
                // A missing category leaves the name null, which also hides the category view
                // below.
                if (message.getCategory() != null) {
                    messageCategoryName = message.getCategory().getName();
                }
                messageText = message.getText();
                // A null creator leaves creatorName null instead of throwing.
                java.lang.String creatorName = message.getCreator() != null ? message.getCreator().getName() : null;
                // The creation time is reformatted by iso8601ToLocalShortDateTime only when it is
                // present.
                java.lang.String createdAt = message.getCreatedAt() != null ? fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalShortDateTime(message.getCreatedAt()) : null;
                // Joins both parts with a comma; for example, creator "Driver" with formatted time
                // "T" gives "Driver, T".
                if (creatorName != null && createdAt != null) {
                    messageInfo = creatorName + ", " + createdAt;
                } else {
                    // With one part missing, the other is shown alone; with both missing,
                    // messageInfo is null and the text is cleared.
                    messageInfo = creatorName != null ? creatorName : createdAt;
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCategory, messageCategoryName);
            // GONE rather than INVISIBLE, so an absent category takes no space; an empty string
            // still counts as present and stays visible.
            this.tvMessageCategory.setVisibility(messageCategoryName != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageText, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageInfo, messageInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
