/*
 * Declares the data-binding type for fragment_worktask_material_event and exposes its views as
 * typed final fields. These include editable amount and description fields, two spinners, two
 * time-edit image buttons, a save button with a progress bar, a scroll container and many text
 * labels for material and work-code details. The included toolbar is held as a nested
 * AppToolbarBinding. The class is abstract: a concrete subclass supplies every view through the
 * protected constructor, and the static inflate and bind methods ask the data-binding library to
 * build the binding for this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.CircleTextView;

public abstract class FragmentWorktaskMaterialEventBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonSaveMaterialEvent;

  @NonNull
  public final RelativeLayout editMaterialRow;

  @NonNull
  public final EditText editTextMaterialAmount;

  @NonNull
  public final EditText editTextMaterialEventDescription;

  @NonNull
  public final EditText editTextWorkCodeEventDescription;

  @NonNull
  public final AppCompatImageView imageButtonEditEndTime;

  @NonNull
  public final AppCompatImageView imageButtonEditStartTime;

  @NonNull
  public final RelativeLayout materialEventTitleWrapper;

  @NonNull
  public final LinearLayout materialEventWrapper;

  /**
   * Views of the included toolbar layout are reached through this nested binding rather than as
   * fields of this class.
   */
  @NonNull
  public final AppToolbarBinding menuBar;

  @NonNull
  public final RelativeLayout personNameRow;

  @NonNull
  public final ProgressBar progressBarSavingMaterialEvent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerMaterialEventAction;

  @NonNull
  public final Spinner spinnerMaterialTaskPoint;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textViewEditAmountDesc;

  @NonNull
  public final TextView textViewEditPointDesc;

  @NonNull
  public final TextView textViewEditingDisabledText;

  @NonNull
  public final TextView textViewEditingWorkCodeEventDisabledText;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewMaterialEventAmount;

  @NonNull
  public final TextView textViewMaterialEventDateOfAdd;

  @NonNull
  public final TextView textViewMaterialEventEditAmountUnit;

  @NonNull
  public final TextView textViewMaterialEventMaterialName;

  @NonNull
  public final TextView textViewMaterialEventMaterialUnit;

  @NonNull
  public final TextView textViewMaterialUserDeviceDescription;

  @NonNull
  public final TextView textViewPersonName;

  @NonNull
  public final TextView textViewPersonNameDesc;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewWorkCodeDescriptionTitle;

  @NonNull
  public final TextView textViewWorkCodeDuration;

  @NonNull
  public final TextView textViewWorkCodeDurationTitle;

  @NonNull
  public final TextView textViewWorkCodeEnd;

  @NonNull
  public final TextView textViewWorkCodeEndAddress;

  @NonNull
  public final TextView textViewWorkCodeEndTitle;

  @NonNull
  public final TextView textViewWorkCodeMileage;

  @NonNull
  public final TextView textViewWorkCodeMileageTitle;

  @NonNull
  public final TextView textViewWorkCodeStart;

  @NonNull
  public final TextView textViewWorkCodeStartAddress;

  @NonNull
  public final TextView textViewWorkCodeStartTitle;

  /**
   * CircleTextView is an app widget, so this binding and the layout both depend on it staying in
   * fi.raltetec.mobiilikiho.ui.widgets.
   */
  @NonNull
  public final CircleTextView viewMaterialEventAction;

  @NonNull
  public final LinearLayout workcodeEventWrapper;

  /**
   * Parameters follow the ASCII order of the field names, and a subclass must pass its views
   * positionally in that order. Because several neighbouring parameters share a type, such as the
   * run of TextViews, a view added, removed or reordered in one place but not the other still
   * compiles and silently binds the wrong view.
   */
  protected FragmentWorktaskMaterialEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton buttonSaveMaterialEvent,
      RelativeLayout editMaterialRow, EditText editTextMaterialAmount,
      EditText editTextMaterialEventDescription, EditText editTextWorkCodeEventDescription,
      AppCompatImageView imageButtonEditEndTime, AppCompatImageView imageButtonEditStartTime,
      RelativeLayout materialEventTitleWrapper, LinearLayout materialEventWrapper,
      AppToolbarBinding menuBar, RelativeLayout personNameRow,
      ProgressBar progressBarSavingMaterialEvent, ScrollView scrollView,
      Spinner spinnerMaterialEventAction, Spinner spinnerMaterialTaskPoint, TextView textView15,
      TextView textViewEditAmountDesc, TextView textViewEditPointDesc,
      TextView textViewEditingDisabledText, TextView textViewEditingWorkCodeEventDisabledText,
      TextView textViewEmpty, TextView textViewMaterialEventAmount,
      TextView textViewMaterialEventDateOfAdd, TextView textViewMaterialEventEditAmountUnit,
      TextView textViewMaterialEventMaterialName, TextView textViewMaterialEventMaterialUnit,
      TextView textViewMaterialUserDeviceDescription, TextView textViewPersonName,
      TextView textViewPersonNameDesc, TextView textViewSeparator,
      TextView textViewWorkCodeDescriptionTitle, TextView textViewWorkCodeDuration,
      TextView textViewWorkCodeDurationTitle, TextView textViewWorkCodeEnd,
      TextView textViewWorkCodeEndAddress, TextView textViewWorkCodeEndTitle,
      TextView textViewWorkCodeMileage, TextView textViewWorkCodeMileageTitle,
      TextView textViewWorkCodeStart, TextView textViewWorkCodeStartAddress,
      TextView textViewWorkCodeStartTitle, CircleTextView viewMaterialEventAction,
      LinearLayout workcodeEventWrapper) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and never reassigned, because all of them are final.
    this.buttonSaveMaterialEvent = buttonSaveMaterialEvent;
    this.editMaterialRow = editMaterialRow;
    this.editTextMaterialAmount = editTextMaterialAmount;
    this.editTextMaterialEventDescription = editTextMaterialEventDescription;
    this.editTextWorkCodeEventDescription = editTextWorkCodeEventDescription;
    this.imageButtonEditEndTime = imageButtonEditEndTime;
    this.imageButtonEditStartTime = imageButtonEditStartTime;
    this.materialEventTitleWrapper = materialEventTitleWrapper;
    this.materialEventWrapper = materialEventWrapper;
    this.menuBar = menuBar;
    this.personNameRow = personNameRow;
    this.progressBarSavingMaterialEvent = progressBarSavingMaterialEvent;
    this.scrollView = scrollView;
    this.spinnerMaterialEventAction = spinnerMaterialEventAction;
    this.spinnerMaterialTaskPoint = spinnerMaterialTaskPoint;
    this.textView15 = textView15;
    this.textViewEditAmountDesc = textViewEditAmountDesc;
    this.textViewEditPointDesc = textViewEditPointDesc;
    this.textViewEditingDisabledText = textViewEditingDisabledText;
    this.textViewEditingWorkCodeEventDisabledText = textViewEditingWorkCodeEventDisabledText;
    this.textViewEmpty = textViewEmpty;
    this.textViewMaterialEventAmount = textViewMaterialEventAmount;
    this.textViewMaterialEventDateOfAdd = textViewMaterialEventDateOfAdd;
    this.textViewMaterialEventEditAmountUnit = textViewMaterialEventEditAmountUnit;
    this.textViewMaterialEventMaterialName = textViewMaterialEventMaterialName;
    this.textViewMaterialEventMaterialUnit = textViewMaterialEventMaterialUnit;
    this.textViewMaterialUserDeviceDescription = textViewMaterialUserDeviceDescription;
    this.textViewPersonName = textViewPersonName;
    this.textViewPersonNameDesc = textViewPersonNameDesc;
    this.textViewSeparator = textViewSeparator;
    this.textViewWorkCodeDescriptionTitle = textViewWorkCodeDescriptionTitle;
    this.textViewWorkCodeDuration = textViewWorkCodeDuration;
    this.textViewWorkCodeDurationTitle = textViewWorkCodeDurationTitle;
    this.textViewWorkCodeEnd = textViewWorkCodeEnd;
    this.textViewWorkCodeEndAddress = textViewWorkCodeEndAddress;
    this.textViewWorkCodeEndTitle = textViewWorkCodeEndTitle;
    this.textViewWorkCodeMileage = textViewWorkCodeMileage;
    this.textViewWorkCodeMileageTitle = textViewWorkCodeMileageTitle;
    this.textViewWorkCodeStart = textViewWorkCodeStart;
    this.textViewWorkCodeStartAddress = textViewWorkCodeStartAddress;
    this.textViewWorkCodeStartTitle = textViewWorkCodeStartTitle;
    this.viewMaterialEventAction = viewMaterialEventAction;
    this.workcodeEventWrapper = workcodeEventWrapper;
  }

  @NonNull
  public static FragmentWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is built for
    // fragment_worktask_material_event and is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and asks the library for the matching binding, which
    // is then returned as this type; a caller still holding this deprecated overload can pass its
    // own component.
    return ViewDataBinding.<FragmentWorktaskMaterialEventBinding>inflateInternal(inflater, R.layout.fragment_worktask_material_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned layout is detached and its root layout
    // attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorktaskMaterialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false is what keeps the result detached; a component may still be
    // supplied.
    return ViewDataBinding.<FragmentWorktaskMaterialEventBinding>inflateInternal(inflater, R.layout.fragment_worktask_material_event, null, false, component);
  }

  public static FragmentWorktaskMaterialEventBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorktaskMaterialEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for the given layout id on this view; the cast assumes the
    // view came from fragment_worktask_material_event.
    return (FragmentWorktaskMaterialEventBinding)bind(component, view, R.layout.fragment_worktask_material_event);
  }
}
