/*
 * Declares the data-binding contract for a list_item_team row, with an image, a name text and a
 * root layout. It carries two bindable variables, a Team and a selected flag. Every inflate path
 * ends in ViewDataBinding.inflateInternal with the list_item_team layout id. Every bind path ends
 * in ViewDataBinding's static bind with that id. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.team.model.Team;

public abstract class ListItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Backing field for the Team variable, assigned only through the abstract setTeam.
   */
  @Bindable
  protected Team mTeam;

  /**
   * Backing field for the selected flag, false by default as a Java boolean. Unlike the
   * multi-service row, no checkbox field is declared, so selection has no dedicated view here.
   */
  @Bindable
  protected boolean mSelected;

  protected ListItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  /**
   * Abstract. The concrete binding chooses how a new Team updates the views.
   */
  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  /**
   * Abstract setter whose stored value getSelected returns.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * Delegates with the default component to the overload that accepts one.
   */
  @NonNull
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands root, attachToRoot and the component to inflateInternal for list_item_team.
   */
  @NonNull
  @Deprecated
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamBinding>inflateInternal(inflater, R.layout.list_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamBinding>inflateInternal(inflater, R.layout.list_item_team, null, false, component);
  }

  /**
   * Uses the default component to bind an existing view.
   */
  public static ListItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the static bind result, expecting a view inflated from list_item_team.
   */
  @Deprecated
  public static ListItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTeamBinding)bind(component, view, R.layout.list_item_team);
  }
}
