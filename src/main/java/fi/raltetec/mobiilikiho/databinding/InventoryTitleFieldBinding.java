/*
 * Declares the binding for the inventory_title_field layout, holding the divider, icon, layout and
 * header views found in the inflated tree, plus the showIcon and title values that a subclass
 * applies to them. Every static inflate and bind method funnels into ViewDataBinding with
 * R.layout.inventory_title_field, and the overloads without a component use DataBindingUtil's
 * default component. The setters are abstract, so the concrete subclass decides how a new value
 * reaches the views; the getters only return the last stored value.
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

public abstract class InventoryTitleFieldBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView textViewHeader;
    @Bindable
    protected boolean mShowIcon;
    @Bindable
    protected String mTitle;

    protected InventoryTitleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView imageViewIcon
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textViewHeader
    ) {
        // _localFieldCount is passed up unchanged; the view arguments are stored as given, with no
        // lookup in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageViewIcon = imageViewIcon;
        this.layout = layout;
        this.textViewHeader = textViewHeader;
    }

    public abstract void setShowIcon(boolean showIcon);
    public boolean getShowIcon() {
        return mShowIcon;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static InventoryTitleFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InventoryTitleFieldBinding)ViewDataBinding.<InventoryTitleFieldBinding>inflateInternal(inflater, R.layout.inventory_title_field, root, attachToRoot, component);
    }
    @NonNull
    public static InventoryTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout parameters are not
        // taken from any container.
        return (InventoryTitleFieldBinding)ViewDataBinding.<InventoryTitleFieldBinding>inflateInternal(inflater, R.layout.inventory_title_field, null, false, component);
    }
    @NonNull
    public static InventoryTitleFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InventoryTitleFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type; the view is expected to come from
        // inventory_title_field.
        return (InventoryTitleFieldBinding)bind(component, view, R.layout.inventory_title_field);
    }
}
