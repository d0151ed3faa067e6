/*
 * Shows a full-screen form for creating or editing a refuelling of a vehicle, with the form state
 * held in a fragment-scoped view model that the layout binds to. The factory methods store the
 * vehicle, and the refuel being edited if any, as JSON strings in the arguments. On a fresh start
 * onViewCreated parses them and hands them to the view model's init. Date and fuel station are
 * chosen in child dialogs whose results come back through onDatePicked and a fragment result
 * listener, both writing into the view model. Back and toolbar navigation ask for confirmation
 * before closing. Saving validates first, then follows the save result until it leaves the loading
 * state.
 */
package fi.raltetec.mobiilikiho.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;
import fi.raltetec.kiholib.common.Status;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.fuel.model.Refuel;
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentRefuelBinding;
import fi.raltetec.mobiilikiho.ui.adapters.fuel.FuelTypeAutoCompleteAdapter;
import fi.raltetec.mobiilikiho.ui.bottomsheets.FuelStationSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.extensions.BundleExtKt;
import fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

import java.util.Date;
import java.util.List;

/**
 * Extends the Hilt-generated class, which itself extends BaseDialogFragment, so Hilt can inject
 * into this fragment.
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class RefuelDialogFragment extends Hilt_RefuelDialogFragment implements View.OnClickListener, SimpleDateTimePickerDialogFragment.SimpleDateTimePickerDialogListener
{
    public static final String TAG = RefuelDialogFragment.class.getName();
    /**
     * Both argument values are JSON strings, not parcelables.
     */
    private static final String ARG_REFUEL = "arg_refuel";
    private static final String ARG_VEHICLE = "arg_vehicle";

    private DialogFragmentRefuelBinding binding;
    private FuelTypeAutoCompleteAdapter fuelTypeAdapter;
    private RefuelViewModel viewModel;

    /**
     * Only the vehicle key is set, so onViewCreated takes the new-refuelling branch and calls init
     * with the vehicle alone.
     */
    public static RefuelDialogFragment newInstance(Vehicle vehicle)
    {
        RefuelDialogFragment fragment = new RefuelDialogFragment();

        Bundle args;
        if(fragment.getArguments() != null)
        {
            args = fragment.getArguments();
        } else
        {
            args = new Bundle();
        }

        args.putString(ARG_VEHICLE, JsonParser.getGson().toJson(vehicle));

        fragment.setArguments(args);
        fragment.setFullscreen(true);

        return fragment;
    }

    /**
     * Both keys are set, so onViewCreated takes the edit branch and calls init with the refuel and
     * the vehicle.
     */
    public static RefuelDialogFragment newInstance(Refuel refuel, Vehicle vehicle)
    {
        RefuelDialogFragment fragment = new RefuelDialogFragment();

        Bundle args;
        if(fragment.getArguments() != null)
        {
            args = fragment.getArguments();
        } else
        {
            args = new Bundle();
        }

        args.putString(ARG_REFUEL, JsonParser.getGson().toJson(refuel));
        args.putString(ARG_VEHICLE, JsonParser.getGson().toJson(vehicle));

        fragment.setArguments(args);
        fragment.setFullscreen(true);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The view model outlives configuration changes, so onViewCreated can skip initialisation
        // when state is being restored.
        viewModel = new ViewModelProvider(this).get(RefuelViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_refuel, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are parsed and passed to init only on a fresh start; after a recreation the
        // view model kept by the provider is used as it is.
        if(savedInstanceState == null)
        {
            Bundle args = getArguments();
            if(args == null)
            {
                final String message = String.format("%s requires %s and/or %s object as args to function!",
                        getClass().getSimpleName(), Vehicle.class.getSimpleName(), Refuel.class.getSimpleName());
                // Missing arguments throw. Arguments holding neither key fall through both
                // branches and leave the view model uninitialised.
                throw new IllegalArgumentException(message);
            }

            if(args.containsKey(ARG_REFUEL) && args.containsKey(ARG_VEHICLE))
            {
                String gsonString = args.getString(ARG_REFUEL);
                Refuel refuel = JsonParser.getGson().fromJson(gsonString, Refuel.class);

                gsonString = args.getString(ARG_VEHICLE);
                // The vehicle is read with the Gson from ServiceLocator that has type adapters
                // registered, while the refuel uses the JsonParser instance.
                Vehicle vehicle = ServiceLocator.provideGsonWithTypeAdapters().fromJson(gsonString, Vehicle.class);

                viewModel.init(refuel, vehicle);
            } else if(args.containsKey(ARG_VEHICLE))
            {
                String gsonString = getArguments().getString(ARG_VEHICLE);
                Vehicle vehicle = ServiceLocator.provideGsonWithTypeAdapters().fromJson(gsonString, Vehicle.class);
                viewModel.init(vehicle);
            }
        }

        fuelTypeAdapter = new FuelTypeAutoCompleteAdapter(getContext());

        binding.setVm(viewModel);
        // Needed so LiveData bound in the layout updates the views.
        binding.setLifecycleOwner(this);
        // setupActions later replaces this listener with one that asks for confirmation before
        // closing.
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        binding.autoCompleteFuelType.setAdapter(fuelTypeAdapter);
        binding.dateEditText.setOnClickListener(this);
        binding.fuelStationText.setOnClickListener(this);
        // initFuelStationSelect later replaces this listener with one that clears the station
        // through onFuelStationSelected(null).
        binding.tilFuelStationText.setEndIconOnClickListener(v -> viewModel.setFuelStation(null));

        binding.autoCompleteFuelType.setOnItemClickListener((parent, view1, position, id) ->
        {
            // The fuel type is taken from the adapter at the clicked position, not from the typed
            // text.
            viewModel.setFuelType(fuelTypeAdapter.getItem(position));
        });

        // Observers
        viewModel.getFuelTypes().observe(this, resource ->
        {
            // The resource data is cast to a raw List. When Utils.isEmpty reports it empty, the
            // adapter keeps its current items.
            final List types = (List) resource.data;
            if(!Utils.isEmpty(types))
            {
                fuelTypeAdapter.setItems(types);
            }
        });

        setupActions();
        initFuelStationSelect();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // Overriding onBackPressed on the dialog sends the system back button through the same
        // confirmation as the toolbar.
        return new Dialog(getActivity(), getTheme())
        {
            @Override
            public void onBackPressed()
            {
                confirmCancelEdit();
            }
        };
    }

    private void confirmCancelEdit()
    {
        // Without a context, e.g. after the fragment is detached, no confirmation is shown and the
        // form stays open.
        if(getContext() != null)
        {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setTitle(getString(R.string.cancel))
                    .setMessage(getString(R.string.confirm_cancel_refuel))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            dismiss();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                    {
                        // Choosing no only closes the alert; the form stays open with its entries.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void setupActions()
    {
        binding.toolbar.setNavigationOnClickListener(view -> confirmCancelEdit());
        binding.mbtnSaveRefuel.setOnClickListener(view -> onSaveClicked());
    }

    @Override
    public void onClick(View view)
    {
        // Handles clicks from both the date field and the fuel station field, which are registered
        // in onViewCreated.
        int id = view.getId();
        if(id == R.id.dateEditText)
        {
            onDateClicked();
        } else if(id == R.id.fuelStationText)
        {
            onFuelStationClicked();
        }
    }

    private void initFuelStationSelect()
    {
        // The request key and bundle key have to match what the fuel station bottom sheet sends.
        // That sheet is shown on the child fragment manager, which is why the listener is
        // registered there and tied to the view lifecycle.
        getChildFragmentManager().setFragmentResultListener("request_fuel_station_select", getViewLifecycleOwner(), (requestKey, result) ->
                onFuelStationSelected(BundleExtKt.getObjectFromJava(result, "bundle_fuel_station_select", FuelStation.class)));

        // The end icon clears the selected station by passing null.
        binding.tilFuelStationText.setEndIconOnClickListener(view -> onFuelStationSelected(null));
    }

    @Override
    public void onDatePicked(Date date)
    {
        viewModel.setDateTime(date);
    }

    /**
     * Called both by the bottom sheet result listener and, with null, by the clear icon.
     */
    public void onFuelStationSelected(FuelStation fuelStation)
    {
        viewModel.setFuelStation(fuelStation);
    }

    private void onDateClicked()
    {
        // The fragment passes itself as listener, so the picked date comes back through
        // onDatePicked.
        SimpleDateTimePickerDialogFragment
                .newInstance(this)
                .show(getChildFragmentManager(), "date_dialog");
    }

    private void onFuelStationClicked()
    {
        FuelStationSelectBottomSheet.newInstance()
                .show(getChildFragmentManager(), FuelStationSelectBottomSheet.getTAG());
    }

    /**
     * The saving flag is raised before validation and lowered again on every exit path: invalid
     * input, or any save status other than LOADING. Loaded shows a toast and closes the dialog.
     * Any other result shows the resource's message, falling back to the generic error string.
     * Each click observes a new LiveData from saveRefuel with this fragment as owner.
     */
    private void onSaveClicked()
    {
        viewModel.setIsSaving(true);

        if(!viewModel.isValid())
        {
            viewModel.setIsSaving(false);
            toast(R.string.field_check);
            return;
        }

        viewModel.saveRefuel().observe(this, resource ->
        {
            if(resource.status != Status.LOADING)
            {
                viewModel.setIsSaving(false);
                if(resource.isLoaded())
                {
                    toast(R.string.refuelling_saved);
                    dismiss();
                } else
                {
                    toast(resource.getMessage(getString(R.string.error)));
                }
            }
        });
    }
}
