/*
 * Concrete binding for the vehicle search bottom sheet. It collects each view that has an id into
 * a slot of an array and hands those slots to the abstract parent's constructor. The layout
 * declares no variables or observable fields, so the binding lifecycle comes down to flag
 * bookkeeping. invalidateAll sets a dirty bit and requests a rebind, executeBindings only clears
 * that bit, and hasPendingBindings reports whether it is still set. Every read and write of the
 * flags happens while holding the instance lock.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

public class BottomSheetFragmentVehicleSearchBindingImpl extends BottomSheetFragmentVehicleSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is read
   * below as the root ConstraintLayout. The indices 1 to 17 must match the casts in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_search_header, 1);
    sViewsWithIds.put(R.id.btn_read_qr_code, 2);
    sViewsWithIds.put(R.id.btn_extended_search, 3);
    sViewsWithIds.put(R.id.md_line, 4);
    sViewsWithIds.put(R.id.btn_clear_search, 5);
    sViewsWithIds.put(R.id.rv_filter_items, 6);
    sViewsWithIds.put(R.id.nsv_filters, 7);
    sViewsWithIds.put(R.id.ksi_vehicle_type, 8);
    sViewsWithIds.put(R.id.ksi_login_state, 9);
    sViewsWithIds.put(R.id.ksi_teams, 10);
    sViewsWithIds.put(R.id.ksi_office, 11);
    sViewsWithIds.put(R.id.ksi_owner, 12);
    sViewsWithIds.put(R.id.ksi_department, 13);
    sViewsWithIds.put(R.id.ksi_device_type, 14);
    sViewsWithIds.put(R.id.ll_search, 15);
    sViewsWithIds.put(R.id.et_search, 16);
    sViewsWithIds.put(R.id.btn_clear_search_text, 17);
  }

  public BottomSheetFragmentVehicleSearchBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the array: the root at index 0 plus the 17 mapped ids. Adding a view to
    // the map also requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private BottomSheetFragmentVehicleSearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the local field count. Each cast reads the slot that its id was mapped to; for
    // example, R.id.btn_clear_search was put at 5, so bindings[5] becomes btnClearSearch.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[17]
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (KihoInput) bindings[16]
        , (KihoSelectInput) bindings[13]
        , (KihoSelectInput) bindings[14]
        , (KihoSelectInput) bindings[9]
        , (KihoSelectInput) bindings[11]
        , (KihoSelectInput) bindings[12]
        , (KihoSelectInput) bindings[10]
        , (KihoSelectInput) bindings[8]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[1]
        , (MaterialDivider) bindings[4]
        , (NestedScrollView) bindings[7]
        , (RecyclerView) bindings[6]
        );
    // Clears the tag that the layout gave the root. setRootTag then tags the root with this
    // binding.
    this.clBottomSheetSearch.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it and calling requestRebind schedules executeBindings.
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
    // Returns true for every id without storing anything, because the layout has no variable to
    // assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views. Clearing the flags lets hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
