/*
 * Declares typed references to the views of the fragment_worktask layout, along with static
 * factories that produce a bound instance. Each public final field is set once in the protected
 * constructor, and a subclass supplies the views in the constructor's parameter order. Callers get
 * an instance by inflating the layout through an inflate overload or by wrapping an inflated view
 * with bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones taking an Object, which hand R.layout.fragment_worktask to the ViewDataBinding
 * helpers.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;
import fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper;

/**
 * Abstract base for the work-task screen binding: it stores the view references and offers the
 * factories, while FragmentWorktaskBindingImpl maps the views and runs the binding pass. Unchecked
 * warnings are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWorktaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWorkTaskCustomer;

  /**
   * Nine fields, from here to kclWorkTaskWorkedService, are typed as KihoCardView, so that
   * widget's own methods are reachable without a cast.
   */
  @NonNull
  public final KihoCardView kclDrivingStatusContainer;

  @NonNull
  public final KihoCardView kclInvoicing;

  @NonNull
  public final KihoCardView kclLargeDrivingStatusContainer;

  @NonNull
  public final KihoCardView kclPerformers;

  @NonNull
  public final KihoCardView kclWorkTaskAsset;

  @NonNull
  public final KihoCardView kclWorkTaskCustomerAndOrderer;

  @NonNull
  public final KihoCardView kclWorkTaskForms;

  @NonNull
  public final KihoCardView kclWorkTaskLetter;

  @NonNull
  public final KihoCardView kclWorkTaskWorkedService;

  @NonNull
  public final KihoViewWrapper kvwTaskLongDescription;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llWorkTaskDetails;

  /**
   * FragmentWorktaskBindingImpl passes a literal null for this parameter, so with that subclass
   * this field holds null at runtime and must be checked before use.
   */
  @NonNull
  public final LinearLayout llWorkTaskDetailsProductList;

  @NonNull
  public final LinearLayout llWorkTaskSupplier;

  /**
   * This class sets no text, visibility or listeners on any button field; such state comes from
   * the layout or from callers holding the binding.
   */
  @NonNull
  public final MaterialButton mbtnForms;

  @NonNull
  public final MaterialButton mbtnWorkTaskCallToOrderer;

  @NonNull
  public final MaterialButton mbtnWorkTaskCustomerInfo;

  @NonNull
  public final MaterialButton mbtnWorkTaskDrivingStatusDescriptionEdit;

  @NonNull
  public final MaterialButton mbtnWorkTaskDrivingStatusEdit;

  @NonNull
  public final MaterialButton mbtnWorkTaskDrivingStatusInfo;

  @NonNull
  public final MaterialButton mbtnWorkTaskEditDriveCode;

  @NonNull
  public final MaterialButton mbtnWorkTaskEditFeedback;

  @NonNull
  public final MaterialButton mbtnWorkTaskLetterEdit;

  @NonNull
  public final MaterialButton mbtnWorkTaskLetterRemove;

  @NonNull
  public final MaterialButton mbtnWorkTaskLoginToAsset;

  @NonNull
  public final MaterialButton mbtnWorkTaskPerformers;

  @NonNull
  public final MaterialButton mbtnWorkTaskSelectState;

  @NonNull
  public final MaterialButton mbtnWorkTaskSign;

  @NonNull
  public final MaterialButton mbtnWorkTaskStateAccept;

  @NonNull
  public final MaterialButton mbtnWorkTaskStateBreak;

  @NonNull
  public final MaterialButton mbtnWorkTaskStateDone;

  @NonNull
  public final MaterialButton mbtnWorkTaskStateRestart;

  @NonNull
  public final MaterialButton mbtnWorkTaskStateStart;

  @NonNull
  public final MaterialButton mbtnWorkedService;

  @NonNull
  public final MaterialTextView mtvSchedule;

  @NonNull
  public final MaterialTextView mtvTaskSignDescription;

  @NonNull
  public final MaterialTextView mtvWorkTaskAddress;

  @NonNull
  public final MaterialTextView mtvWorkTaskAssetError;

  @NonNull
  public final MaterialTextView mtvWorkTaskAssetInfo;

  @NonNull
  public final MaterialTextView mtvWorkTaskDescription;

  @NonNull
  public final MaterialTextView mtvWorkTaskDrivingStatusDescription;

  /**
   * Typed as a plain View, unlike the MaterialTextView fields around it, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View mtvWorkTaskDrivingStatusDivider;

  @NonNull
  public final MaterialTextView mtvWorkTaskId;

  @NonNull
  public final MaterialTextView mtvWorkTaskLongDescription;

  @NonNull
  public final MaterialTextView mtvWorkTaskPerformers;

  @NonNull
  public final MaterialTextView mtvWorkTaskState;

  /**
   * Holds a proxy around a ViewStub rather than an inflated view; the proxy's getBinding() can
   * return null, which FragmentWorktaskBindingImpl.executeBindings checks before forwarding a pass
   * to it.
   */
  @NonNull
  public final ViewStubProxy stubImport;

  @NonNull
  public final TextView tvOrdererName;

  @NonNull
  public final TextView tvWorkTaskCustomerName;

  @NonNull
  public final TextView tvWorkTaskDriveCode;

  @NonNull
  public final TextView tvWorkTaskDrivingStatusName;

  @NonNull
  public final TextView tvWorkTaskFeedback;

  @NonNull
  public final TextView tvWorkTaskLetter;

  @NonNull
  public final TextView tvWorkTaskNoAttachments;

  @NonNull
  public final TextView tvWorkTaskOrderNumber;

  @NonNull
  public final TextView tvWorkTaskOrdererEmail;

  @NonNull
  public final TextView tvWorkTaskOrdererPhoneNumber;

  @NonNull
  public final TextView tvWorkTaskSuppliers;

  @NonNull
  public final TextView tvWorkedServiceInfo;

  /**
   * Receives each view already cast to its field type and stores it. Arguments are matched by
   * position, so adding or reordering a field means changing this list, the assignments and the
   * subclass's call together. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FragmentWorktaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWorkTaskCustomer, KihoCardView kclDrivingStatusContainer,
      KihoCardView kclInvoicing, KihoCardView kclLargeDrivingStatusContainer,
      KihoCardView kclPerformers, KihoCardView kclWorkTaskAsset,
      KihoCardView kclWorkTaskCustomerAndOrderer, KihoCardView kclWorkTaskForms,
      KihoCardView kclWorkTaskLetter, KihoCardView kclWorkTaskWorkedService,
      KihoViewWrapper kvwTaskLongDescription, LinearLayout llAttachments,
      LinearLayout llWorkTaskDetails, LinearLayout llWorkTaskDetailsProductList,
      LinearLayout llWorkTaskSupplier, MaterialButton mbtnForms,
      MaterialButton mbtnWorkTaskCallToOrderer, MaterialButton mbtnWorkTaskCustomerInfo,
      MaterialButton mbtnWorkTaskDrivingStatusDescriptionEdit,
      MaterialButton mbtnWorkTaskDrivingStatusEdit, MaterialButton mbtnWorkTaskDrivingStatusInfo,
      MaterialButton mbtnWorkTaskEditDriveCode, MaterialButton mbtnWorkTaskEditFeedback,
      MaterialButton mbtnWorkTaskLetterEdit, MaterialButton mbtnWorkTaskLetterRemove,
      MaterialButton mbtnWorkTaskLoginToAsset, MaterialButton mbtnWorkTaskPerformers,
      MaterialButton mbtnWorkTaskSelectState, MaterialButton mbtnWorkTaskSign,
      MaterialButton mbtnWorkTaskStateAccept, MaterialButton mbtnWorkTaskStateBreak,
      MaterialButton mbtnWorkTaskStateDone, MaterialButton mbtnWorkTaskStateRestart,
      MaterialButton mbtnWorkTaskStateStart, MaterialButton mbtnWorkedService,
      MaterialTextView mtvSchedule, MaterialTextView mtvTaskSignDescription,
      MaterialTextView mtvWorkTaskAddress, MaterialTextView mtvWorkTaskAssetError,
      MaterialTextView mtvWorkTaskAssetInfo, MaterialTextView mtvWorkTaskDescription,
      MaterialTextView mtvWorkTaskDrivingStatusDescription, View mtvWorkTaskDrivingStatusDivider,
      MaterialTextView mtvWorkTaskId, MaterialTextView mtvWorkTaskLongDescription,
      MaterialTextView mtvWorkTaskPerformers, MaterialTextView mtvWorkTaskState,
      ViewStubProxy stubImport, TextView tvOrdererName, TextView tvWorkTaskCustomerName,
      TextView tvWorkTaskDriveCode, TextView tvWorkTaskDrivingStatusName,
      TextView tvWorkTaskFeedback, TextView tvWorkTaskLetter, TextView tvWorkTaskNoAttachments,
      TextView tvWorkTaskOrderNumber, TextView tvWorkTaskOrdererEmail,
      TextView tvWorkTaskOrdererPhoneNumber, TextView tvWorkTaskSuppliers,
      TextView tvWorkedServiceInfo) {
    // Java requires this call before any field is assigned; ViewDataBinding records the component
    // and root view here.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments, one per parameter; nothing is validated, so a null argument is stored as
    // is.
    this.clWorkTaskCustomer = clWorkTaskCustomer;
    this.kclDrivingStatusContainer = kclDrivingStatusContainer;
    this.kclInvoicing = kclInvoicing;
    this.kclLargeDrivingStatusContainer = kclLargeDrivingStatusContainer;
    this.kclPerformers = kclPerformers;
    this.kclWorkTaskAsset = kclWorkTaskAsset;
    this.kclWorkTaskCustomerAndOrderer = kclWorkTaskCustomerAndOrderer;
    this.kclWorkTaskForms = kclWorkTaskForms;
    this.kclWorkTaskLetter = kclWorkTaskLetter;
    this.kclWorkTaskWorkedService = kclWorkTaskWorkedService;
    this.kvwTaskLongDescription = kvwTaskLongDescription;
    this.llAttachments = llAttachments;
    this.llWorkTaskDetails = llWorkTaskDetails;
    this.llWorkTaskDetailsProductList = llWorkTaskDetailsProductList;
    this.llWorkTaskSupplier = llWorkTaskSupplier;
    this.mbtnForms = mbtnForms;
    this.mbtnWorkTaskCallToOrderer = mbtnWorkTaskCallToOrderer;
    this.mbtnWorkTaskCustomerInfo = mbtnWorkTaskCustomerInfo;
    this.mbtnWorkTaskDrivingStatusDescriptionEdit = mbtnWorkTaskDrivingStatusDescriptionEdit;
    this.mbtnWorkTaskDrivingStatusEdit = mbtnWorkTaskDrivingStatusEdit;
    this.mbtnWorkTaskDrivingStatusInfo = mbtnWorkTaskDrivingStatusInfo;
    this.mbtnWorkTaskEditDriveCode = mbtnWorkTaskEditDriveCode;
    this.mbtnWorkTaskEditFeedback = mbtnWorkTaskEditFeedback;
    this.mbtnWorkTaskLetterEdit = mbtnWorkTaskLetterEdit;
    this.mbtnWorkTaskLetterRemove = mbtnWorkTaskLetterRemove;
    this.mbtnWorkTaskLoginToAsset = mbtnWorkTaskLoginToAsset;
    this.mbtnWorkTaskPerformers = mbtnWorkTaskPerformers;
    this.mbtnWorkTaskSelectState = mbtnWorkTaskSelectState;
    this.mbtnWorkTaskSign = mbtnWorkTaskSign;
    this.mbtnWorkTaskStateAccept = mbtnWorkTaskStateAccept;
    this.mbtnWorkTaskStateBreak = mbtnWorkTaskStateBreak;
    this.mbtnWorkTaskStateDone = mbtnWorkTaskStateDone;
    this.mbtnWorkTaskStateRestart = mbtnWorkTaskStateRestart;
    this.mbtnWorkTaskStateStart = mbtnWorkTaskStateStart;
    this.mbtnWorkedService = mbtnWorkedService;
    this.mtvSchedule = mtvSchedule;
    this.mtvTaskSignDescription = mtvTaskSignDescription;
    this.mtvWorkTaskAddress = mtvWorkTaskAddress;
    this.mtvWorkTaskAssetError = mtvWorkTaskAssetError;
    this.mtvWorkTaskAssetInfo = mtvWorkTaskAssetInfo;
    this.mtvWorkTaskDescription = mtvWorkTaskDescription;
    this.mtvWorkTaskDrivingStatusDescription = mtvWorkTaskDrivingStatusDescription;
    this.mtvWorkTaskDrivingStatusDivider = mtvWorkTaskDrivingStatusDivider;
    this.mtvWorkTaskId = mtvWorkTaskId;
    this.mtvWorkTaskLongDescription = mtvWorkTaskLongDescription;
    this.mtvWorkTaskPerformers = mtvWorkTaskPerformers;
    this.mtvWorkTaskState = mtvWorkTaskState;
    this.stubImport = stubImport;
    this.tvOrdererName = tvOrdererName;
    this.tvWorkTaskCustomerName = tvWorkTaskCustomerName;
    this.tvWorkTaskDriveCode = tvWorkTaskDriveCode;
    this.tvWorkTaskDrivingStatusName = tvWorkTaskDrivingStatusName;
    this.tvWorkTaskFeedback = tvWorkTaskFeedback;
    this.tvWorkTaskLetter = tvWorkTaskLetter;
    this.tvWorkTaskNoAttachments = tvWorkTaskNoAttachments;
    this.tvWorkTaskOrderNumber = tvWorkTaskOrderNumber;
    this.tvWorkTaskOrdererEmail = tvWorkTaskOrdererEmail;
    this.tvWorkTaskOrdererPhoneNumber = tvWorkTaskOrdererPhoneNumber;
    this.tvWorkTaskSuppliers = tvWorkTaskSuppliers;
    this.tvWorkedServiceInfo = tvWorkedServiceInfo;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for the new views;
    // the explicit type argument makes the result this type without a cast.
    return ViewDataBinding.<FragmentWorktaskBinding>inflateInternal(inflater, R.layout.fragment_worktask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and parent-dependent layout
   * attributes on the top element are not applied.
   */
  @NonNull
  public static FragmentWorktaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWorktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root cannot be attached to, so false is the only consistent attachToRoot value here.
    return ViewDataBinding.<FragmentWorktaskBinding>inflateInternal(inflater, R.layout.fragment_worktask, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_worktask, using the default component.
   */
  @NonNull
  public static FragmentWorktaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentWorktaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up a binding for view against the fragment_worktask layout id; the
    // cast holds only when the view came from that layout.
    return (FragmentWorktaskBinding)bind(component, view, R.layout.fragment_worktask);
  }
}
