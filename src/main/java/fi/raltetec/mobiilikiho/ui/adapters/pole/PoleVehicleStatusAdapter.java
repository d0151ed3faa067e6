/*
 * Shows a list of pole vehicle statuses in a RecyclerView through data binding, with one of two
 * row layouts per item. getItemViewType returns a layout resource id, and onCreateViewHolder
 * inflates that id directly, so rows whose status has isMyStatus true get the own-status layout.
 * Each holder puts its item into the poleVehicleStatus binding variable.
 */
package fi.raltetec.mobiilikiho.ui.adapters.pole;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;

import java.util.ArrayList;
import java.util.List;

public class PoleVehicleStatusAdapter extends RecyclerView.Adapter<PoleVehicleStatusAdapter.PoleVehicleStatusViewHolder> {

    private List<PoleVehicleStatus> items = new ArrayList<>();

    @Override
    public PoleVehicleStatusViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new PoleVehicleStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PoleVehicleStatusViewHolder holder, int position) {
        PoleVehicleStatus item = getItem(position);
        holder.bind(item);
    }

    private PoleVehicleStatus getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // The null check covers setItems having been given null.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PoleVehicleStatus item = getItem(position);
        // check if this pole status is mine
        if (item.isMyStatus()) {
            return R.layout.list_item_pole_vehicle_status_own;
        }

        return R.layout.list_item_pole_vehicle_status;
    }

    public void setItems(List<PoleVehicleStatus> poleVehicleStatuses) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        items = poleVehicleStatuses;

        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null) {
            // Clears the list in place, and that is the same list object last passed to setItems.
            items.clear();
        }
        notifyDataSetChanged();
    }

    public class PoleVehicleStatusViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public PoleVehicleStatusViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PoleVehicleStatus poleVehicleStatus) {
            binding.setVariable(BR.poleVehicleStatus, poleVehicleStatus);
            // Applies the binding at once, so the row shows the new item before RecyclerView lays
            // it out.
            binding.executePendingBindings();
        }

    }

}
