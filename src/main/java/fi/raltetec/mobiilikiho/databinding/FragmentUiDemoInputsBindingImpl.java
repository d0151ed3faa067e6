/*
 * Keeps three demo inputs in two-way sync with the view model: kiNormal with vm.text, kiInt with
 * vm.numericInt and kiNumericFloat with vm.numericFloat. A 64-bit dirty mask records what changed;
 * setVm, LiveData change callbacks and invalidateAll set bits under the object lock.
 * executeBindings takes and clears the mask, re-reads only the affected LiveData, re-registers
 * observation and pushes converted strings into the inputs. In the other direction, three
 * InverseBindingListeners installed on the first pass read each input's text and write it,
 * converted, into the matching LiveData.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.utils.binding.Converters;
import fi.raltetec.mobiilikiho.ui.utils.binding.KihoInputBindingAdapters;
import fi.raltetec.mobiilikiho.ui.viewmodels.UIDemoViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.KihoDateTimeInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

public class FragmentUiDemoInputsBindingImpl extends FragmentUiDemoInputsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, each with its slot in the
        // array mapBindings fills; slots 0 to 3 go to the root and the three bound inputs, which
        // mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ki_email, 4);
        sViewsWithIds.put(R.id.ki_password, 5);
        sViewsWithIds.put(R.id.ki_error, 6);
        sViewsWithIds.put(R.id.ki_date, 7);
        sViewsWithIds.put(R.id.ki_date_time, 8);
        sViewsWithIds.put(R.id.ki_time, 9);
        sViewsWithIds.put(R.id.ki_multi_line, 10);
        sViewsWithIds.put(R.id.ki_multiple_lines, 11);
        sViewsWithIds.put(R.id.ki_as_select, 12);
        sViewsWithIds.put(R.id.ki_as_multi_select, 13);
        sViewsWithIds.put(R.id.ki_disabled, 14);
        sViewsWithIds.put(R.id.btn_toggle_disabled_button, 15);
        sViewsWithIds.put(R.id.tv_selected_time, 16);
        sViewsWithIds.put(R.id.btn_open_time_picker, 17);
    }
    @NonNull
    private final NestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private InverseBindingListener kiIntcontentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the input's text back to vm.numericInt
            java.lang.String callbackArg_0 = KihoInputBindingAdapters.getContentText(kiInt);

            // mVm is read when the callback fires, so text changed while no view model is set, or
            // while getNumericInt returns null, is not stored anywhere.
            UIDemoViewModel vm = mVm;
            boolean vmNumericIntJavaLangObjectNull = false;
            MutableLiveData<java.lang.Integer> vmNumericIntGetValue = null;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumericIntGetValue = vm.getNumericInt();

                vmNumericIntJavaLangObjectNull = (vmNumericIntGetValue) != (null);
                if (vmNumericIntJavaLangObjectNull) {


                    Converters.stringToInt(callbackArg_0);
                    // LiveData.setValue must run on the main thread; if this LiveData is observed,
                    // the change returns through onFieldChange as flag 0x4 and kiInt is refreshed
                    // on the next pass.
                    vmNumericIntGetValue.setValue(Converters.stringToInt(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener kiNormalcontentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the input's text back to vm.text
            java.lang.String callbackArg_0 = KihoInputBindingAdapters.getContentText(kiNormal);

            UIDemoViewModel vm = mVm;
            boolean vmTextJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> vmTextGetValue = null;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTextGetValue = vm.getText();

                vmTextJavaLangObjectNull = (vmTextGetValue) != (null);
                if (vmTextJavaLangObjectNull) {


                    // The text is stored as returned by getContentText, with no conversion.
                    vmTextGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener kiNumericFloatcontentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the input's text back to vm.numericFloat
            java.lang.String callbackArg_0 = KihoInputBindingAdapters.getContentText(kiNumericFloat);

            UIDemoViewModel vm = mVm;
            boolean vmNumericFloatJavaLangObjectNull = false;
            MutableLiveData<java.lang.Float> vmNumericFloatGetValue = null;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumericFloatGetValue = vm.getNumericFloat();

                vmNumericFloatJavaLangObjectNull = (vmNumericFloatGetValue) != (null);
                if (vmNumericFloatJavaLangObjectNull) {


                    Converters.stringToFloat(callbackArg_0);
                    // Same path as kiInt, with stringToFloat here and flag 0x1 for the return
                    // trip.
                    vmNumericFloatGetValue.setValue(Converters.stringToFloat(callbackArg_0));
                }
            }
        }
    };

    public FragmentUiDemoInputsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array: index 0 is the
        // root, 1 to 3 the bound inputs and 4 to 17 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUiDemoInputsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observer slot count, matching the local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast relies on the view class
        // declared in the layout.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[17]
            , (Button) bindings[15]
            , (KihoSelectInput) bindings[13]
            , (KihoSelectInput) bindings[12]
            , (KihoDateTimeInput) bindings[7]
            , (KihoDateTimeInput) bindings[8]
            , (KihoInput) bindings[14]
            , (KihoInput) bindings[4]
            , (KihoInput) bindings[6]
            , (KihoInput) bindings[2]
            , (KihoInput) bindings[10]
            , (KihoInput) bindings[11]
            , (KihoInput) bindings[1]
            , (KihoInput) bindings[3]
            , (KihoInput) bindings[5]
            , (KihoDateTimeInput) bindings[9]
            , (MaterialTextView) bindings[16]
            );
        // The tags only served mapBindings to locate these views; they are cleared once the views
        // are held in fields.
        this.kiInt.setTag(null);
        this.kiNormal.setTag(null);
        this.kiNumericFloat.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Leaves only flag 0x10 set; since every mask in executeBindings contains 0x10, the first
        // pass fills all three inputs and installs their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone already selects every branch, so bits
                // set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this binding handles; other ids return false so the caller knows
        // nothing was set.
        if (BR.vm == variableId) {
            setVm((UIDemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UIDemoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of each read mask (0x19, 0x1a, 0x1c), so a new view model re-reads all
            // three LiveData and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind only schedules executeBindings; the views keep the old model's values
        // until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 numericFloat, 1 text, 2
        // numericInt. Returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNumericFloat((MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNumericInt((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNumericFloat(MutableLiveData<java.lang.Float> VmNumericFloat, int fieldId) {
        // LiveData reports changes with BR._all. Example: numericFloat changing sets 0x1, which
        // only mask 0x19 contains, so just kiNumericFloat is re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumericInt(MutableLiveData<java.lang.Integer> VmNumericInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float vmNumericFloatGetValueUnboxFloat = null;
        java.lang.String vmNumericFloatGetValueFloatToString = null;
        java.lang.String vmTextGetValue = null;
        MutableLiveData<java.lang.Float> vmNumericFloatGetValue = null;
        MutableLiveData<java.lang.String> vmTextGetValue1 = null;
        java.lang.Integer vmNumericIntGetValueUnboxInt = null;
        MutableLiveData<java.lang.Integer> vmNumericIntGetValue = null;
        java.lang.String vmNumericIntGetValueIntToString = null;
        UIDemoViewModel vm = mVm;

        // 0x1f is all five flags; reads happen only when at least one is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is numericFloat (0x1), vm (0x8) and the full-pass flag (0x10); a change to text
            // or numericInt alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.numericFloat
                        vmNumericFloatGetValue = vm.getNumericFloat();
                    }
                    // With vm null the LiveData is null, which drops the observer on slot 0, and
                    // safeUnbox turns the missing value into 0f before floatToString.
                    updateLiveDataRegistration(0, vmNumericFloatGetValue);


                    // read vm.numericFloat.getValue()
                    vmNumericFloatGetValueUnboxFloat = androidx.databinding.ViewDataBinding.safeUnbox(vmNumericFloatGetValue != null ? vmNumericFloatGetValue.getValue() : null);
                // read Converters.floatToString(vm.numericFloat.getValue())
                vmNumericFloatGetValueFloatToString = Converters.floatToString(vmNumericFloatGetValueUnboxFloat);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmTextGetValue1 = vm.getText();
                    }
                    updateLiveDataRegistration(1, vmTextGetValue1);


                    // Unlike the numbers, text is not unboxed, so a null value reaches
                    // setContentText as null.
                    if (vmTextGetValue1 != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmTextGetValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.numericInt
                        vmNumericIntGetValue = vm.getNumericInt();
                    }
                    // Example: numericInt changing sets 0x4; mask 0x1c matches, slot 2 is
                    // re-registered and a null value is unboxed to 0 for intToString.
                    updateLiveDataRegistration(2, vmNumericIntGetValue);


                    // read vm.numericInt.getValue()
                    vmNumericIntGetValueUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmNumericIntGetValue != null ? vmNumericIntGetValue.getValue() : null);
                // read Converters.intToString(vm.numericInt.getValue())
                vmNumericIntGetValueIntToString = Converters.intToString(vmNumericIntGetValueUnboxInt);
            }
        }
        // Each setter runs only when its own mask is dirty, so changing vm.text leaves kiInt and
        // kiNumericFloat untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            KihoInputBindingAdapters.setContentText(this.kiInt, vmNumericIntGetValueIntToString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are installed only on the 0x10 pass and stay in place; a later setVm needs
            // no reinstall because each listener reads mVm when it fires.
            KihoInputBindingAdapters.setListeners(this.kiInt, kiIntcontentTextAttrChanged);
            KihoInputBindingAdapters.setListeners(this.kiNormal, kiNormalcontentTextAttrChanged);
            KihoInputBindingAdapters.setListeners(this.kiNumericFloat, kiNumericFloatcontentTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            KihoInputBindingAdapters.setContentText(this.kiNormal, vmTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            KihoInputBindingAdapters.setContentText(this.kiNumericFloat, vmNumericFloatGetValueFloatToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.numericFloat
        flag 1 (0x2L): vm.text
        flag 2 (0x4L): vm.numericInt
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
