/*
 * Fills the accounting dimension details layout from one AccountingDimension. The name, code and
 * description of the dimension, its project and its worksite, plus the customer name, each go into
 * a text view, and each text view and its title are hidden when that text is null or empty. The
 * setter stores the dimension, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the object's lock and pushes text and visibility to the views.
 * The constructor maps the views into a 27-slot array, clears their tags and marks everything
 * dirty.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension;
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId;
import fi.raltetec.mobiilikiho.data.entities.project.model.Project;
import fi.raltetec.mobiilikiho.data.entities.worksite.model.Worksite;

public class AccountingDimensionDetailsBindingImpl extends AccountingDimensionDetailsBinding {

    /**
     * There are no included layouts. sViewsWithIds places the three views referenced by id only in
     * fixed slots 24 to 26 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_accounting_dimension_details, 24);
        sViewsWithIds.put(R.id.cl_close_button_container, 25);
        sViewsWithIds.put(R.id.mb_close_accounting_dimension_info, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Value views are named after their slot, and each sits one slot after its title: for example,
     * slot 3 holds the dimension name under the name title in slot 2, and slot 12 holds the
     * project name under the project name title in slot 11.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView14;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView23;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    /**
     * Bit 0x1 marks a new dimension and bit 0x2 a full invalidation. The starting value -1 sets
     * every bit, so the binding counts as pending until the constructor's invalidateAll narrows it
     * to 2.
     */
    private long mDirtyFlags = -1L;

    public AccountingDimensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: indexes 0 to 23 hold the layout's bound views, and 24 to 26 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AccountingDimensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot numbers passed to the superclass must match the layout; for instance, slot 1 is
        // the main header, 10 the project header and 17 the worksite header.
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) (androidx.constraintlayout.widget.ConstraintLayout) (bindings[25])), ((com.google.android.material.button.MaterialButton) (com.google.android.material.button.MaterialButton) (bindings[26])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[1])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[10])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[17])), ((android.widget.ScrollView) (android.widget.ScrollView) (bindings[24])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[4])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[8])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[6])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[2])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[13])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[15])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[11])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[20])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[22])), ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[18])));
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) (androidx.constraintlayout.widget.ConstraintLayout) (bindings[0]));
        // Each tag is cleared once its view has been matched to a slot. The root then gets its own
        // tag from setRootTag, so the binding can later be found from the root view.
        this.mboundView0.setTag(null);
        this.mboundView12 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[12]));
        this.mboundView12.setTag(null);
        this.mboundView14 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[14]));
        this.mboundView14.setTag(null);
        this.mboundView16 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[16]));
        this.mboundView16.setTag(null);
        this.mboundView19 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[19]));
        this.mboundView19.setTag(null);
        this.mboundView21 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[21]));
        this.mboundView21.setTag(null);
        this.mboundView23 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[23]));
        this.mboundView23.setTag(null);
        this.mboundView3 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView5 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView7 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView9 = ((com.google.android.material.textview.MaterialTextView) (com.google.android.material.textview.MaterialTextView) (bindings[9]));
        this.mboundView9.setTag(null);
        this.mtvAccountingDimensionHeader.setTag(null);
        this.mtvAccountingDimensionInfoProjectHeader.setTag(null);
        this.mtvAccountingDimensionInfoWorkSiteHeader.setTag(null);
        this.tvAccountingDimensionInfoCodeTitle.setTag(null);
        this.tvAccountingDimensionInfoCustomerTitle.setTag(null);
        this.tvAccountingDimensionInfoDescriptionTitle.setTag(null);
        this.tvAccountingDimensionInfoNameTitle.setTag(null);
        this.tvAccountingDimensionInfoProjectCodeTitle.setTag(null);
        this.tvAccountingDimensionInfoProjectDescriptionTitle.setTag(null);
        this.tvAccountingDimensionInfoProjectNameTitle.setTag(null);
        this.tvAccountingDimensionInfoWorkSiteCodeTitle.setTag(null);
        this.tvAccountingDimensionInfoWorkSiteDescriptionTitle.setTag(null);
        this.tvAccountingDimensionInfoWorkSiteNameTitle.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings runs even if no dimension is ever set; such a pass
        // hides all headers and rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because bit 0x2 on its own makes
                // executeBindings redo everything under mask 0x3.
                this.mDirtyFlags = 2;
        }
        // Defers the actual view updates to a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed
            // the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the accountingDimension variable. The cast throws ClassCastException
        // for a value of another type, and any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setAccountingDimension((fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountingDimension(@Nullable fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension AccountingDimension) {
        // Stored before the dirty bit is set, so a pass that sees bit 0x1 also sees this
        // dimension.
        this.mAccountingDimension = AccountingDimension;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 and then schedules the rebind that will
        // refresh the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass reflects the same dimension.
        final AccountingDimension accountingDimension = mAccountingDimension;
        String accountingDimensionName = null;
        String accountingDimensionCode = null;
        String accountingDimensionDescription = null;
        String customerName = null;
        String projectName = null;
        String projectCode = null;
        String projectDescription = null;
        String worksiteName = null;
        String worksiteCode = null;
        String worksiteDescription = null;
        int headerVisibility = 0;
        int projectHeaderVisibility = 0;
        int worksiteHeaderVisibility = 0;
        int nameVisibility = 0;
        int codeVisibility = 0;
        int descriptionVisibility = 0;
        int customerVisibility = 0;
        int projectNameVisibility = 0;
        int projectCodeVisibility = 0;
        int projectDescriptionVisibility = 0;
        int worksiteNameVisibility = 0;
        int worksiteCodeVisibility = 0;
        int worksiteDescriptionVisibility = 0;

        // Mask 0x3 covers both a new dimension (0x1) and invalidateAll (0x2), and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomerId customer = null;
            Project project = null;
            Worksite worksite = null;
            // A null dimension leaves customer, project and worksite null, so all strings stay
            // null and every view below ends up GONE.
            if (accountingDimension != null) {
                customer = accountingDimension.getCustomer();
                accountingDimensionDescription = accountingDimension.getDescription();
                project = accountingDimension.getProject();
                accountingDimensionCode = accountingDimension.getCode();
                accountingDimensionName = accountingDimension.getName();
                worksite = accountingDimension.getWorksite();
            }
            // Each nested object is checked on its own, so a missing customer hides only the
            // customer row.
            if (customer != null) {
                customerName = customer.getName();
            }
            if (project != null) {
                projectDescription = project.getDescription();
                projectName = project.getName();
                projectCode = project.getCode();
            }
            if (worksite != null) {
                worksiteName = worksite.getName();
                worksiteDescription = worksite.getDescription();
                worksiteCode = worksite.getCode();
            }
            // Headers are shown when their object exists, values and titles when the text is not empty
            headerVisibility = accountingDimension != null ? View.VISIBLE : View.GONE;
            // Example: a project with name "" and code "P1" shows the project header, hides the
            // project name row and shows the project code row.
            projectHeaderVisibility = project != null ? View.VISIBLE : View.GONE;
            worksiteHeaderVisibility = worksite != null ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike, so a missing parent object and a blank
            // field both hide the row.
            nameVisibility = TextUtils.isEmpty(accountingDimensionName) ? View.GONE : View.VISIBLE;
            codeVisibility = TextUtils.isEmpty(accountingDimensionCode) ? View.GONE : View.VISIBLE;
            descriptionVisibility = TextUtils.isEmpty(accountingDimensionDescription) ? View.GONE : View.VISIBLE;
            customerVisibility = TextUtils.isEmpty(customerName) ? View.GONE : View.VISIBLE;
            projectNameVisibility = TextUtils.isEmpty(projectName) ? View.GONE : View.VISIBLE;
            projectCodeVisibility = TextUtils.isEmpty(projectCode) ? View.GONE : View.VISIBLE;
            projectDescriptionVisibility = TextUtils.isEmpty(projectDescription) ? View.GONE : View.VISIBLE;
            worksiteNameVisibility = TextUtils.isEmpty(worksiteName) ? View.GONE : View.VISIBLE;
            worksiteCodeVisibility = TextUtils.isEmpty(worksiteCode) ? View.GONE : View.VISIBLE;
            worksiteDescriptionVisibility = TextUtils.isEmpty(worksiteDescription) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The defaults of 0 above equal View.VISIBLE, but they are never applied, because this
            // block runs under the same mask as the block that computes the values.
            TextViewBindingAdapter.setText(this.mboundView12, projectName);
            this.mboundView12.setVisibility(projectNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, projectCode);
            this.mboundView14.setVisibility(projectCodeVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, projectDescription);
            this.mboundView16.setVisibility(projectDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, worksiteName);
            this.mboundView19.setVisibility(worksiteNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, worksiteCode);
            this.mboundView21.setVisibility(worksiteCodeVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, worksiteDescription);
            this.mboundView23.setVisibility(worksiteDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, accountingDimensionName);
            this.mboundView3.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, accountingDimensionCode);
            this.mboundView5.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, accountingDimensionDescription);
            this.mboundView7.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, customerName);
            this.mboundView9.setVisibility(customerVisibility);
            // Headers depend on whether the object exists, not on its fields, so a project whose
            // fields are all empty still shows its header alone.
            this.mtvAccountingDimensionHeader.setVisibility(headerVisibility);
            this.mtvAccountingDimensionInfoProjectHeader.setVisibility(projectHeaderVisibility);
            this.mtvAccountingDimensionInfoWorkSiteHeader.setVisibility(worksiteHeaderVisibility);
            // Each title reuses the visibility computed for its value, so a title never shows
            // without its text.
            this.tvAccountingDimensionInfoCodeTitle.setVisibility(codeVisibility);
            this.tvAccountingDimensionInfoCustomerTitle.setVisibility(customerVisibility);
            this.tvAccountingDimensionInfoDescriptionTitle.setVisibility(descriptionVisibility);
            this.tvAccountingDimensionInfoNameTitle.setVisibility(nameVisibility);
            this.tvAccountingDimensionInfoProjectCodeTitle.setVisibility(projectCodeVisibility);
            this.tvAccountingDimensionInfoProjectDescriptionTitle.setVisibility(projectDescriptionVisibility);
            this.tvAccountingDimensionInfoProjectNameTitle.setVisibility(projectNameVisibility);
            this.tvAccountingDimensionInfoWorkSiteCodeTitle.setVisibility(worksiteCodeVisibility);
            this.tvAccountingDimensionInfoWorkSiteDescriptionTitle.setVisibility(worksiteDescriptionVisibility);
            this.tvAccountingDimensionInfoWorkSiteNameTitle.setVisibility(worksiteNameVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero local fields, so no observable field changes arrive here; returning
        // false requests no rebind.
        return false;
    }

}
