/*
 * Implements the service-edit dialog binding by mapping the inflated view tree into a 16-slot
 * array, from which every widget field and two included title layouts are taken. Slots 1 and 2
 * hold the section containers, slots 3 and 4 the included title bindings, and slots 5 to 15 the
 * views that have ids. The only binding logic fills both section titles from string resources,
 * gated by dirty bit 0x4, and then drives the included bindings. Pending state, invalidation and
 * lifecycle owner are passed on to both included bindings so they update alongside this one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class DialogFragmentInventoryServiceEditBindingImpl extends DialogFragmentInventoryServiceEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the number of slots given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 (the service-programs container) includes the title layout, and its binding goes
        // into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"inventory_title_field_large"},
            new int[] {3},
            new int[] {R.layout.inventory_title_field_large});
        // The same title layout is included a second time, inside slot 2 (the
        // notification-receivers container), with its binding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"inventory_title_field_large"},
            new int[] {4},
            new int[] {R.layout.inventory_title_field_large});
        // Maps view ids to slots 5 to 15. The constructor casts each of these slots to its widget
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ll_root, 9);
        sViewsWithIds.put(R.id.service_programs_no_content, 10);
        sViewsWithIds.put(R.id.ll_service_programs_content, 11);
        sViewsWithIds.put(R.id.mbtn_add_service_programs, 12);
        sViewsWithIds.put(R.id.notification_receivers_no_content, 13);
        sViewsWithIds.put(R.id.ll_notification_receivers_content, 14);
        sViewsWithIds.put(R.id.mbtn_add_notification_receivers, 15);
    }
    // Included title layouts for the service programs and notification receivers sections
    private final InventoryTitleFieldLargeBinding mboundView1;
    /**
     * Paired with mboundView1. The constructor fills both from slots 3 and 4 and registers them as
     * contained bindings.
     */
    private final InventoryTitleFieldLargeBinding mboundView2;

    public DialogFragmentInventoryServiceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each found view or included binding at its
        // slot. For example, the view with id toolbar lands in index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentInventoryServiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the tags that were used to find these untagged-by-id views during mapping, so a
        // view's tag does not carry a leftover marker.
        this.constraintLayout.setTag(null);
        this.llNotificationReceivers.setTag(null);
        this.llServicePrograms.setTag(null);
        this.mboundView1 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[3];
        // Registers the child binding with this one as its containing binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the titles are filled on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so invalidation leaves exactly bit 0x4 set, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh reaches the included title layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here means a pass is due. Otherwise the result depends on the included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so callers can tell the variable is
        // not in this layout. A wrong object type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 75: viewModel, 69: vehicle
        if (75 == variableId) {
            setViewModel((fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel) variable);
        }
        else if (69 == variableId) {
            setVehicle((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }
    public void setVehicle(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle Vehicle) {
        // Like setViewModel, this stores the value without scheduling a binding pass.
        this.mVehicle = Vehicle;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so any LiveData observed there follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count is zero), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock that invalidateAll uses. An
            // invalidation during this pass then sets bits again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only on full invalidation. After the constructor the flags are 0x4, so
        // both titles are set once. Later setter calls leave the flags at 0, and the titles are
        // not reset.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.vehicle_services));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.vehicle_service_notification_receivers));
        }
        // Runs the children after their titles are assigned, so the new text reaches their views
        // in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
