/*
 * Shows a fullscreen dialog listing the vehicle statuses of one pole, whose id comes from the
 * fragment arguments and is passed to a fragment-scoped view model. onCreate prepares the view
 * model and adapter, and onCreateView builds the list inside a swipe-to-refresh layout that starts
 * in the refreshing state. onViewCreated starts observing the status list: each emission fills the
 * adapter, stops the spinner and scrolls to the user's own entry. A pull-to-refresh empties the
 * adapter and asks the view model to reload, so the same observer handles the first load and every
 * refresh.
 */
package fi.raltetec.mobiilikiho.ui.dialogs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.pole.model.PoleVehicleStatus;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentPoleVehicleStatusListBinding;
import fi.raltetec.mobiilikiho.ui.adapters.pole.PoleVehicleStatusAdapter;
import fi.raltetec.mobiilikiho.ui.extensions.SwipeRefreshLayoutExtKt;
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.PoleVehicleStatusViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.RecyclerViewDivider;

import java.util.List;

public class PoleVehicleStatusListDialogFragment extends BaseDialogFragment
{
    public static final String TAG = PoleVehicleStatusListDialogFragment.class.getName();
    public static final String SELECTED_POLE_ID = "SelectedPoleId";

    private DialogFragmentPoleVehicleStatusListBinding binding;
    private PoleVehicleStatusAdapter adapter;
    private PoleVehicleStatusViewModel viewModel;

    /**
     * The pole id is kept in the arguments bundle so it is still there when the system recreates
     * the fragment; fullscreen must be set before the dialog is shown.
     */
    public static PoleVehicleStatusListDialogFragment newInstance(int selectedPoleId)
    {
        Bundle args = new Bundle();
        args.putInt(PoleVehicleStatusListDialogFragment.SELECTED_POLE_ID, selectedPoleId);

        PoleVehicleStatusListDialogFragment fragment = new PoleVehicleStatusListDialogFragment();
        fragment.setArguments(args);
        fragment.setFullscreen(true);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PoleVehicleStatusViewModel.class);

        adapter = new PoleVehicleStatusAdapter();

        // The pole id is handed to the view model on every creation, so one made anew after the
        // process was restored loads the same pole.
        int poleId = getArguments().getInt(SELECTED_POLE_ID);
        viewModel.setPoleId(poleId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pole_vehicle_status_list, container, false);

        // The spinner shows from the start and is only turned off by the list observer, so it
        // stays visible until the first result arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        // The trigger distance is the screen height converted to dp by getSwipeRefreshDistance.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(getSwipeRefreshDistance());
        SwipeRefreshLayoutExtKt.useThemeColors(binding.swipeRefreshLayout);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The old rows are removed before reloading, so the list stays empty under the
                // spinner until the new statuses arrive.
                adapter.clearItems();
                viewModel.refresh();
            }
        });

        binding.poleVehicleStatusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.poleVehicleStatusRecyclerView.setAdapter(adapter);

        RecyclerViewDivider divider = new RecyclerViewDivider(getContext())
                .setThicknessInPx(1)
                .setColor(R.color.textColorSecondary)
                .setRightMargin(8);

        binding.poleVehicleStatusRecyclerView.addItemDecoration(divider);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initObservers();
    }

    private void initObservers()
    {
        // Observing with the view's lifecycle owner stops the observer when the view is destroyed,
        // and avoids a second observer when the view is recreated while the fragment lives on.
        viewModel.getPoleVehicleStatuses().observe(getViewLifecycleOwner(), new Observer<List<PoleVehicleStatus>>()
        {
            @Override
            public void onChanged(List<PoleVehicleStatus> poleVehicleStatuses)
            {
                adapter.setItems(poleVehicleStatuses);
                binding.swipeRefreshLayout.setRefreshing(false);
                // The scroll target comes from the user's own status, or the top of the list when
                // there is none.
                binding.poleVehicleStatusRecyclerView.getLayoutManager()
                        .scrollToPosition(getMyPoleVehicleStatusIndex(poleVehicleStatuses));
            }
        });
    }

    /**
     * Treats getPosition as 1-based and turns it into a 0-based index, e.g. position 3 gives index
     * 2. If several entries are flagged as the user's, the last one wins. With none flagged, or an
     * empty list, it returns 0.
     */
    private int getMyPoleVehicleStatusIndex(List<PoleVehicleStatus> list)
    {
        int index = 0;

        for(PoleVehicleStatus pvs : list)
        {
            if(pvs.isMyStatus())
            {
                index = pvs.getPosition() - 1;
            }
        }

        return index;
    }

    /**
     * Rounds the screen height in pixels divided by density, i.e. the height in dp, e.g. 1920 px
     * at density 3.0 gives 640.
     */
    private int getSwipeRefreshDistance()
    {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(displayMetrics.heightPixels / displayMetrics.density);
    }
}
