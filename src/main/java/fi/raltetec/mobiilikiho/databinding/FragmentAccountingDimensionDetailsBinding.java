/*
 * Gives typed access to the views of the accounting dimension details layout and to the
 * AccountingDimension value bound to it. The static inflate overloads build the layout from
 * R.layout.fragment_accounting_dimension_details, and the bind overloads wrap a view that already
 * exists. Every factory ends in ViewDataBinding, using DataBindingUtil's default component when
 * the caller passes none. Cost centre, project and worksite each get a card, a constraint layout,
 * a title binding and several field bindings, while the two progress bindings stand on their own.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension;

/**
 * The class is abstract, so callers get instances only through the static inflate and bind
 * factories below, typed as this class.
 */
public abstract class FragmentAccountingDimensionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCostCentre;

  @NonNull
  public final MaterialCardView cardProject;

  @NonNull
  public final MaterialCardView cardWorksite;

  /**
   * The field members are bindings of included layouts rather than plain views, so their own views
   * are reached through these objects.
   */
  @NonNull
  public final InventoryDetailsFieldBinding codeProject;

  @NonNull
  public final InventoryDetailsFieldBinding codeWorksite;

  @NonNull
  public final InventoryDetailsFieldBinding costcenterCostCentre;

  @NonNull
  public final AppToolbarBinding customToolbar;

  @NonNull
  public final InventoryDetailsFieldBinding customerCostCentre;

  @NonNull
  public final InventoryDetailsFieldBinding descriptionCostCentre;

  @NonNull
  public final InventoryDetailsFieldBinding descriptionProject;

  @NonNull
  public final InventoryDetailsFieldBinding descriptionWorksite;

  @NonNull
  public final ConstraintLayout layoutCostCentre;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final ConstraintLayout layoutWorksite;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final InventoryDetailsFieldBinding nameCostCentre;

  @NonNull
  public final InventoryDetailsFieldBinding nameProject;

  @NonNull
  public final InventoryDetailsFieldBinding nameWorksite;

  /**
   * There are two progress bindings, one for days and one for hours, and neither is tied to one of
   * the three cards.
   */
  @NonNull
  public final DefaultProgressFieldBinding progressionByDays;

  @NonNull
  public final DefaultProgressFieldBinding progressionByHours;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InventoryTitleFieldBinding titleCostCentre;

  @NonNull
  public final InventoryTitleFieldBinding titleProject;

  @NonNull
  public final InventoryTitleFieldBinding titleWorksite;

  @Bindable
  protected AccountingDimension mAccountingDimension;

  protected FragmentAccountingDimensionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardCostCentre, MaterialCardView cardProject,
      MaterialCardView cardWorksite, InventoryDetailsFieldBinding codeProject,
      InventoryDetailsFieldBinding codeWorksite, InventoryDetailsFieldBinding costcenterCostCentre,
      AppToolbarBinding customToolbar, InventoryDetailsFieldBinding customerCostCentre,
      InventoryDetailsFieldBinding descriptionCostCentre,
      InventoryDetailsFieldBinding descriptionProject,
      InventoryDetailsFieldBinding descriptionWorksite, ConstraintLayout layoutCostCentre,
      ConstraintLayout layoutProject, ConstraintLayout layoutWorksite,
      LinearLayoutCompat linearLayout, InventoryDetailsFieldBinding nameCostCentre,
      InventoryDetailsFieldBinding nameProject, InventoryDetailsFieldBinding nameWorksite,
      DefaultProgressFieldBinding progressionByDays, DefaultProgressFieldBinding progressionByHours,
      NestedScrollView scrollView, InventoryTitleFieldBinding titleCostCentre,
      InventoryTitleFieldBinding titleProject, InventoryTitleFieldBinding titleWorksite) {
    // The super call must come first. It passes the root view and the local field count through to
    // ViewDataBinding, and only then are the view references stored in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCostCentre = cardCostCentre;
    this.cardProject = cardProject;
    this.cardWorksite = cardWorksite;
    this.codeProject = codeProject;
    this.codeWorksite = codeWorksite;
    this.costcenterCostCentre = costcenterCostCentre;
    this.customToolbar = customToolbar;
    this.customerCostCentre = customerCostCentre;
    this.descriptionCostCentre = descriptionCostCentre;
    this.descriptionProject = descriptionProject;
    this.descriptionWorksite = descriptionWorksite;
    this.layoutCostCentre = layoutCostCentre;
    this.layoutProject = layoutProject;
    this.layoutWorksite = layoutWorksite;
    this.linearLayout = linearLayout;
    this.nameCostCentre = nameCostCentre;
    this.nameProject = nameProject;
    this.nameWorksite = nameWorksite;
    this.progressionByDays = progressionByDays;
    this.progressionByHours = progressionByHours;
    this.scrollView = scrollView;
    this.titleCostCentre = titleCostCentre;
    this.titleProject = titleProject;
    this.titleWorksite = titleWorksite;
  }

  public abstract void setAccountingDimension(
      @Nullable AccountingDimension accountingDimension);

  @Nullable
  public AccountingDimension getAccountingDimension() {
    // This returns the field as it stands, which is null until setAccountingDimension has been
    // called.
    return mAccountingDimension;
  }

  @NonNull
  public static FragmentAccountingDimensionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the two-argument overload with the default
    // component, so the view is inflated unattached and the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountingDimensionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingDimensionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAccountingDimensionDetailsBinding>inflateInternal(inflater, R.layout.fragment_accounting_dimension_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingDimensionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent and false as attach means no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentAccountingDimensionDetailsBinding>inflateInternal(inflater, R.layout.fragment_accounting_dimension_details, null, false, component);
  }

  public static FragmentAccountingDimensionDetailsBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountingDimensionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type depends on the base bind call, which is given this layout's id along
    // with the view and component.
    return (FragmentAccountingDimensionDetailsBinding)bind(component, view, R.layout.fragment_accounting_dimension_details);
  }
}
