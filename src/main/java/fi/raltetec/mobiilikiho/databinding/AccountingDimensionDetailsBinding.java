/*
 * Declares the view fields and factory methods for the accounting dimension details layout, and
 * holds the AccountingDimension currently shown. Callers get an instance through inflate or bind,
 * which all go through ViewDataBinding with R.layout.accounting_dimension_details, and then pass a
 * dimension to setAccountingDimension. The concrete subclass implements that setter and decides
 * from the dimension which headers, titles and values are visible. The view references are final,
 * so a binding stays tied to one inflated view tree for its whole life.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension;

public abstract class AccountingDimensionDetailsBinding extends ViewDataBinding {
  /**
   * Container for the close button; like the scroll view and the button itself, it is referenced
   * by id only, and the subclass's bindings never change it.
   */
  @NonNull
  public final ConstraintLayout clCloseButtonContainer;

  @NonNull
  public final MaterialButton mbCloseAccountingDimensionInfo;

  /**
   * Header for the whole dimension; the subclass shows it only while a non-null dimension is set.
   */
  @NonNull
  public final MaterialTextView mtvAccountingDimensionHeader;

  /**
   * The project and worksite headers depend on whether the dimension has a project or worksite at
   * all, not on whether those carry any text.
   */
  @NonNull
  public final MaterialTextView mtvAccountingDimensionInfoProjectHeader;

  @NonNull
  public final MaterialTextView mtvAccountingDimensionInfoWorkSiteHeader;

  @NonNull
  public final ScrollView swAccountingDimensionDetails;

  /**
   * Title labels: each one is shown or hidden together with the value view it introduces, using
   * the same empty-text test.
   */
  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoCodeTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoCustomerTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoDescriptionTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoNameTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoProjectCodeTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoProjectDescriptionTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoProjectNameTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoWorkSiteCodeTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoWorkSiteDescriptionTitle;

  @NonNull
  public final MaterialTextView tvAccountingDimensionInfoWorkSiteNameTitle;

  @Bindable
  protected AccountingDimension mAccountingDimension;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view is assigned once here and stays fixed for the binding's life.
   */
  protected AccountingDimensionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCloseButtonContainer,
      MaterialButton mbCloseAccountingDimensionInfo,
      MaterialTextView mtvAccountingDimensionHeader,
      MaterialTextView mtvAccountingDimensionInfoProjectHeader,
      MaterialTextView mtvAccountingDimensionInfoWorkSiteHeader,
      ScrollView swAccountingDimensionDetails,
      MaterialTextView tvAccountingDimensionInfoCodeTitle,
      MaterialTextView tvAccountingDimensionInfoCustomerTitle,
      MaterialTextView tvAccountingDimensionInfoDescriptionTitle,
      MaterialTextView tvAccountingDimensionInfoNameTitle,
      MaterialTextView tvAccountingDimensionInfoProjectCodeTitle,
      MaterialTextView tvAccountingDimensionInfoProjectDescriptionTitle,
      MaterialTextView tvAccountingDimensionInfoProjectNameTitle,
      MaterialTextView tvAccountingDimensionInfoWorkSiteCodeTitle,
      MaterialTextView tvAccountingDimensionInfoWorkSiteDescriptionTitle,
      MaterialTextView tvAccountingDimensionInfoWorkSiteNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloseButtonContainer = clCloseButtonContainer;
    this.mbCloseAccountingDimensionInfo = mbCloseAccountingDimensionInfo;
    this.mtvAccountingDimensionHeader = mtvAccountingDimensionHeader;
    this.mtvAccountingDimensionInfoProjectHeader = mtvAccountingDimensionInfoProjectHeader;
    this.mtvAccountingDimensionInfoWorkSiteHeader = mtvAccountingDimensionInfoWorkSiteHeader;
    this.swAccountingDimensionDetails = swAccountingDimensionDetails;
    this.tvAccountingDimensionInfoCodeTitle = tvAccountingDimensionInfoCodeTitle;
    this.tvAccountingDimensionInfoCustomerTitle = tvAccountingDimensionInfoCustomerTitle;
    this.tvAccountingDimensionInfoDescriptionTitle = tvAccountingDimensionInfoDescriptionTitle;
    this.tvAccountingDimensionInfoNameTitle = tvAccountingDimensionInfoNameTitle;
    this.tvAccountingDimensionInfoProjectCodeTitle = tvAccountingDimensionInfoProjectCodeTitle;
    this.tvAccountingDimensionInfoProjectDescriptionTitle = tvAccountingDimensionInfoProjectDescriptionTitle;
    this.tvAccountingDimensionInfoProjectNameTitle = tvAccountingDimensionInfoProjectNameTitle;
    this.tvAccountingDimensionInfoWorkSiteCodeTitle = tvAccountingDimensionInfoWorkSiteCodeTitle;
    this.tvAccountingDimensionInfoWorkSiteDescriptionTitle = tvAccountingDimensionInfoWorkSiteDescriptionTitle;
    this.tvAccountingDimensionInfoWorkSiteNameTitle = tvAccountingDimensionInfoWorkSiteNameTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setAccountingDimension(@Nullable AccountingDimension accountingDimension);

  @Nullable
  public AccountingDimension getAccountingDimension() {
    // Returns the stored dimension even when the views have not yet been refreshed from it.
    return mAccountingDimension;
  }

  @NonNull
  public static AccountingDimensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountingDimensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and creates the binding for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<AccountingDimensionDetailsBinding>inflateInternal(inflater, R.layout.accounting_dimension_details, root, attachToRoot, component);
  }

  @NonNull
  public static AccountingDimensionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountingDimensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountingDimensionDetailsBinding>inflateInternal(inflater, R.layout.accounting_dimension_details, null, false, component);
  }

  @NonNull
  public static AccountingDimensionDetailsBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout; this overload uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountingDimensionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.accounting_dimension_details.
    return (AccountingDimensionDetailsBinding)bind(component, view, R.layout.accounting_dimension_details);
  }
}
