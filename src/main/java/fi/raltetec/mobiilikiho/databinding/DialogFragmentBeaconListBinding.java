/*
 * Abstract data-binding handle for dialog_fragment_beacon_list. It exposes the layout's progress
 * indicator, RecyclerView, toolbar and TextView as final fields. The concrete subclass that the
 * runtime creates locates these views and passes them up through the constructor. Every inflate
 * overload ends in inflateInternal with this layout id, and every bind overload in the
 * three-argument bind. The versions without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for dialog_fragment_beacon_list: the beacons found by the scan.
 */
public abstract class DialogFragmentBeaconListBinding extends ViewDataBinding {
  /**
   * Final, so it stays the same indicator for the whole life of the binding.
   */
  @NonNull
  public final LinearProgressIndicator lpiBeaconScan;

  @NonNull
  public final RecyclerView rvBeacons;

  @NonNull
  public final MaterialToolbar tbBeaconList;

  @NonNull
  public final TextView tvNoBeacons;

  /**
   * The view parameters are ordered alphabetically by field name, not by their layout slots. The
   * subclass must pass each view in this position, or a view of the wrong type is cast into the
   * field.
   */
  protected DialogFragmentBeaconListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator lpiBeaconScan, RecyclerView rvBeacons, MaterialToolbar tbBeaconList, TextView tvNoBeacons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpiBeaconScan = lpiBeaconScan;
    this.rvBeacons = rvBeacons;
    this.tbBeaconList = tbBeaconList;
    this.tvNoBeacons = tvNoBeacons;
  }

  @NonNull
  public static DialogFragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_beacon_list into root and returns the binding the runtime
    // built for it, typed by the generic argument.
    return ViewDataBinding.<DialogFragmentBeaconListBinding>inflateInternal(inflater, R.layout.dialog_fragment_beacon_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout params.
    return ViewDataBinding.<DialogFragmentBeaconListBinding>inflateInternal(inflater, R.layout.dialog_fragment_beacon_list, null, false, component);
  }

  public static DialogFragmentBeaconListBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentBeaconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_fragment_beacon_list layout, so the
    // runtime builds this binding type for it.
    return (DialogFragmentBeaconListBinding)bind(component, view, R.layout.dialog_fragment_beacon_list);
  }
}
