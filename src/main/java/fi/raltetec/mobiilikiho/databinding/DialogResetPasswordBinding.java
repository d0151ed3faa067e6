/*
 * Wraps the reset-password dialog layout, whose ConstraintLayout root contains a MaterialButton, a
 * TextInputEditText with its TextInputLayout, a ProgressBar and two TextViews. Both inflate
 * overloads end in bind. bind resolves the six child views by id one after another and builds the
 * binding only when all six are present. Callers reach the root through getRoot and the children
 * through the public final fields, which never change after construction.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.raltetec.mobiilikiho.R;

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbtnSendPasswordResetInstructions;

  @NonNull
  public final TextInputEditText metPasswordResetUserName;

  @NonNull
  public final TextInputLayout mtiPasswordResetUserName;

  @NonNull
  public final ProgressBar pbResetPassword;

  @NonNull
  public final TextView tvForgotPasswordInfo;

  @NonNull
  public final TextView tvPasswordResetCancel;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private DialogResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbtnSendPasswordResetInstructions,
      @NonNull TextInputEditText metPasswordResetUserName,
      @NonNull TextInputLayout mtiPasswordResetUserName, @NonNull ProgressBar pbResetPassword,
      @NonNull TextView tvForgotPasswordInfo, @NonNull TextView tvPasswordResetCancel) {
    this.rootView = rootView;
    this.mbtnSendPasswordResetInstructions = mbtnSendPasswordResetInstructions;
    this.metPasswordResetUserName = metPasswordResetUserName;
    this.mtiPasswordResetUserName = mtiPasswordResetUserName;
    this.pbResetPassword = pbResetPassword;
    this.tvForgotPasswordInfo = tvForgotPasswordInfo;
    this.tvPasswordResetCancel = tvPasswordResetCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than parent.
    // When attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The lookups follow field order. If, for example, met_password_reset_user_name is absent, the
    // button has already been found, id is left at the text field's id, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.mbtn_send_password_reset_instructions;
      MaterialButton mbtnSendPasswordResetInstructions = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendPasswordResetInstructions == null) {
        break missingId;
      }

      id = R.id.met_password_reset_user_name;
      TextInputEditText metPasswordResetUserName = ViewBindings.findChildViewById(rootView, id);
      if (metPasswordResetUserName == null) {
        break missingId;
      }

      id = R.id.mti_password_reset_user_name;
      TextInputLayout mtiPasswordResetUserName = ViewBindings.findChildViewById(rootView, id);
      if (mtiPasswordResetUserName == null) {
        break missingId;
      }

      id = R.id.pb_reset_password;
      ProgressBar pbResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_info;
      TextView tvForgotPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_password_reset_cancel;
      TextView tvPasswordResetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordResetCancel == null) {
        break missingId;
      }

      // Each typed lookup is an unchecked cast. A view found under one of these ids but of another
      // class fails with ClassCastException at its assignment above, not here.
      return new DialogResetPasswordBinding((ConstraintLayout) rootView,
          mbtnSendPasswordResetInstructions, metPasswordResetUserName, mtiPasswordResetUserName,
          pbResetPassword, tvForgotPasswordInfo, tvPasswordResetCancel);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
