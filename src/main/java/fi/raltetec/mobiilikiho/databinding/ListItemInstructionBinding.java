/*
 * Holds typed references to five views of the list_item_instruction layout: a header
 * ConstraintLayout, a status-colour ImageView, a file RecyclerView and two text views. It declares
 * no bindable variables, so callers set the views' content directly through these fields after
 * inflating the layout or attaching to an existing view with bind. Every path reaches
 * ViewDataBinding with R.layout.list_item_instruction.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for list_item_instruction.
 */
public abstract class ListItemInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstructionHeader;

  @NonNull
  public final ImageView ivActiveStatusColor;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvInstructionWorkingStatus;

  @NonNull
  public final TextView tvMessageText;

  /**
   * Keeps the views found by the subclass in final fields; _localFieldCount is passed to the base
   * as the count of observable fields it watches.
   */
  protected ListItemInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInstructionHeader, ImageView ivActiveStatusColor, RecyclerView rvFileList, TextView tvInstructionWorkingStatus, TextView tvMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstructionHeader = clInstructionHeader;
    this.ivActiveStatusColor = ivActiveStatusColor;
    this.rvFileList = rvFileList;
    this.tvInstructionWorkingStatus = tvInstructionWorkingStatus;
    this.tvMessageText = tvMessageText;
  }

  @NonNull
  public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot lets root supply layout parameters without adding the view,
    // which a RecyclerView adapter needs because the list adds the view itself.
    return ViewDataBinding.<ListItemInstructionBinding>inflateInternal(inflater, R.layout.list_item_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ListItemInstructionBinding>inflateInternal(inflater, R.layout.list_item_instruction, null, false, component);
  }

  public static ListItemInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_instruction.
    return (ListItemInstructionBinding)bind(component, view, R.layout.list_item_instruction);
  }
}
