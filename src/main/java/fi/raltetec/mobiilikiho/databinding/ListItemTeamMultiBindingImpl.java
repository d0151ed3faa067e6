/*
 * Fills a team row's checkbox, icon and name from a team and a selected flag, and tracks pending
 * changes in a bit mask. Setters store a value, set its bit and request a rebind. executeBindings
 * takes and clears the mask, then updates only the views tied to changed inputs. The selected flag
 * both checks the box and picks the icon, while the team's name becomes the text and the icon's
 * content description.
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

public class ListItemTeamMultiBindingImpl extends ListItemTeamMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: selected, 0x2: team, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemTeamMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, indexed 0 to 3 as root layout, icon, name text and checkbox,
        // which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemTeamMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]);


        // The tags are only needed to find the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.check.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);
        this.name.setTag(null);

        setRootTag(root);
        // Forces a full first pass so that the checkbox, icon and name are filled even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x6 checks in executeBindings, so every view is
            // rewritten on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit remains that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the numbers the setters pass to notifyPropertyChanged, and an unknown id
        // returns false. The Boolean is unboxed, so a null value throws NullPointerException.
        if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setTeam((fi.raltetec.mobiilikiho.data.entities.team.model.Team) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTeam(@Nullable fi.raltetec.mobiilikiho.data.entities.team.model.Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            // The team bit follows the same locking rule as the selected bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask together with the copy lets a change made during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTeamName = null;
        fi.raltetec.mobiilikiho.data.entities.team.model.Team team = mTeam;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup = null;

        // For example, setSelected(true) alone gives flags 0x1. Then 0x1 & 0x5 = 1, so
        // ic_group_two_tone is loaded, while 0x1 & 0x6 = 0 leaves the name untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup = AppCompatResources.getDrawable(image.getContext(), selected ? R.drawable.ic_group_two_tone : R.drawable.ic_group);
        }
        // A null team leaves the name null, so the text and the content description are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (team != null) {
                    // read team.name
                    androidxDatabindingViewDataBindingSafeUnboxTeamName = team.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checkbox and the icon are written together from the same local copy of selected,
            // so in one pass they always show the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, selected);
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDrawableSource(this.image, androidxDatabindingViewDataBindingSafeUnboxSelectedImageDrawableImageImageViewAndroidDrawableIcGroupTwoToneImageViewAndroidDrawableIcGroup);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // API target 4
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxTeamName);
            }
            // The name text gets the same string as the content description, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxTeamName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is nothing to
        // react to here.
        return false;
    }

}
