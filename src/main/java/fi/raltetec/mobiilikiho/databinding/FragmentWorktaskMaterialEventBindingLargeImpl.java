package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for the event details in layout-large, where they show beside the event
 * list. It holds the same views as the plain layout.
 */
public class FragmentWorktaskMaterialEventBindingLargeImpl extends FragmentWorktaskMaterialEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuBar, 1);
        sViewsWithIds.put(R.id.progressBarSavingMaterialEvent, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.materialEventTitleWrapper, 4);
        sViewsWithIds.put(R.id.viewMaterialEventAction, 5);
        sViewsWithIds.put(R.id.textViewMaterialEventDateOfAdd, 6);
        sViewsWithIds.put(R.id.textViewMaterialEventMaterialName, 7);
        sViewsWithIds.put(R.id.textViewMaterialEventAmount, 8);
        sViewsWithIds.put(R.id.textViewMaterialEventMaterialUnit, 9);
        sViewsWithIds.put(R.id.textViewMaterialUserDeviceDescription, 10);
        sViewsWithIds.put(R.id.textViewSeparator, 11);
        sViewsWithIds.put(R.id.materialEventWrapper, 12);
        sViewsWithIds.put(R.id.textViewEditingDisabledText, 13);
        sViewsWithIds.put(R.id.editMaterialRow, 14);
        sViewsWithIds.put(R.id.textViewEditAmountDesc, 15);
        sViewsWithIds.put(R.id.editTextMaterialAmount, 16);
        sViewsWithIds.put(R.id.textViewMaterialEventEditAmountUnit, 17);
        sViewsWithIds.put(R.id.personNameRow, 18);
        sViewsWithIds.put(R.id.textViewPersonNameDesc, 19);
        sViewsWithIds.put(R.id.textViewPersonName, 20);
        sViewsWithIds.put(R.id.textView15, 21);
        sViewsWithIds.put(R.id.spinnerMaterialEventAction, 22);
        sViewsWithIds.put(R.id.textViewEditPointDesc, 23);
        sViewsWithIds.put(R.id.spinnerMaterialTaskPoint, 24);
        sViewsWithIds.put(R.id.editTextMaterialEventDescription, 25);
        sViewsWithIds.put(R.id.workcodeEventWrapper, 26);
        sViewsWithIds.put(R.id.textViewEditingWorkCodeEventDisabledText, 27);
        sViewsWithIds.put(R.id.textViewWorkCodeDescriptionTitle, 28);
        sViewsWithIds.put(R.id.editTextWorkCodeEventDescription, 29);
        sViewsWithIds.put(R.id.textViewWorkCodeStartTitle, 30);
        sViewsWithIds.put(R.id.textViewWorkCodeStart, 31);
        sViewsWithIds.put(R.id.textViewWorkCodeStartAddress, 32);
        sViewsWithIds.put(R.id.imageButtonEditStartTime, 33);
        sViewsWithIds.put(R.id.textViewWorkCodeEndTitle, 34);
        sViewsWithIds.put(R.id.textViewWorkCodeEnd, 35);
        sViewsWithIds.put(R.id.textViewWorkCodeEndAddress, 36);
        sViewsWithIds.put(R.id.imageButtonEditEndTime, 37);
        sViewsWithIds.put(R.id.textViewWorkCodeDurationTitle, 38);
        sViewsWithIds.put(R.id.textViewWorkCodeDuration, 39);
        sViewsWithIds.put(R.id.textViewWorkCodeMileageTitle, 40);
        sViewsWithIds.put(R.id.textViewWorkCodeMileage, 41);
        sViewsWithIds.put(R.id.buttonSaveMaterialEvent, 42);
        sViewsWithIds.put(R.id.textViewEmpty, 43);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWorktaskMaterialEventBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentWorktaskMaterialEventBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (bindings[1] != null) ? fi.raltetec.mobiilikiho.databinding.AppToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (fi.raltetec.mobiilikiho.ui.widgets.CircleTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
