/*
 * Declares the view references and bound values for a team row that has a checkbox, along with
 * static factories that inflate the row's layout or attach to an existing view. Subclasses
 * implement setTeam and setSelected, and the getters only read the protected fields those setters
 * store. The shorter factories pass the default binding component to the longer ones, which call
 * ViewDataBinding with the list_item_team_multi layout.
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

public abstract class ListItemTeamMultiBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox check;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView name;

    @Bindable
    protected fi.raltetec.mobiilikiho.data.entities.team.model.Team mTeam;
    @Bindable
    protected boolean mSelected;

    /**
     * The views arrive already found, so the base only stores them and passes the local observable
     * field count on to ViewDataBinding.
     */
    protected ListItemTeamMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.checkbox.MaterialCheckBox check,
        android.widget.ImageView image,
        androidx.constraintlayout.widget.ConstraintLayout layout,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.image = image;
        this.layout = layout;
        this.name = name;
    }
    public abstract void setTeam(@Nullable fi.raltetec.mobiilikiho.data.entities.team.model.Team Team);
    /**
     * Returns the last team stored by setTeam, or null if none has been set.
     */
    @Nullable
    public fi.raltetec.mobiilikiho.data.entities.team.model.Team getTeam() {
        return mTeam;
    }
    public abstract void setSelected(boolean Selected);
    /**
     * Returns false until setSelected stores true, because the field defaults to false.
     */
    public boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ListItemTeamMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root supplies layout parameters for the row, and when attachToRoot is true the row
        // is also added to it.
        return ViewDataBinding.<ListItemTeamMultiBinding>inflateInternal(inflater, R.layout.list_item_team_multi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTeamMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is not attached and gets no layout parameters from a parent.
        return ViewDataBinding.<ListItemTeamMultiBinding>inflateInternal(inflater, R.layout.list_item_team_multi, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTeamMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamMultiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from list_item_team_multi, because bind
        // looks up the binding by that layout id.
        return (ListItemTeamMultiBinding)bind(bindingComponent, view, R.layout.list_item_team_multi);
    }
}
