/*
 * Turns a ContactMethod into the texts, check states and visibilities of the notification receiver
 * row. Setting the value through setContactMethod or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock. If the
 * value bit or the invalidate-all bit is set, it walks contactMethod.user and
 * contactMethod.sendMethods with null checks and pushes the results into the name text and the two
 * check boxes. The constructor clears the views' binding tags and invalidates everything, so a
 * first pass runs even before a value is set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.SendMethods;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;
import fi.raltetec.mobiilikiho.utils.Utils;

public class InventoryEditNotificationReceiverFieldBindingImpl extends InventoryEditNotificationReceiverFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // executeBindings never touches the icon and delete views, so they are found by id and get
    // slots 4 and 5, after the tagged views in slots 0 to 3.
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.delete, 5);
  }

  /**
   * Bit 0x1 means the contact method changed, and bit 0x2 means everything is invalid. Starting at
   * -1L sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public InventoryEditNotificationReceiverFieldBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's six views into an array indexed by their tags or by sViewsWithIds,
    // which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InventoryEditNotificationReceiverFieldBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are tracked. The slots map as
    // follows: 0 is the root layout, 1 the name, 2 the email box, 3 the phone box, 4 the icon and
    // 5 the delete image.
    super(bindingComponent, root, 0
        , bindings[2] == null ? null : (android.widget.CheckBox) bindings[2]
        , bindings[3] == null ? null : (android.widget.CheckBox) bindings[3]
        , bindings[5] == null ? null : (android.widget.ImageView) bindings[5]
        , bindings[4] == null ? null : (android.widget.ImageView) bindings[4]
        , bindings[1] == null ? null : (android.widget.TextView) bindings[1]
        , bindings[0] == null ? null : (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Removes the tags mapBindings used to locate these views, now that direct references are
    // held.
    this.cbReceiverEmail.setTag(null);
    this.cbReceiverPhone.setTag(null);
    this.name.setTag(null);
    this.notificationReceiverLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views reflect the initial contact method even while
    // it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than ORing it in, which drops a pending 0x1 bit. This is harmless
        // because 0x2 alone makes executeBindings rebuild every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including those left by the initial -1L, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // setContactMethod sends the same id to notifyPropertyChanged. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (11 == variableId) {
      setContactMethod((ContactMethod) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContactMethod(@Nullable ContactMethod ContactMethod) {
    this.mContactMethod = ContactMethod;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to take and clear the flags. A
      // change made during a pass is therefore kept and triggers another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags in one locked step, so anything set after this point is
      // handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactMethod contactMethod = mContactMethod;
    UserId contactMethodUser = null;
    SendMethods contactMethodSendMethods = null;
    java.lang.String contactMethodUserPhone = null;
    java.lang.String contactMethodUserName = null;
    java.lang.String contactMethodUserEmail = null;
    boolean contactMethodSendMethodsPhone = false;
    boolean contactMethodSendMethodsEmail = false;
    boolean contactMethodUserPhoneEmpty = false;
    boolean contactMethodUserEmailEmpty = false;
    int contactMethodUserPhoneEmptyViewGONEViewVISIBLE = 0;
    int contactMethodUserEmailEmptyViewGONEViewVISIBLE = 0;

    // Mask 0x3 covers both the changed-value bit and the invalidate-all bit, so either one
    // rebuilds the views.
    if ((dirtyFlags & 0x3L) != 0) {

                // Each level of the chain is read only when its parent is non-null. With a null
                // contactMethod or a null user, every string stays null; with null send methods,
                // both flags stay false.
                if (contactMethod != null) {
                    // read contactMethod.user
                    contactMethodUser = contactMethod.getUser();
                    // read contactMethod.sendMethods
                    contactMethodSendMethods = contactMethod.getSendMethods();
                }
                if (contactMethodUser != null) {
                    // read contactMethod.user.phone
                    contactMethodUserPhone = contactMethodUser.getPhone();
                    // read contactMethod.user.name
                    contactMethodUserName = contactMethodUser.getName();
                    // read contactMethod.user.email
                    contactMethodUserEmail = contactMethodUser.getEmail();
                }
                if (contactMethodSendMethods != null) {
                    // read contactMethod.sendMethods.phone
                    contactMethodSendMethodsPhone = contactMethodSendMethods.getPhone();
                    // read contactMethod.sendMethods.email
                    contactMethodSendMethodsEmail = contactMethodSendMethods.getEmail();
                }

                // read Utils.isEmpty(contactMethod.user.phone)
                contactMethodUserPhoneEmpty = Utils.isEmpty(contactMethodUserPhone);
                // read Utils.isEmpty(contactMethod.user.email)
                contactMethodUserEmailEmpty = Utils.isEmpty(contactMethodUserEmail);
            if((dirtyFlags & 0x3L) != 0) {
                if(!contactMethodUserPhoneEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!contactMethodUserEmailEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Utils.isEmpty(contactMethod.user.phone) ? View.GONE : View.VISIBLE
                contactMethodUserPhoneEmptyViewGONEViewVISIBLE = ((contactMethodUserPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Utils.isEmpty(contactMethod.user.email) ? View.GONE : View.VISIBLE
                contactMethodUserEmailEmptyViewGONEViewVISIBLE = ((contactMethodUserEmailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a user with a phone and an empty email gets a visible phone box showing the number
    // and a GONE email box. The phone box is checked only if sendMethods.phone is true.
    if ((dirtyFlags & 0x3L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.cbReceiverEmail, contactMethodSendMethodsEmail);
        TextViewBindingAdapter.setText(this.cbReceiverEmail, contactMethodUserEmail);
        this.cbReceiverEmail.setVisibility(contactMethodUserEmailEmptyViewGONEViewVISIBLE);
        CompoundButtonBindingAdapter.setChecked(this.cbReceiverPhone, contactMethodSendMethodsPhone);
        TextViewBindingAdapter.setText(this.cbReceiverPhone, contactMethodUserPhone);
        this.cbReceiverPhone.setVisibility(contactMethodUserPhoneEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.name, contactMethodUserName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding registers no observable fields whose changes it would
    // handle.
    return false;
  }
}
