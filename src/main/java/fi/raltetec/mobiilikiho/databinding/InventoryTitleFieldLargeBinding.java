/*
 * Declares the binding for the inventory_title_field_large layout, which has a divider, a layout
 * and a header view but, unlike the plain title field, no icon and only a title value. The inflate
 * and bind factories all resolve R.layout.inventory_title_field_large through ViewDataBinding, and
 * the shorter overloads fill in DataBindingUtil's default component. setTitle is abstract, so the
 * concrete subclass decides how the title reaches the header; getTitle only returns the stored
 * value.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class InventoryTitleFieldLargeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView textViewHeader;
    @Bindable
    protected String mTitle;

    protected InventoryTitleFieldLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textViewHeader
    ) {
        // The views are stored as passed; finding them in the inflated tree is done before this
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout = layout;
        this.textViewHeader = textViewHeader;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static InventoryTitleFieldLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InventoryTitleFieldLargeBinding)ViewDataBinding.<InventoryTitleFieldLargeBinding>inflateInternal(inflater, R.layout.inventory_title_field_large, root, attachToRoot, component);
    }
    @NonNull
    public static InventoryTitleFieldLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return (InventoryTitleFieldLargeBinding)ViewDataBinding.<InventoryTitleFieldLargeBinding>inflateInternal(inflater, R.layout.inventory_title_field_large, null, false, component);
    }
    @NonNull
    public static InventoryTitleFieldLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding for
        // inventory_title_field_large.
        return (InventoryTitleFieldLargeBinding)bind(component, view, R.layout.inventory_title_field_large);
    }
}
