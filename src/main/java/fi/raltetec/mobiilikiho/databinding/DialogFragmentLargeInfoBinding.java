/*
 * Holds the views of the large info dialog layout, namely two dividers, a scrolling body, title
 * and message texts and a close button with its container, plus the title and message strings they
 * show. The static inflate and bind overloads all resolve to R.layout.dialog_fragment_large_info,
 * and those without a component argument use DataBindingUtil.getDefaultComponent(). Setting a
 * string through setTitle or setMessage stores it and schedules a refresh of the matching text
 * view; the getters only return the stored values.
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

public abstract class DialogFragmentLargeInfoBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout clCloseDialogContainer;
    @NonNull
    public final MaterialButton mbtnCloseDialog;
    @NonNull
    public final MaterialTextView mtvDialogMessage;
    @NonNull
    public final MaterialTextView mtvDialogTitle;
    @NonNull
    public final ScrollView swDialogBody;
    @NonNull
    public final View topDivider;
    /**
     * Values last passed to setTitle and setMessage; both stay null until set and are read when
     * the views refresh.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;

    /**
     * Receives views already found by the subclass; _localFieldCount is 0 there because neither
     * string is observable.
     */
    protected DialogFragmentLargeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, ConstraintLayout clCloseDialogContainer, MaterialButton mbtnCloseDialog, MaterialTextView mtvDialogMessage, MaterialTextView mtvDialogTitle, ScrollView swDialogBody, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.clCloseDialogContainer = clCloseDialogContainer;
        this.mbtnCloseDialog = mbtnCloseDialog;
        this.mtvDialogMessage = mtvDialogMessage;
        this.mtvDialogTitle = mtvDialogTitle;
        this.swDialogBody = swDialogBody;
        this.topDivider = topDivider;
    }

    /**
     * Implementations store the title and schedule a rewrite of mtvDialogTitle only; null is
     * accepted.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations store the message and schedule a rewrite of mtvDialogMessage only; null is
     * accepted.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static DialogFragmentLargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentLargeInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_large_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentLargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<DialogFragmentLargeInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_large_info, null, false, component);
    }

    @NonNull
    public static DialogFragmentLargeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentLargeInfoBinding)bind(component, view, R.layout.dialog_fragment_large_info);
    }
}
