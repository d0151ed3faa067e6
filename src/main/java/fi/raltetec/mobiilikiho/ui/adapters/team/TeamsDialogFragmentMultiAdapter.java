/*
 * Lists teams for multiple selection, keeping each team's selected flag in a private AdapterItem
 * wrapper. Teams given to the constructor start selected, and teams added later through addItems
 * start unselected. Tapping a row flips its wrapper's flag and updates the selected binding
 * variable; getSelected then collects the flagged teams. Binding the last row notifies the
 * BaseAdapterListener, and clear keeps only the selected wrappers.
 */
package fi.raltetec.mobiilikiho.ui.adapters.team;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.team.model.Team;
import fi.raltetec.mobiilikiho.ui.listeners.BaseAdapterListener;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeamsDialogFragmentMultiAdapter extends RecyclerView.Adapter<TeamsDialogFragmentMultiAdapter.TeamViewHolder> {

    public static final String TAG = "fi.raltetec.mobiilikiho.ui.adapters.team.TeamsDialogFragmentMultiAdapter";

    private int getLayout() {
        return R.layout.list_item_team_multi;
    }

    /**
     * The selection lives in these wrappers, so it survives rebinding and clear.
     */
    private List<AdapterItem> items;
    private BaseAdapterListener listener;

    public TeamsDialogFragmentMultiAdapter(BaseAdapterListener listener, List<Team> preSelected) {
        this.listener = listener;
        this.items = new ArrayList<>();
        if (!Utils.isEmpty(preSelected)) {
            for (Team team : preSelected) {
                this.items.add(new AdapterItem(team, true));
            }
        }
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);
        return new TeamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, final int position) {
        holder.bind(items.get(position));

        // Reaching the last row asks the listener for more: with 15 items, binding position 14
        // calls onBottomReached(14).
        if (!Utils.isEmpty(items) && position == items.size() - 1) {
            if (this.listener != null) {
                this.listener.onBottomReached(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return !Utils.isEmpty(items) ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).team.getId();
    }

    /**
     * Walks the wrappers in list order and returns their teams, or null rather than an empty list
     * when none is selected.
     */
    public List<Team> getSelected() {
        List<Team> selectedTeams = new ArrayList<>();
        for (AdapterItem item : items) {
            if (item.isSelected) {
                selectedTeams.add(item.team);
            }
        }

        return Utils.isEmpty(selectedTeams) ? null : selectedTeams;
    }

    /**
     * Unlike getSelected, this returns the wrappers themselves, and an empty list when none is
     * selected; clear uses it.
     */
    private List<AdapterItem> getSelectedItems() {
        List<AdapterItem> selectedItems = new ArrayList<>();
        for (AdapterItem item : items) {
            if (item.isSelected) {
                selectedItems.add(item);
            }
        }

        return selectedItems;
    }

    public void addItems(List<Team> teamsList) {
        if (Utils.isEmpty(teamsList)) {
            return;
        }

        for (Team team : teamsList) {
            // The new wrapper is unselected, but contains compares only by team, so a team already
            // listed keeps its existing wrapper and its selection.
            AdapterItem item = new AdapterItem(team, false);
            if (!items.contains(item)) {
                items.add(item);
            }
        }

        notifyDataSetChanged();
    }

    public void clear() {
        // keep the selected items, drop the rest
        List<AdapterItem> selectedItems = getSelectedItems();
        items = new ArrayList<>();
        if (!Utils.isEmpty(selectedItems)) {
            items.addAll(selectedItems);
        }

        notifyDataSetChanged();
    }

    private class AdapterItem {
        public AdapterItem(Team team, boolean isSelected) {
            this.team = team;
            this.isSelected = isSelected;
        }

        Team team;
        boolean isSelected;

        /**
         * Equality and hash use only the team and ignore isSelected, so the same team counts as
         * one item whatever its selection.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AdapterItem that = (AdapterItem) o;
            return team.equals(that.team);
        }

        @Override
        public int hashCode() {
            return team.hashCode();
        }
    }

    protected class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewDataBinding binding;
        /**
         * This is the same wrapper object held in items, so a change made in onClick stays in the
         * list.
         */
        private AdapterItem item;

        public TeamViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Flipping the flag on the shared wrapper means a later rebind of this row shows the
            // same state.
            item.isSelected = !item.isSelected;
            binding.setVariable(BR.selected, item.isSelected);
        }

        void bind(AdapterItem item) {
            this.item = item;

            binding.setVariable(BR.team, item.team);
            binding.setVariable(BR.selected, this.item.isSelected);
            binding.executePendingBindings();
        }

    }
}
