/*
 * Keeps the work-order-number EditText and the recent cost-centre RecyclerView in step with an
 * EltelWorkOrderNumberViewModel. setViewModel and changes to the view model's workOrderNumber
 * LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the LiveData value and the adapter, and pushes them into the views.
 * Text typed into the EditText flows back through an inverse listener that writes the LiveData.
 * mDirtyFlags is read and written only while synchronized on the binding, so requests from other
 * threads are not lost.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel;

public class FragmentEltelWorkOrderNumberBindingImpl extends FragmentEltelWorkOrderNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expressions are found by id into slots 3, 4 and 5 of the bindings
        // array; slots 0 to 2 are the root, EditText and RecyclerView that the constructor reads
        // and clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newItemLayout, 3);
        sViewsWithIds.put(R.id.textViewRecent, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextWorkOrderNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText text into viewModel.workOrderNumber; if the view model or its
        // LiveData is null, the typed text is dropped. setValue requires the main thread, which
        // holds for a text-watcher callback.
        @Override
        public void onChange() {
            // Inverse of viewModel.workOrderNumber.getValue()
            String textEditTextWorkOrderNumberVmWorkOrderNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextWorkOrderNumber);
            // viewModel
            EltelWorkOrderNumberViewModel viewModel = mViewModel;
            // viewModel.workOrderNumber != null
            boolean vmWorkOrderNumberJavaLangObjectNull = false;
            // viewModel.workOrderNumber
            MutableLiveData<String> viewModelWorkOrderNumber = null;



            vmWorkOrderNumberJavaLangObjectNull = (viewModel) != (null);
            if (vmWorkOrderNumberJavaLangObjectNull) {


                viewModelWorkOrderNumber = viewModel.getWorkOrderNumber();

                vmWorkOrderNumberJavaLangObjectNull = (viewModelWorkOrderNumber) != (null);
                if (vmWorkOrderNumberJavaLangObjectNull) {




                    viewModelWorkOrderNumber.setValue(((String) (textEditTextWorkOrderNumberVmWorkOrderNumberGetValue)));
                }
            }
        }
    };

    public FragmentEltelWorkOrderNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEltelWorkOrderNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the workOrderNumber LiveData, observed as local field 0.
        super(bindingComponent, root, 1

            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.editTextWorkOrderNumber.setTag(null);
        this.layoutRoot.setTag(null);
        this.recyclerViewRecentCustomerCostCentres.setTag(null);
        setRootTag(root);
        // Marks only flag 0x4, which every mask in executeBindings includes, so the first pass
        // runs every block, including the one-time watcher and orientation setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 75: viewModel
        if (75 == variableId) {
            setViewModel((EltelWorkOrderNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EltelWorkOrderNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x7 and 0x6 masks but not 0x4, so a new view model re-reads the
            // LiveData and adapter without installing the text watcher again.
            mDirtyFlags |= 0x2L;
        }
        // 75 is the viewModel variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever LiveData executeBindings last registered with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelWorkOrderNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderNumber(MutableLiveData<String> ViewModelWorkOrderNumber, int fieldId) {
        switch (fieldId) {
            // A value change sets 0x1, which only the 0x7 mask covers, so the text is refreshed
            // but the adapter is not read again; returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkOrderNumberGetValue = null;
        fi.raltetec.mobiilikiho.ui.adapters.CustomerCostCentresListAdapter viewModelGetAdapter = null;
        fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkOrderNumberViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.workOrderNumber
                    viewModelWorkOrderNumber = viewModel.getWorkOrderNumber();
                }
                // Also called with null, which drops the observer on the previous LiveData when
                // the view model changes or is null.
                updateLiveDataRegistration(0, viewModelWorkOrderNumber);


                if (viewModelWorkOrderNumber != null) {
                    // read viewModel.workOrderNumber.getValue()
                    viewModelWorkOrderNumberGetValue = viewModelWorkOrderNumber.getValue();
                }
        }
        // Example: a text-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the adapter
        // is not fetched.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel.getAdapter()
            viewModelGetAdapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or LiveData writes null text. TextViewBindingAdapter.setText
            // leaves the view alone when the contents are unchanged, so the inverse listener's
            // write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextWorkOrderNumber, viewModelWorkOrderNumberGetValue);
        }
        // Runs only after invalidateAll, so the inverse listener and vertical orientation are set
        // once, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextWorkOrderNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWorkOrderNumberandroidTextAttrChanged);
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindRecyclerViewOrientation(this.recyclerViewRecentCustomerCostCentres, "vertical");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter is null when the view model is null.
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindRecyclerViewAdapter(this.recyclerViewRecentCustomerCostCentres, viewModelGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workOrderNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
