/*
 * Binds an accounting dimension to a detail screen of three card groups, sending the dimension's
 * own fields, its project's fields and its worksite's fields into fifteen included field bindings.
 * The project and worksite cards are shown only when those objects exist. A 64-bit dirty mask is
 * the shared state: setters and child-change callbacks set bits under the object lock, and
 * executeBindings snapshots the mask, clears it and applies only the parts whose bits were set.
 * Construction ends with invalidateAll, so the first pass writes both the fixed titles and the
 * data.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

public class FragmentAccountingDimensionDetailsBindingImpl extends FragmentAccountingDimensionDetailsBinding  {

    /**
     * Describes which layouts are included into which parent views, so that view mapping can
     * create a child binding for each include and put it at the given slot index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find and store those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 24 slots, the same count passed to mapBindings; slot indexes 0 to 23 are the
        // indexes read by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 2 hosts one title field and four detail fields in slots 8 to 12. That
        // matches the title and the name, description, cost-centre and customer values bound in
        // the cost-centre group.
        sIncludes.setIncludes(2, 
            new String[] {"inventory_title_field", "inventory_details_field", "inventory_details_field", "inventory_details_field", "inventory_details_field"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.inventory_title_field, R.layout.inventory_details_field, R.layout.inventory_details_field, R.layout.inventory_details_field, R.layout.inventory_details_field});
        // The view in slot 4 hosts one title field and three detail fields in slots 13 to 16,
        // matching the project group's title plus name, code and description.
        sIncludes.setIncludes(4, 
            new String[] {"inventory_title_field", "inventory_details_field", "inventory_details_field", "inventory_details_field"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.inventory_title_field, R.layout.inventory_details_field, R.layout.inventory_details_field, R.layout.inventory_details_field});
        // The view in slot 6 hosts a title, three detail fields and two progress fields in slots
        // 17 to 22, matching the worksite group with its hours and days progression.
        sIncludes.setIncludes(6, 
            new String[] {"inventory_title_field", "inventory_details_field", "inventory_details_field", "inventory_details_field", "default_progress_field", "default_progress_field"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {R.layout.inventory_title_field, R.layout.inventory_details_field, R.layout.inventory_details_field, R.layout.inventory_details_field, R.layout.default_progress_field, R.layout.default_progress_field});
        // The toolbar (slot 7) and the cost-centre card (slot 23) are found by id rather than
        // through an include tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 7);
        sViewsWithIds.put(R.id.cardCostCentre, 23);
    }

    /**
     * Bits 0x1 to 0x4000 record changes in the fifteen included bindings, one bit per local field
     * id. 0x8000 marks a new accounting dimension and 0x10000 a full invalidation. It starts with
     * every bit set, but the constructor's invalidateAll call replaces that value before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 24-element array, one entry per slot index
     * declared in the static tables above.
     */
    public FragmentAccountingDimensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAccountingDimensionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observed local fields, which is exactly the count of
        // contained bindings handled by onFieldChange cases 0 to 14.
        super(bindingComponent, root, 15
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[15]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[19]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[11]
            , (bindings[7] != null) ? fi.raltetec.mobiilikiho.databinding.AppToolbarBinding.bind((View) bindings[7]) : null
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[12]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[10]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[16]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[9]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[14]
            , (fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) bindings[18]
            , (fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding) bindings[22]
            , (fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) bindings[8]
            , (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) bindings[13]
            , (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) bindings[17]
            );
        // Clearing the tags that view mapping used keeps later mapping or tag lookups from
        // mistaking these views for unbound layout roots.
        this.cardProject.setTag(null);
        this.cardWorksite.setTag(null);
        // Registering each included binding as contained routes its change notifications into
        // onFieldChange, which sets that child's bit in mDirtyFlags.
        setContainedBinding(this.codeProject);
        setContainedBinding(this.codeWorksite);
        setContainedBinding(this.costcenterCostCentre);
        setContainedBinding(this.customerCostCentre);
        setContainedBinding(this.descriptionCostCentre);
        setContainedBinding(this.descriptionProject);
        setContainedBinding(this.descriptionWorksite);
        this.layoutCostCentre.setTag(null);
        this.layoutProject.setTag(null);
        this.layoutWorksite.setTag(null);
        this.linearLayout.setTag(null);
        setContainedBinding(this.nameCostCentre);
        setContainedBinding(this.nameProject);
        setContainedBinding(this.nameWorksite);
        setContainedBinding(this.progressionByDays);
        setContainedBinding(this.progressionByHours);
        this.scrollView.setTag(null);
        setContainedBinding(this.titleCostCentre);
        setContainedBinding(this.titleProject);
        setContainedBinding(this.titleWorksite);
        // Tags the root with this binding so it can be retrieved from the view; invalidateAll then
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10000, dropping any other pending bits. Nothing is lost, because
     * executeBindings treats 0x10000 as part of the 0x18000 data mask, so a full pass rebinds both
     * the dimension values and the fixed titles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each included binding is invalidated as well, so its own next pass rewrites all of its
        // views and does not rely on values bound earlier.
        titleCostCentre.invalidateAll();
        nameCostCentre.invalidateAll();
        descriptionCostCentre.invalidateAll();
        costcenterCostCentre.invalidateAll();
        customerCostCentre.invalidateAll();
        titleProject.invalidateAll();
        nameProject.invalidateAll();
        codeProject.invalidateAll();
        descriptionProject.invalidateAll();
        titleWorksite.invalidateAll();
        nameWorksite.invalidateAll();
        codeWorksite.invalidateAll();
        descriptionWorksite.invalidateAll();
        progressionByHours.invalidateAll();
        progressionByDays.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding's own mask is non-zero or if any included binding still
     * has work. It stops at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading the mask under the lock matches the writers, which all change it inside
        // synchronized blocks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleCostCentre.hasPendingBindings()) {
            return true;
        }
        if (nameCostCentre.hasPendingBindings()) {
            return true;
        }
        if (descriptionCostCentre.hasPendingBindings()) {
            return true;
        }
        if (costcenterCostCentre.hasPendingBindings()) {
            return true;
        }
        if (customerCostCentre.hasPendingBindings()) {
            return true;
        }
        if (titleProject.hasPendingBindings()) {
            return true;
        }
        if (nameProject.hasPendingBindings()) {
            return true;
        }
        if (codeProject.hasPendingBindings()) {
            return true;
        }
        if (descriptionProject.hasPendingBindings()) {
            return true;
        }
        if (titleWorksite.hasPendingBindings()) {
            return true;
        }
        if (nameWorksite.hasPendingBindings()) {
            return true;
        }
        if (codeWorksite.hasPendingBindings()) {
            return true;
        }
        if (descriptionWorksite.hasPendingBindings()) {
            return true;
        }
        if (progressionByHours.hasPendingBindings()) {
            return true;
        }
        if (progressionByDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. A non-null value of any other type than AccountingDimension
     * throws ClassCastException at the cast, and a null value is passed through and clears the
     * screen on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the accountingDimension variable
        if (1 == variableId) {
            setAccountingDimension((fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit is set under it. A value set
     * during a pass is therefore picked up by the next pass, which requestRebind schedules.
     */
    @Override
    public void setAccountingDimension(@Nullable fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension AccountingDimension) {
        this.mAccountingDimension = AccountingDimension;
        synchronized(this) {
            // 0x8000 is one half of the 0x18000 mask tested in executeBindings, so a new dimension
            // rebinds data and visibility but not the fixed titles guarded by 0x10000.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all fifteen included bindings so any lifecycle-aware observers in them
     * follow the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleCostCentre.setLifecycleOwner(lifecycleOwner);
        nameCostCentre.setLifecycleOwner(lifecycleOwner);
        descriptionCostCentre.setLifecycleOwner(lifecycleOwner);
        costcenterCostCentre.setLifecycleOwner(lifecycleOwner);
        customerCostCentre.setLifecycleOwner(lifecycleOwner);
        titleProject.setLifecycleOwner(lifecycleOwner);
        nameProject.setLifecycleOwner(lifecycleOwner);
        codeProject.setLifecycleOwner(lifecycleOwner);
        descriptionProject.setLifecycleOwner(lifecycleOwner);
        titleWorksite.setLifecycleOwner(lifecycleOwner);
        nameWorksite.setLifecycleOwner(lifecycleOwner);
        codeWorksite.setLifecycleOwner(lifecycleOwner);
        descriptionWorksite.setLifecycleOwner(lifecycleOwner);
        progressionByHours.setLifecycleOwner(lifecycleOwner);
        progressionByDays.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from the included binding registered under localFieldId to its handler.
     * Each handler sets bit 1 << localFieldId, for example id 5 gives 0x20 and id 14 gives 0x4000.
     * Unknown ids return false, which reports the change as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleWorksite((fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) object, fieldId);
            case 1 :
                return onChangeCostcenterCostCentre((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 2 :
                return onChangeProgressionByHours((fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding) object, fieldId);
            case 3 :
                return onChangeTitleCostCentre((fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) object, fieldId);
            case 4 :
                return onChangeDescriptionProject((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 5 :
                return onChangeNameWorksite((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 6 :
                return onChangeDescriptionWorksite((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 7 :
                return onChangeCustomerCostCentre((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 8 :
                return onChangeNameProject((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 9 :
                return onChangeNameCostCentre((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 10 :
                return onChangeCodeProject((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 11 :
                return onChangeDescriptionCostCentre((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 12 :
                return onChangeCodeWorksite((fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding) object, fieldId);
            case 13 :
                return onChangeTitleProject((fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding) object, fieldId);
            case 14 :
                return onChangeProgressionByDays((fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleWorksite(fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding TitleWorksite, int fieldId) {
        // Only a change of all properties (BR._all) counts. Any specific field id is ignored and
        // reported as unhandled by returning false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostcenterCostCentre(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding CostcenterCostCentre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressionByHours(fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding ProgressionByHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleCostCentre(fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding TitleCostCentre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionProject(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding DescriptionProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameWorksite(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding NameWorksite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionWorksite(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding DescriptionWorksite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerCostCentre(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding CustomerCostCentre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameProject(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding NameProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameCostCentre(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding NameCostCentre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeProject(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding CodeProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionCostCentre(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding DescriptionCostCentre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeWorksite(fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBinding CodeWorksite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleProject(fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBinding TitleProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressionByDays(fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBinding ProgressionByDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the mask, reads the dimension and its nested objects
     * null-safely, then writes visibility, values and titles to the included bindings, and finally
     * runs each child's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set by another thread after this
        // point are kept for the following pass rather than lost mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, 0 or false, so a null dimension leaves all detail
        // values null, both progress values 0 and both cards GONE.
        fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension accountingDimension = mAccountingDimension;
        java.lang.String accountingDimensionDescription = null;
        java.lang.String accountingDimensionCustomerInfo = null;
        java.lang.String accountingDimensionCostCenterInfo = null;
        java.lang.String accountingDimensionName = null;
        fi.raltetec.mobiilikiho.data.entities.project.model.Project accountingDimensionProject = null;
        fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite accountingDimensionWorksite = null;
        java.lang.String accountingDimensionProjectDescription = null;
        java.lang.String accountingDimensionProjectName = null;
        java.lang.String accountingDimensionProjectCode = null;
        java.lang.String accountingDimensionWorksiteName = null;
        java.lang.String accountingDimensionWorksiteDescription = null;
        java.lang.String accountingDimensionWorksiteCode = null;
        int accountingDimensionWorksiteProgressionByHours = 0;
        int accountingDimensionWorksiteProgressionByDays = 0;
        boolean accountingDimensionProjectNotNull = false;
        boolean accountingDimensionWorksiteNotNull = false;
        int cardProjectVisibility = 0;
        int cardWorksiteVisibility = 0;

        // 0x18000 is 0x8000 | 0x10000, so values are recomputed after either a new dimension or a
        // full invalidation. Bits set only by child changes (0x1 to 0x4000) do not enter this
        // branch.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (accountingDimension != null) {
                    // read accountingDimension.description
                    accountingDimensionDescription = accountingDimension.getDescription();
                    // read accountingDimension.project
                    accountingDimensionProject = accountingDimension.getProject();
                    // read accountingDimension.customerInfo
                    accountingDimensionCustomerInfo = accountingDimension.getCustomerInfo();
                    // read accountingDimension.name
                    accountingDimensionName = accountingDimension.getName();
                    // read accountingDimension.worksite
                    accountingDimensionWorksite = accountingDimension.getWorksite();
                    // read accountingDimension.costCenterInfo
                    accountingDimensionCostCenterInfo = accountingDimension.getCostCenterInfo();
                }

                // Project fields are read only when the dimension has a project; otherwise name,
                // code and description stay null and are pushed to their fields as null.
                if (accountingDimensionProject != null) {
                    // read accountingDimension.project.description
                    accountingDimensionProjectDescription = accountingDimensionProject.getDescription();
                    // read accountingDimension.project.name
                    accountingDimensionProjectName = accountingDimensionProject.getName();
                    // read accountingDimension.project.code
                    accountingDimensionProjectCode = accountingDimensionProject.getCode();
                }
                // read accountingDimension.project != null
                accountingDimensionProjectNotNull = accountingDimensionProject != null;
                // read accountingDimension.worksite != null
                accountingDimensionWorksiteNotNull = accountingDimensionWorksite != null;
                // Records in the local mask copy which way the project null test went: 0x40000 for
                // present, 0x20000 for absent. This copy is never stored back to mDirtyFlags.
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (accountingDimensionProjectNotNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Same record for the worksite: 0x100000 when present, 0x80000 when absent.
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (accountingDimensionWorksiteNotNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // Both progression values come from the worksite as ints and stay 0 when there is
                // no worksite, so the progress fields then show 0 rather than an empty value.
                if (accountingDimensionWorksite != null) {
                    // read accountingDimension.worksite.name
                    accountingDimensionWorksiteName = accountingDimensionWorksite.getName();
                    // read accountingDimension.worksite.progressionByHours
                    accountingDimensionWorksiteProgressionByHours = accountingDimensionWorksite.getProgressionByHours();
                    // read accountingDimension.worksite.progressionByDays
                    accountingDimensionWorksiteProgressionByDays = accountingDimensionWorksite.getProgressionByDays();
                    // read accountingDimension.worksite.description
                    accountingDimensionWorksiteDescription = accountingDimensionWorksite.getDescription();
                    // read accountingDimension.worksite.code
                    accountingDimensionWorksiteCode = accountingDimensionWorksite.getCode();
                }

                // the worksite and project cards are shown only when the dimension has them
                cardWorksiteVisibility = accountingDimensionWorksiteNotNull ? View.VISIBLE : View.GONE;
                // For example, a dimension with a project but no worksite gives cardProject
                // VISIBLE and cardWorksite GONE, while the worksite detail fields still receive
                // null values.
                cardProjectVisibility = accountingDimensionProjectNotNull ? View.VISIBLE : View.GONE;
        }
        // All values are pushed whenever either data bit is set, even if only one nested object
        // changed. This keeps the screen consistent with the current dimension without tracking
        // individual fields.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.cardProject.setVisibility(cardProjectVisibility);
            this.cardWorksite.setVisibility(cardWorksiteVisibility);
            this.codeProject.setDetailValue(accountingDimensionProjectCode);
            this.codeWorksite.setDetailValue(accountingDimensionWorksiteCode);
            this.costcenterCostCentre.setDetailValue(accountingDimensionCostCenterInfo);
            this.customerCostCentre.setDetailValue(accountingDimensionCustomerInfo);
            this.descriptionCostCentre.setDetailValue(accountingDimensionDescription);
            this.descriptionProject.setDetailValue(accountingDimensionProjectDescription);
            this.descriptionWorksite.setDetailValue(accountingDimensionWorksiteDescription);
            this.nameCostCentre.setDetailValue(accountingDimensionName);
            this.nameProject.setDetailValue(accountingDimensionProjectName);
            this.nameWorksite.setDetailValue(accountingDimensionWorksiteName);
            // Progress fields receive the int values directly, unlike the detail fields, which
            // receive strings.
            this.progressionByDays.setDetailValue(accountingDimensionWorksiteProgressionByDays);
            this.progressionByHours.setDetailValue(accountingDimensionWorksiteProgressionByHours);
        }
        // Titles and icon flags never depend on the dimension, so they are written only on the
        // full-invalidation bit that invalidateAll sets, not on every new dimension.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Strings are loaded from the root view's resources at bind time, so they follow the
            // configuration current at that moment.
            this.codeProject.setDetailTitle(getRoot().getResources().getString(R.string.code));
            this.codeWorksite.setDetailTitle(getRoot().getResources().getString(R.string.code));
            this.costcenterCostCentre.setDetailTitle(getRoot().getResources().getString(R.string.costcenter));
            this.customerCostCentre.setDetailTitle(getRoot().getResources().getString(R.string.customer));
            this.descriptionCostCentre.setDetailTitle(getRoot().getResources().getString(R.string.description));
            this.descriptionProject.setDetailTitle(getRoot().getResources().getString(R.string.description));
            this.descriptionWorksite.setDetailTitle(getRoot().getResources().getString(R.string.description));
            this.nameCostCentre.setDetailTitle(getRoot().getResources().getString(R.string.name));
            this.nameProject.setDetailTitle(getRoot().getResources().getString(R.string.name));
            this.nameWorksite.setDetailTitle(getRoot().getResources().getString(R.string.name));
            this.progressionByDays.setDetailTitle(getRoot().getResources().getString(R.string.progression_in_days));
            this.progressionByHours.setDetailTitle(getRoot().getResources().getString(R.string.used_work_hours));
            // All three group titles are shown without an icon.
            this.titleCostCentre.setShowIcon(false);
            this.titleCostCentre.setTitle(getRoot().getResources().getString(R.string.costcentre));
            this.titleProject.setShowIcon(false);
            this.titleProject.setTitle(getRoot().getResources().getString(R.string.project));
            this.titleWorksite.setShowIcon(false);
            this.titleWorksite.setTitle(getRoot().getResources().getString(R.string.worksite));
        }
        // Runs each included binding's pending pass now, so values set above reach their views
        // within this same pass instead of waiting for the children's own scheduled rebinds.
        executeBindingsOn(titleCostCentre);
        executeBindingsOn(nameCostCentre);
        executeBindingsOn(descriptionCostCentre);
        executeBindingsOn(costcenterCostCentre);
        executeBindingsOn(customerCostCentre);
        executeBindingsOn(titleProject);
        executeBindingsOn(nameProject);
        executeBindingsOn(codeProject);
        executeBindingsOn(descriptionProject);
        executeBindingsOn(titleWorksite);
        executeBindingsOn(nameWorksite);
        executeBindingsOn(codeWorksite);
        executeBindingsOn(descriptionWorksite);
        executeBindingsOn(progressionByHours);
        executeBindingsOn(progressionByDays);
    }
}
