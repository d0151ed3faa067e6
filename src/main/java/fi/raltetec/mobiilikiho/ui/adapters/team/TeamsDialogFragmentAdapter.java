/*
 * Lists teams for single selection in a dialog, with paging and click reporting. A team passed to
 * the constructor is placed first and marked through selectedPosition. Each row compares
 * selectedPosition with its own position to set the selected binding variable. Binding the last
 * row notifies the BaseAdapterListener, and addItems then appends further teams without
 * duplicates. clear drops every team except the selected one, and row clicks go to the public
 * teamListener field.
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

public class TeamsDialogFragmentAdapter extends RecyclerView.Adapter<TeamsDialogFragmentAdapter.TeamViewHolder> {

    public static final String TAG = "fi.raltetec.mobiilikiho.ui.adapters.team.TeamsDialogFragmentAdapter";

    /**
     * Protected so a subclass can supply another row layout; onCreateViewHolder inflates whatever
     * this returns.
     */
    protected int getLayout() {
        return R.layout.list_item_team;
    }

    /**
     * -1 means nothing is selected; only the constructor changes it, to 0.
     */
    private int selectedPosition = -1;

    private List<Team> items;
    public TeamListener teamListener;
    private BaseAdapterListener listener;

    public TeamsDialogFragmentAdapter(BaseAdapterListener listener, Team preSelectedTeam) {
        this.listener = listener;
        this.items = new ArrayList<>();
        if (preSelectedTeam != null) {
            this.items.add(preSelectedTeam);
            this.selectedPosition = 0;
            notifyDataSetChanged();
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

        // Binding the last row signals the listener: with 20 items, binding position 19 calls
        // onBottomReached(19).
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
        return items.get(position).getId();
    }

    public Team getSelected() {
        // With a preselected team this returns the team at index 0; otherwise it returns null.
        if (selectedPosition != -1) {
            return items.get(selectedPosition);
        } else {
            return null;
        }
    }

    public void addItems(List<Team> teamsList) {
        if (Utils.isEmpty(teamsList)) {
            return;
        }

        for (Team team : teamsList) {
            // contains relies on Team.equals, so a team already listed, including the preselected
            // one, is not added again and keeps its index.
            if (!items.contains(team)) items.add(team);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        Team selected = getSelected();
        // should work fine with null and real team
        items = new ArrayList<>();
        if (selected != null) {
            items.add(selected);
        }

        notifyDataSetChanged();
    }

    protected class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewDataBinding binding;

        public TeamViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (teamListener != null) {
                // getPosition is read when the click happens, so the team reported is the one this
                // row shows at that moment.
                teamListener.onItemClick(items.get(getPosition()));
            }
        }

        void bind(Team item) {
            // Comparing selectedPosition with this holder's adapter position means at most one row
            // is shown as selected.
            boolean isSelected = selectedPosition == getAdapterPosition();

            binding.setVariable(BR.team, item);
            binding.setVariable(BR.selected, isSelected);
            binding.executePendingBindings();
        }

    }

    public interface TeamListener {
        void onItemClick(Team item);
    }
}
