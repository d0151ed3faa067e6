/*
 * Shows a vehicle's maintenance services and notification receivers, fed by a view model shared
 * with the host activity. When the observed vehicle resource finishes loading, the vehicle is
 * stored and bound to the layout. Its services are then paired with their matching statuses on a
 * background thread, and both lists get new adapters posted to their RecyclerViews. An edit menu
 * item is shown when the view model reports edit permission, and a permission observer rebuilds
 * the menu so that check runs again. Tapping a receiver's email or phone copies it to the
 * clipboard; the edit action hands the current vehicle to the host activity.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardServicesBinding;
import fi.raltetec.mobiilikiho.ui.adapters.inventory.InventoryCardServicesFragmentReceiversAdapter;
import fi.raltetec.mobiilikiho.ui.adapters.inventory.InventoryCardServicesFragmentServiceAdapter;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InventoryCardServicesFragment extends BaseFragment implements InventoryCardServicesFragmentReceiversAdapter.InventoryCardServicesFragmentReceiversAdapterListener {

    public static final String TAG = InventoryCardServicesFragment.class.getName();
    /**
     * Set in onCreateView and used later by the observers and by the runnables posted to the
     * lists.
     */
    private FragmentInventoryCardServicesBinding binding;

    private InventoryCardViewModel viewModel;

    private InventoryCardServicesFragmentListener listener;

    /**
     * Stays null until the first loaded resource arrives, so the edit action does nothing before
     * then.
     */
    private Vehicle vehicle;

    public static InventoryCardServicesFragment newInstance() {
        return new InventoryCardServicesFragment();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener; if it doesn't, the cast fails and is
            // rethrown with a message naming the activity and the interface.
            listener = (InventoryCardServicesFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + InventoryCardServicesFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);

        // Scoped to the activity, so this fragment shares the same view model instance as anything
        // else that requests it from that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(InventoryCardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_card_services, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupObservers();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_inventory_card_services, menu);

        // Visibility is only ever switched on here. When permission is lacking, the item keeps
        // whatever visibility the menu resource gives it.
        if (viewModel.hasEditVehiclePermission()) {
            menu.findItem(R.id.action_edit).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // Guards against the action being chosen before the vehicle has loaded.
            if (vehicle != null) {
                listener.onEditServices(vehicle);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onContactEmailClick(String email) {
        // The first argument is only the clip's label; the copied text is the address.
        ClipData data = ClipData.newPlainText("email", email);
        Utils.copyToClipboard(getContext(), data);
        Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onContactPhoneClick(String phone) {
        ClipData data = ClipData.newPlainText("phone", phone);
        Utils.copyToClipboard(getContext(), data);
        Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    private void setupObservers() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each loaded
        // emission rebuilds both lists with fresh adapters.
        viewModel.getVehicleResource().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.isLoaded() && resource.data != null) {
                vehicle = resource.data;
                binding.setVehicle(vehicle);

                initServices(vehicle.getServices(), vehicle.getServiceStatuses());
                initNotificationReceivers(vehicle.getNotificationReceivers());
            }
        });

        // Invalidating the options menu makes onCreateOptionsMenu run again, so
        // hasEditVehiclePermission is checked once more. The guards skip this when the fragment is
        // detached.
        viewModel.getPermission("VEHICLE_MANAGEMENT_EDIT").observe(getViewLifecycleOwner(), permission -> {
            if (permission != null && getActivity() != null && isAdded()) {
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    private void initServices(List<Service> services, List<ServiceStatus> serviceStatuses) {
        // Pairing compares every service with every status, which is why it runs off the main
        // thread.
        new Thread(() -> {
            List<Pair<Service, ServiceStatus>> mappedServices = new ArrayList<>();
            for (Service s : services) {
                ServiceStatus ss = null;
                // The loop does not break on a match, so the last matching status wins, and a
                // service with no status is paired with null. For example, services 1 and 2 with
                // one status for 2 give (1, null) and (2, status).
                for (ServiceStatus serviceStatus : serviceStatuses) {
                    if (serviceStatus.getService().getId() == s.getId()) {
                        ss = serviceStatus;
                    }
                }
                mappedServices.add(new Pair<>(s, ss));
            }

            // Views may only be touched on the main thread, so the adapter is set through a post
            // to the list.
            binding.servicesList.post(() -> {
                binding.servicesList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.servicesList.setAdapter(new InventoryCardServicesFragmentServiceAdapter(mappedServices));
            });
        }).start();

    }

    private void initNotificationReceivers(List<ContactMethod> notificationReceivers) {
        // Posting defers the adapter setup to a later pass of the main thread, after the current
        // observer callback returns.
        binding.receiversList.post(() -> {
            binding.receiversList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.receiversList.setAdapter(new InventoryCardServicesFragmentReceiversAdapter(notificationReceivers, this));
        });
    }

    /**
     * Implemented by the host activity, as enforced in onAttach.
     */
    public interface InventoryCardServicesFragmentListener {

        void onEditServices(Vehicle vehicle);
    }
}
