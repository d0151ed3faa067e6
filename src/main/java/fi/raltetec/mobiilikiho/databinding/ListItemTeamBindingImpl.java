/*
 * Fills one team row's icon and name from two bound values, a team and a selected flag, and tracks
 * pending changes in a bit mask. Each setter stores its value, sets its bit and asks for a rebind.
 * The later executeBindings pass takes a copy of the mask, clears it, and writes only the views
 * whose inputs changed. The selected flag picks the icon, and the team's name becomes both the
 * text and the icon's content description.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class ListItemTeamBindingImpl extends ListItemTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: selected, 0x2: team, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array indexed 0 to 2, which the
        // private constructor casts to the root layout, the icon and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);

        // The tags on these views are only needed to find them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.image.setTag(null);
        this.layout.setTag(null);
        this.name.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any single bits; 0x4 alone matches both the 0x5
            // and 0x6 masks in executeBindings, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whether it was set by a setter or by
            // invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged, and
        // an unknown id returns false and changes nothing. The Boolean is unboxed for setSelected,
        // so a null value throws NullPointerException.
        if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (63 == variableId) {
            setTeam((fi.raltetec.mobiilikiho.data.entities.team.model.Team) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // The bit is set under the lock so that the copy-and-clear step in executeBindings, if
            // it runs at the same time, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setTeam(fi.raltetec.mobiilikiho.data.entities.team.model.Team Team) {
        this.mTeam = Team;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a change made during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTeamName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup = null;
        fi.raltetec.mobiilikiho.data.entities.team.model.Team team = mTeam;

        // 0x5 means selected or invalidate-all, and only then is the icon recomputed. For example,
        // flags 0x2 from setTeam alone give 0x2 & 0x5 = 0, so the icon is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup = AppCompatResources.getDrawable(image.getContext(), selected ? R.drawable.ic_group_two_tone : R.drawable.ic_group);
        }
        // 0x6 means team or invalidate-all. A null team leaves the name null, so the text and the
        // content description are both set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (team != null) {
                    // read team.name
                    androidxDatabindingViewDataBindingSafeUnboxTeamName = team.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                image.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxTeamName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxTeamName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This uses the same mask as the lookup above, so the drawable variable has always
            // been assigned when this line runs.
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDrawableSource(this.image, androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are registered and
        // there is never a field change to handle.
        return false;
    }

}
