/*
 * Gives typed access to the four views of the fragment_eltel_accounting_dimension_search layout: a
 * search field, the root container, a list and a title. It declares no bindable variable, so the
 * binding only locates and holds views. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. The others hand the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.R;

@SuppressWarnings("ALL")
public abstract class FragmentEltelAccountingDimensionSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEltelAccountingDimensionSearch;

    /**
     * The root LinearLayout of the layout. The concrete binding takes it from slot 0 of the mapped
     * views, so it is the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView rvEltelAccountingDimensionList;

    @NonNull
    public final TextView tvEltelAccountingDimensionTitle;

    /**
     * The concrete binding passes 0 for _localFieldCount because nothing is observed. The views
     * arrive in a fixed order: search field, root, list, title. A subclass that swapped two
     * arguments of the same type would wire the wrong view.
     */
    protected FragmentEltelAccountingDimensionSearchBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount,
                                                            EditText etEltelAccountingDimensionSearch,
                                                            LinearLayout layoutRoot,
                                                            RecyclerView rvEltelAccountingDimensionList,
                                                            TextView tvEltelAccountingDimensionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEltelAccountingDimensionSearch = etEltelAccountingDimensionSearch;
        this.layoutRoot = layoutRoot;
        this.rvEltelAccountingDimensionList = rvEltelAccountingDimensionList;
        this.tvEltelAccountingDimensionTitle = tvEltelAccountingDimensionTitle;
    }

    @NonNull
    public static FragmentEltelAccountingDimensionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelAccountingDimensionSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the search layout. With attachToRoot false the caller must add getRoot to a
        // parent itself, while root still supplies layout params.
        return ViewDataBinding.<FragmentEltelAccountingDimensionSearchBinding>inflateInternal(inflater, R.layout.fragment_eltel_accounting_dimension_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEltelAccountingDimensionSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component; the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelAccountingDimensionSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, no layout params from any container are applied to the
        // root LinearLayout.
        return ViewDataBinding.<FragmentEltelAccountingDimensionSearchBinding>inflateInternal(inflater, R.layout.fragment_eltel_accounting_dimension_search, null, false, component);
    }

    @NonNull
    public static FragmentEltelAccountingDimensionSearchBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEltelAccountingDimensionSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the search layout.
        return (FragmentEltelAccountingDimensionSearchBinding)bind(component, view, R.layout.fragment_eltel_accounting_dimension_search);
    }
}
