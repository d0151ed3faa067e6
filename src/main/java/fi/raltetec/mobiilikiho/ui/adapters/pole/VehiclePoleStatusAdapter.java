/*
 * Lists vehicle pole statuses, one data-bound row each, and reports row actions to the
 * PoleStatusAdapterListener given in the constructor. On each bind the holder sets the status on
 * the binding and attaches click handlers for the availability switch and the show-queue button.
 * It also hides the status message block when the pole has no message, and hides the separator on
 * the last row.
 */
package fi.raltetec.mobiilikiho.ui.adapters.pole;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.databinding.ListItemVehiclePoleStatusBinding;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VehiclePoleStatusAdapter extends RecyclerView.Adapter<VehiclePoleStatusAdapter.VehiclePoleStatusViewHolder> {

    private List<VehiclePoleStatus> items = new ArrayList<>();
    private PoleStatusAdapterListener listener;

    public VehiclePoleStatusAdapter(PoleStatusAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public VehiclePoleStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemVehiclePoleStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_vehicle_pole_status, parent, false);

        return new VehiclePoleStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VehiclePoleStatusViewHolder holder, int position) {
        // The second argument is true only for the final position: with three items, position 2
        // gets true and its separator is hidden.
        holder.bind(getItem(position), position == getItemCount() - 1);
    }

    private VehiclePoleStatus getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<VehiclePoleStatus> vehiclePoleStatuses) {
        // Stores the caller's list, not a copy, and redraws every row.
        items = vehiclePoleStatuses;

        notifyDataSetChanged();
    }

    public class VehiclePoleStatusViewHolder extends RecyclerView.ViewHolder {

        private ListItemVehiclePoleStatusBinding binding;

        public VehiclePoleStatusViewHolder(ListItemVehiclePoleStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VehiclePoleStatus vehiclePoleStatus, boolean isLast) {
            binding.setVehiclePoleStatus(vehiclePoleStatus);
            // Handlers are set again on every bind, so a recycled holder reports the status it
            // currently shows rather than one bound earlier.
            binding.availabilitySwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SwitchMaterial availabilitySwitch = (SwitchMaterial) view;
                    // A switch toggles itself before its click listener runs, so isChecked is
                    // already the new state that is passed to the listener.
                    boolean isChecked = availabilitySwitch.isChecked();
                    listener.onAvailabilityToggle(vehiclePoleStatus, isChecked);
                    // The label is changed directly here, without waiting for the listener or a
                    // rebind.
                    String availabilityLabel = isChecked ? itemView.getContext().getString(R.string.available) : itemView.getContext().getString(R.string.unavailable);
                    binding.availabilitySwitchLabel.setText(availabilityLabel);
                }
            });

            binding.showQueueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the pole id is passed on, taken from the status bound to this row.
                    listener.onShowQueueClicked(vehiclePoleStatus.getPole().getId());
                }
            });

            // The message block is GONE, taking no space, when Utils.isEmpty is true for the
            // message.
            binding.poleStatusMessageLayout.setVisibility(Utils.isEmpty(vehiclePoleStatus.getPole().getStatusMessage()) ? View.GONE : View.VISIBLE);
            binding.separator.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.executePendingBindings();
        }
    }

    public interface PoleStatusAdapterListener {
        void onAvailabilityToggle(VehiclePoleStatus vehiclePoleStatus, boolean isChecked);

        void onShowQueueClicked(int pole_id);
    }

}
