/*
 * Lists one task's events in a one-column RecyclerView and feeds the chosen event into the
 * ActivityViewModel that EventDetailsFragment renders. The task_id, addressFilter and
 * materialFilter arguments configure ActivityListViewModel, whose list resource drives the refresh
 * spinner, the empty text and the adapter. In a large layout the first event is selected
 * automatically until the user taps one, and when the selected event becomes null, for example
 * after a deletion, the adapter is asked for the next event.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import fi.raltetec.kiholib.common.Status;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskListEventsBinding;
import fi.raltetec.mobiilikiho.ui.adapters.MaterialEventsAdapter;
import fi.raltetec.mobiilikiho.ui.extensions.FragmentExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.SwipeRefreshLayoutExtKt;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityListViewModel;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityViewModel;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.List;

public class EventsListFragment extends BaseFragment {
    public static final String TAG = "EventsList";
    private FragmentWorktaskListEventsBinding binding;
    private MaterialEventsAdapter mAdapter;
    private ActivityViewModel sharedViewModel;
    private ActivityListViewModel viewModel;
    /**
     * Both filters stay 0 when no arguments are given; a nonzero address filter switches the
     * toolbar to the material-events title and subtitle.
     */
    private int filterByAddress = 0;
    private int filterByMaterial = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_worktask_list_events, container, false);
        SwipeRefreshLayoutExtKt.useThemeColors(binding.swiperefresh);
        binding.swiperefresh.setOnRefreshListener(() -> viewModel.refresh());
        binding.materialRecycleView.setHasFixedSize(true);
        binding.materialRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        subscribeViewModel();
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // The empty text is refreshed from the adapter's current count each time the fragment
            // resumes.
            String emptyText = mAdapter.getItemCount() <= 0 ? getString(R.string.no_events_found) : null;
            showText(emptyText);
        }
    }

    private void setAdapter(List<ActivityEvent> events) {
        initRecyclerView();
        // The adapter is created once and later only gets new events, so its click listener and
        // the RecyclerView binding survive reloads.
        if (mAdapter == null) {
            mAdapter = new MaterialEventsAdapter(events, isLargeLayout());
            mAdapter.setOnClickListener((event, position) -> {
                sharedViewModel.setEvent(event);
                // Marks that the user made a choice, which stops the large-layout auto-selection
                // in the list observer.
                viewModel.setUserSelectedEvent();
            });
        } else {
            mAdapter.setEvents(events);
        }
        binding.materialRecycleView.setAdapter(mAdapter);
        // The highlight is set again from the shared view model's event id, so the selected row
        // stays marked after the list reloads.
        String eventId = sharedViewModel.getEventId();
        mAdapter.setActive(eventId);
    }

    private void subscribeViewModel() {
        int taskId = 0;
        if (getArguments() != null) {
            filterByAddress = getArguments().getInt("addressFilter");
            filterByMaterial = getArguments().getInt("materialFilter");
            taskId = getArguments().getInt("task_id");
        }
        viewModel = FragmentExtKt.getViewModel(this, requireActivity(), ActivityListViewModel.class);
        sharedViewModel = FragmentExtKt.getViewModel(this, requireActivity(), ActivityViewModel.class);
        // The task and filters are set before the list is observed, so the first list delivered
        // already matches them.
        viewModel.setTaskId(taskId, filterByMaterial, filterByAddress);
        viewModel.getList().observe(getViewLifecycleOwner(), resource -> {
            // The spinner shows only while the resource is LOADING.
            binding.swiperefresh.setRefreshing(resource != null && resource.status == Status.LOADING);
            // A null resource means there is no list, so the selection is cleared as well.
            if (resource == null) {
                sharedViewModel.setEvent(null);
                return;
            }
            if (resource != null) {
                String emptyText = Utils.isEmpty(resource.data) ? getString(R.string.no_events_found) : null;
                showText(emptyText);
            }
            setAdapter(resource.data);
            // Auto-selection happens only in a large layout, only before the user has tapped an
            // event, and only once the list is loaded.
            if (!viewModel.getUserSelectedEvent() && isLargeLayout()) {
                if (resource.isLoaded()) {
                    String eventId = mAdapter.getActive();
                    ActivityEvent firstEvent = mAdapter.setFirstActive();
                    // When the list has no first event, or its first event differs from the active
                    // one, the first row is made active and its event is published; otherwise the
                    // selection is left as it is.
                    if (firstEvent == null || !firstEvent.getCompositeId().equals(eventId))
                        sharedViewModel.setEvent(mAdapter.setFirstActive());
                }
            }
            // An empty list clears the selection, which makes the details pane show its empty
            // state.
            if (resource == null || Utils.isEmpty(resource.data)) {
                sharedViewModel.setEvent(null);
            }
        });
        sharedViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            // When the selection is cleared in a large layout, the adapter picks a next event;
            // publishing it brings this observer back with a non-null event, so the picking stops
            // there.
            if (event == null && isLargeLayout()) {
                ActivityEvent nextEvent = mAdapter.tryPickNextEvent();
                if (nextEvent != null)
                    sharedViewModel.setEvent(nextEvent);
            }
        });
    }

    private void setupToolbar() {
        if (filterByAddress == 0) {
            binding.menuBar.toolbar.setTitle(getString(R.string.task_events));
        } else {
            binding.menuBar.toolbar.setTitle(getString(R.string.material_events));
            binding.menuBar.toolbar.setSubtitle(getString(R.string.listed_only_by_address_material));
        }
        binding.menuBar.toolbar.setNavigationIcon(R.drawable.fa_arrow_left_regular);
        // Back navigation closes the whole activity rather than popping a fragment.
        binding.menuBar.toolbar.setNavigationOnClickListener(view -> requireActivity().finish());
        binding.menuBar.toolbar.setElevation(3.0f);
    }

    private void showText(String text) {
        // Only a visible fragment updates the label; a null or empty text hides it.
        if (isVisible()) {
            if (Utils.isEmpty(text)) {
                binding.empty.setVisibility(View.GONE);
            } else {
                binding.empty.setVisibility(View.VISIBLE);
                binding.empty.setText(text);
            }
        }
    }

    private void initRecyclerView() {
        // The layout manager is set again only while the fragment is visible.
        if (isVisible()) {
            binding.materialRecycleView.setHasFixedSize(true);
            binding.materialRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        }
    }
}
