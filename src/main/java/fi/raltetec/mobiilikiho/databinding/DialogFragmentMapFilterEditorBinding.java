/*
 * Declares the view fields of the map filter editor layout and the static ways to get a binding
 * for it, either by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those hand the layout id to ViewDataBinding, which builds the matching binding object.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

/**
 * Abstract, but it declares no abstract members; it holds final view references that the
 * constructor sets once.
 */
public abstract class DialogFragmentMapFilterEditorBinding extends ViewDataBinding {
    @NonNull
    public final KihoInput kiFilterSetName;
    @NonNull
    public final KihoSelectInput ksiTeamsFilter;
    @NonNull
    public final KihoSelectInput ksiVehicleTypeFilter;
    @NonNull
    public final MaterialButton mbtnSaveFilter;
    @NonNull
    public final MaterialToolbar mtbMapSettings;
    @NonNull
    public final RecyclerView rvFilterItems;
    @NonNull
    public final ScrollView svFilterEditor;
    @NonNull
    public final TextView tvFiltersHeader;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass
     * can track; the view arguments are stored as they arrive.
     */
    protected DialogFragmentMapFilterEditorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, KihoInput kiFilterSetName, KihoSelectInput ksiTeamsFilter,
        KihoSelectInput ksiVehicleTypeFilter, MaterialButton mbtnSaveFilter,
        MaterialToolbar mtbMapSettings, RecyclerView rvFilterItems, ScrollView svFilterEditor,
        TextView tvFiltersHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kiFilterSetName = kiFilterSetName;
        this.ksiTeamsFilter = ksiTeamsFilter;
        this.ksiVehicleTypeFilter = ksiVehicleTypeFilter;
        this.mbtnSaveFilter = mbtnSaveFilter;
        this.mtbMapSettings = mtbMapSettings;
        this.rvFilterItems = rvFilterItems;
        this.svFilterEditor = svFilterEditor;
        this.tvFiltersHeader = tvFiltersHeader;
    }

    @NonNull
    public static DialogFragmentMapFilterEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app sets one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMapFilterEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentMapFilterEditorBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_filter_editor, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentMapFilterEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMapFilterEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false inflates the view unattached, and it takes no layout parameters
        // from a parent.
        return ViewDataBinding.<DialogFragmentMapFilterEditorBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_filter_editor, null, false, component);
    }

    public static DialogFragmentMapFilterEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentMapFilterEditorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view, and the cast assumes that view came from
        // dialog_fragment_map_filter_editor.
        return (DialogFragmentMapFilterEditorBinding)bind(component, view, R.layout.dialog_fragment_map_filter_editor);
    }
}
