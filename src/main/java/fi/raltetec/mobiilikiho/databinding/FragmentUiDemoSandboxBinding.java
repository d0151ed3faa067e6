/*
 * Gives typed access to the views of the fragment_ui_demo_sandbox layout: its root LinearLayout
 * and four MaterialButtons. Both inflate overloads inflate the layout and then pass the result to
 * bind, and callers can also call bind directly on a view that was inflated elsewhere. bind looks
 * up each button by id in a fixed order and throws at the first one it cannot find. Because the
 * constructor is private and bind calls it only after every lookup has succeeded, every instance
 * has all of its fields filled.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

public final class FragmentUiDemoSandboxBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it was given to LinearLayout, so
   * if the root is any other type, a ClassCastException is thrown after all the lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTestDriveNotification;

  @NonNull
  public final MaterialButton mbtnCreateFirstTaskNotification;

  @NonNull
  public final MaterialButton mbtnCreateMultipleTaskNotification1;

  @NonNull
  public final MaterialButton mbtnCreateSecondTaskNotification1;

  private FragmentUiDemoSandboxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTestDriveNotification,
      @NonNull MaterialButton mbtnCreateFirstTaskNotification,
      @NonNull MaterialButton mbtnCreateMultipleTaskNotification1,
      @NonNull MaterialButton mbtnCreateSecondTaskNotification1) {
    this.rootView = rootView;
    this.btnTestDriveNotification = btnTestDriveNotification;
    this.mbtnCreateFirstTaskNotification = mbtnCreateFirstTaskNotification;
    this.mbtnCreateMultipleTaskNotification1 = mbtnCreateMultipleTaskNotification1;
    this.mbtnCreateSecondTaskNotification1 = mbtnCreateSecondTaskNotification1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the root comes back detached and no
    // parent layout parameters are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so inflating
    // and attaching are two separate steps. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ui_demo_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoSandboxBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skips the return, and leaves id holding the id
    // that was missing. For example, if the first button is found but
    // mbtn_create_first_task_notification is not, the exception names that second id.
    missingId: {
      id = R.id.btn_test_drive_notification;
      MaterialButton btnTestDriveNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDriveNotification == null) {
        break missingId;
      }

      id = R.id.mbtn_create_first_task_notification;
      MaterialButton mbtnCreateFirstTaskNotification = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCreateFirstTaskNotification == null) {
        break missingId;
      }

      id = R.id.mbtn_create_multiple_task_notification1;
      MaterialButton mbtnCreateMultipleTaskNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCreateMultipleTaskNotification1 == null) {
        break missingId;
      }

      id = R.id.mbtn_create_second_task_notification1;
      MaterialButton mbtnCreateSecondTaskNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCreateSecondTaskNotification1 == null) {
        break missingId;
      }

      return new FragmentUiDemoSandboxBinding((LinearLayout) rootView, btnTestDriveNotification,
          mbtnCreateFirstTaskNotification, mbtnCreateMultipleTaskNotification1,
          mbtnCreateSecondTaskNotification1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
