/*
 * Implements the vehicle row binding by keeping a bit mask of changed values and applying only the
 * affected text on the next binding pass. Setters and invalidateAll set bits under a lock and
 * request a rebind. executeBindings then takes a snapshot of the mask, clears it and pushes mName
 * and mRegister into their text views when their bits are set. Bit 0x1 means register, 0x2 means
 * name and 0x4 means everything. Both update masks contain 0x4, so a full invalidation refreshes
 * both views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class ListItemWorkTaskCreateVehicleBindingImpl extends ListItemWorkTaskCreateVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only btn_remove is listed here by id, in slot 3. The constructor reads the root from slot 0
    // and the two text views from slots 1 and 2 of the four-slot array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_remove, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemWorkTaskCreateVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves all views once, then hands the array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemWorkTaskCreateVehicleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root ConstraintLayout is kept privately because nothing is bound to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the bound views once they are stored in fields.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvRegisterAndId.setTag(null);
    // Records this binding on the root so that bind can find it again for the same view.
    setRootTag(root);
    // Forces the first pass to fill both text views. Without this call the initial all-ones mask
    // would still be pending, but invalidateAll narrows it to the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. Any pending bits are replaced by 0x4, which both masks in
        // executeBindings already cover.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed. executeBindings resets the mask to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 47 is routed to the register setter and id 42 to the name setter. A value that is not a
    // String fails the cast with ClassCastException.
    if (47 == variableId) {
      setRegister((String) variable);
    }
    else if (42 == variableId) {
      setName((String) variable);
    }
    else {
      // Returns false for ids this binding does not own, so the caller can tell that nothing was
      // set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setRegister(@Nullable String Register) {
    this.mRegister = Register;
    synchronized(this) {
      // The field is written before the bit is set. A pass that sees the bit therefore also sees
      // the new value.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the rebind that actually updates the view.
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the mask and clears it under the lock. A setter called during this pass sets a fresh
      // bit and causes another pass, so no update is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String RegisterJavaLangStringNull = null;
    java.lang.String NameJavaLangStringNull = null;

    // Reads the current values even when their bits are not set. They are used only when the
    // matching mask test passes.
    java.lang.String RegisterJavaLangStringNull2 = mRegister;
    java.lang.String NameJavaLangStringNull2 = mName;
    long dirtyFlags2 = dirtyFlags;

    RegisterJavaLangStringNull = RegisterJavaLangStringNull2;
    NameJavaLangStringNull = NameJavaLangStringNull2;

    // 0x6 is name (0x2) or full refresh (0x4). For example, after only setName the mask is 0x2:
    // 0x2 & 0x6 is non-zero and 0x2 & 0x5 is zero, so only tvName changes.
    if ((dirtyFlags2 & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, NameJavaLangStringNull);
    }
    // 0x5 is register (0x1) or full refresh (0x4). tvRegisterAndId receives mRegister exactly as
    // stored.
    if ((dirtyFlags2 & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterAndId, RegisterJavaLangStringNull);
    }
  }
}
