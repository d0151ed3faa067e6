/*
 * Declares the abstract data binding for the fragment_task_product_entry layout, with one public
 * final field per view that has an id, plus static inflate and bind factories. The protected
 * constructor fills the fields once, and a concrete subclass calls it with views it has cast from
 * its bindings array. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout. The bind overloads cast whatever binding the library creates for an existing view of
 * that layout. The overloads without a binding component use DataBindingUtil's default one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

/**
 * Extends ViewDataBinding, so the library supplies rebinding, dirty tracking and lifecycle
 * handling, and this class only adds typed view references.
 */
public abstract class FragmentTaskProductEntryBinding extends ViewDataBinding {
  @NonNull
  public final KihoInput kiTaskProductAdditionalInformation;

  @NonNull
  public final KihoSelectInput kiTaskProductAddress;

  @NonNull
  public final KihoSelectInput kiTaskProductLetter;

  @NonNull
  public final KihoInput kiTaskProductQuantity;

  @NonNull
  public final KihoSelectInput kiWarehouse;

  @NonNull
  public final MaterialButton mbtnTaskProductSave;

  @NonNull
  public final KihoCardView mcvWarehouseContainer;

  @NonNull
  public final NestedScrollView nsvTaskProductEntry;

  @NonNull
  public final RadioButton rbTypeAcquisition;

  @NonNull
  public final RadioButton rbTypeUse;

  @NonNull
  public final RadioGroup rgTypeOfTransaction;

  /**
   * Fields are declared in alphabetical order of name rather than layout order, and the
   * constructor parameters follow that same order.
   */
  @NonNull
  public final RecyclerView rvRecentlyUsedValues;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTaskProductCurrentQuantity;

  @NonNull
  public final TextView tvTaskProductCurrentQuantityTitle;

  @NonNull
  public final TextView tvTaskProductCurrentUnit;

  @NonNull
  public final TextView tvTaskProductLoaded;

  @NonNull
  public final TextView tvTaskProductLoadedTitle;

  @NonNull
  public final TextView tvTaskProductLoadedUnit;

  @NonNull
  public final TextView tvTaskProductOrderedQuantity;

  @NonNull
  public final TextView tvTaskProductOrderedQuantityTitle;

  @NonNull
  public final TextView tvTaskProductOrderedUnit;

  @NonNull
  public final TextView tvTaskProductRemaining;

  @NonNull
  public final TextView tvTaskProductRemainingTitle;

  @NonNull
  public final TextView tvTaskProductRemainingUnit;

  @NonNull
  public final TextView tvTaskProductUnit;

  @NonNull
  public final View vTaskProductLetterSeparator;

  @NonNull
  public final View vTaskProductSeparator;

  /**
   * Arguments are positional and many share a type (thirteen TextView and two View parameters
   * follow toolbar), so a swap still compiles. A subclass must therefore pass them in exactly this
   * order, for example tvTaskProductCurrentQuantity before tvTaskProductCurrentQuantityTitle.
   */
  protected FragmentTaskProductEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KihoInput kiTaskProductAdditionalInformation, KihoSelectInput kiTaskProductAddress,
      KihoSelectInput kiTaskProductLetter, KihoInput kiTaskProductQuantity,
      KihoSelectInput kiWarehouse, MaterialButton mbtnTaskProductSave,
      KihoCardView mcvWarehouseContainer, NestedScrollView nsvTaskProductEntry,
      RadioButton rbTypeAcquisition, RadioButton rbTypeUse, RadioGroup rgTypeOfTransaction,
      RecyclerView rvRecentlyUsedValues, MaterialToolbar toolbar,
      TextView tvTaskProductCurrentQuantity, TextView tvTaskProductCurrentQuantityTitle,
      TextView tvTaskProductCurrentUnit, TextView tvTaskProductLoaded,
      TextView tvTaskProductLoadedTitle, TextView tvTaskProductLoadedUnit,
      TextView tvTaskProductOrderedQuantity, TextView tvTaskProductOrderedQuantityTitle,
      TextView tvTaskProductOrderedUnit, TextView tvTaskProductRemaining,
      TextView tvTaskProductRemainingTitle, TextView tvTaskProductRemainingUnit,
      TextView tvTaskProductUnit, View vTaskProductLetterSeparator, View vTaskProductSeparator) {
    // The count of observed local fields is passed straight to ViewDataBinding, and the
    // implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.kiTaskProductAdditionalInformation = kiTaskProductAdditionalInformation;
    this.kiTaskProductAddress = kiTaskProductAddress;
    this.kiTaskProductLetter = kiTaskProductLetter;
    this.kiTaskProductQuantity = kiTaskProductQuantity;
    this.kiWarehouse = kiWarehouse;
    this.mbtnTaskProductSave = mbtnTaskProductSave;
    this.mcvWarehouseContainer = mcvWarehouseContainer;
    this.nsvTaskProductEntry = nsvTaskProductEntry;
    this.rbTypeAcquisition = rbTypeAcquisition;
    this.rbTypeUse = rbTypeUse;
    this.rgTypeOfTransaction = rgTypeOfTransaction;
    this.rvRecentlyUsedValues = rvRecentlyUsedValues;
    this.toolbar = toolbar;
    this.tvTaskProductCurrentQuantity = tvTaskProductCurrentQuantity;
    this.tvTaskProductCurrentQuantityTitle = tvTaskProductCurrentQuantityTitle;
    this.tvTaskProductCurrentUnit = tvTaskProductCurrentUnit;
    this.tvTaskProductLoaded = tvTaskProductLoaded;
    this.tvTaskProductLoadedTitle = tvTaskProductLoadedTitle;
    this.tvTaskProductLoadedUnit = tvTaskProductLoadedUnit;
    this.tvTaskProductOrderedQuantity = tvTaskProductOrderedQuantity;
    this.tvTaskProductOrderedQuantityTitle = tvTaskProductOrderedQuantityTitle;
    this.tvTaskProductOrderedUnit = tvTaskProductOrderedUnit;
    this.tvTaskProductRemaining = tvTaskProductRemaining;
    this.tvTaskProductRemainingTitle = tvTaskProductRemainingTitle;
    this.tvTaskProductRemainingUnit = tvTaskProductRemainingUnit;
    this.tvTaskProductUnit = tvTaskProductUnit;
    this.vTaskProductLetterSeparator = vTaskProductLetterSeparator;
    this.vTaskProductSeparator = vTaskProductSeparator;
  }

  @NonNull
  public static FragmentTaskProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, so callers never need to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // Inflates R.layout.fragment_task_product_entry, lets the library build the matching binding
    // and passes attachToParent on.
    return ViewDataBinding.<FragmentTaskProductEntryBinding>inflateInternal(inflater, R.layout.fragment_task_product_entry, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentTaskProductEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, no parent layout params are applied to the root at inflation time.
    return ViewDataBinding.<FragmentTaskProductEntryBinding>inflateInternal(inflater, R.layout.fragment_task_product_entry, null, false, _bindingComponent);
  }

  public static FragmentTaskProductEntryBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, and it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskProductEntryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The protected ViewDataBinding.bind finds or creates the binding for this view and layout id,
    // and the cast expects it to be of this type.
    return (FragmentTaskProductEntryBinding)bind(_bindingComponent, view, R.layout.fragment_task_product_entry);
  }
}
