/*
 * Shows a full-screen, searchable, paged list of teams where the user picks either one team or
 * several, and reports the choice through TeamsDialogFragmentListener. A factory method packs the
 * mode flag, the current selection as Gson JSON and an optional title into the arguments.
 * onViewCreated moves these into the fragment-scoped TeamsDialogFragmentViewModel, then builds the
 * toolbar, the refresh layout and one of two adapters. The ViewModel's team LiveData delivers
 * pages that the observer appends to the adapter, while search text, pull-to-refresh and reaching
 * the list end clear the adapter or ask the ViewModel for more. The selection survives recreation
 * because onSaveInstanceState copies it from the adapter into the ViewModel.
 */
package fi.raltetec.mobiilikiho.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import dagger.hilt.android.AndroidEntryPoint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import fi.raltetec.kiholib.common.Status;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.team.model.Team;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentListSelectBinding;
import fi.raltetec.mobiilikiho.ui.adapters.team.TeamsDialogFragmentAdapter;
import fi.raltetec.mobiilikiho.ui.adapters.team.TeamsDialogFragmentMultiAdapter;
import fi.raltetec.mobiilikiho.ui.extensions.SwipeRefreshLayoutExtKt;
import fi.raltetec.mobiilikiho.ui.listeners.BaseAdapterListener;
import fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.RecyclerViewDivider;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hilt injects this dialog, with BaseDialogFragment as its base type; the dialog is also the
 * adapters' BaseAdapterListener for end-of-list paging.
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class TeamsDialogFragment extends Hilt_TeamsDialogFragment implements BaseAdapterListener {

    public static final String TAG = TeamsDialogFragment.class.getName();


    private static final String ARG_SELECTED = "arg_selected";
    private static final String ARG_MULTI = "arg_multi";
    private static final String ARG_TITLE = "arg_title";

    private RecyclerView.LayoutManager layoutManager;
    private TeamsDialogFragmentAdapter singleAdapter;
    private TeamsDialogFragmentMultiAdapter multiAdapter;
    private TeamsDialogFragmentViewModel viewModel;

    private DialogFragmentListSelectBinding binding;
    private SearchView searchView;

    /**
     * Debounce timer for search; it is replaced on every text change because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();

    private TeamsDialogFragmentListener listener;


    private SearchView.OnQueryTextListener searchQueryListener = new SearchView.OnQueryTextListener() {

        // Delay unit in milliseconds, so 1 * second gives a one-second debounce.
        private final int second = 1000;

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard by dropping focus, because text changes already
            // drive the search; returning true marks the event handled.
            searchView.clearFocus();

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Cancelling the pending task means only the last change within one second triggers a
            // search: typing "abc" quickly schedules three tasks, the first two are cancelled, and
            // setSearch("abc") runs 1000 ms after the final key.
            timer.cancel();
            timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the timer's background thread, so the ViewModel and adapter
                    // updates are posted to the view's UI thread.
                    binding.getRoot().post(() -> {
                        viewModel.setSearch(newText);
                        if (viewModel.isMultiselect()) {
                            // The current rows are dropped so that the results for the new filter,
                            // appended by the observer, replace them instead of following them.
                            multiAdapter.clear();
                        } else {
                            singleAdapter.clear();
                        }
                    });
                }
            }, 1 * second);

            return true;
        }
    };


    /**
     * Callbacks to the host: onTeamsSelected for a multi-select confirmation, onTeamSelected for a
     * single click.
     */
    public interface TeamsDialogFragmentListener {
        void onTeamsSelected(String tag, List<Team> teams);
        void onTeamSelected(String tag, Team team);
    }

    /**
     * Single-select factory; the target fragment, attached with request code 1, becomes the
     * listener in onAttach.
     */
    public static TeamsDialogFragment newInstance(DialogFragment targetFragment, Team selected, String title) {
        TeamsDialogFragment fragment = TeamsDialogFragment.newInstance(selected, title);

        fragment.setTargetFragment(targetFragment, 1);

        return fragment;
    }

    public static TeamsDialogFragment newInstance(Team selected, String title) {
        Bundle arguments = new Bundle();

        arguments.putBoolean(ARG_MULTI, false);
        // A missing selection is stored as a null string, which init skips instead of parsing.
        arguments.putString(ARG_SELECTED, selected != null ? JsonParser.getGson().toJson(selected) : null);

        // The title is stored only when it is non-empty; otherwise initToolbar falls back to the
        // teams string.
        if (!Utils.isEmpty(title)) {
            arguments.putString(ARG_TITLE, title);
        }

        TeamsDialogFragment fragment = new TeamsDialogFragment();

        fragment.setArguments(arguments);
        fragment.setFullscreen(true);

        return fragment;
    }

    /**
     * Multi-select counterpart; the list is stored as a JSON array and read back with a List<Team>
     * type token.
     */
    public static TeamsDialogFragment newInstance(DialogFragment targetFragment, List<Team> selected, String title) {
        TeamsDialogFragment fragment = TeamsDialogFragment.newInstance(selected, title);

        fragment.setTargetFragment(targetFragment, 1);

        return fragment;
    }

    public static TeamsDialogFragment newInstance(List<Team> selected, String title) {
        Bundle arguments = new Bundle();

        arguments.putBoolean(ARG_MULTI, true);
        arguments.putString(ARG_SELECTED, selected != null ? JsonParser.getGson().toJson(selected) : null);

        if (!Utils.isEmpty(title)) {
            arguments.putString(ARG_TITLE, title);
        }

        TeamsDialogFragment fragment = new TeamsDialogFragment();

        fragment.setArguments(arguments);
        fragment.setFullscreen(true);

        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The target fragment takes priority over the host context; a failed cast is rethrown
            // with a message naming whichever object should implement the listener.
            listener = getTargetFragment() != null ? (TeamsDialogFragmentListener) getTargetFragment() : (TeamsDialogFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    (getTargetFragment() != null ? getTargetFragment().toString() : context.toString())
                            + " must implement " + TeamsDialogFragmentListener.class.getSimpleName()
            );
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this fragment, so its state outlives configuration changes of
        // this dialog.
        viewModel = new ViewModelProvider(this).get(TeamsDialogFragmentViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentListSelectBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.init();

        // init must run before initToolbar and the adapter setup below, because both branch on the
        // multiselect flag that init stores in the ViewModel.
        init(savedInstanceState);
        initToolbar();
        initView();

        binding.recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(requireContext())
                .setThicknessInPx(1)
                .setColor(R.color.textColorSecondary)
                .setMargin(0);
        binding.recyclerView.addItemDecoration(divider);

        binding.setIsLoading(true);
        binding.setShowNoResults(false);
        binding.setNoResultsText(getString(R.string.list_is_empty));

        if (!viewModel.isMultiselect()) {
            // The adapter starts from the ViewModel's selection, which is either the argument
            // value or the one saved before recreation.
            singleAdapter = new TeamsDialogFragmentAdapter(this, viewModel.getSelectionSingle());

            binding.recyclerView.setAdapter(singleAdapter);

            // A single pick is reported and closes the dialog at once, with no confirm step.
            singleAdapter.teamListener = team -> {
                listener.onTeamSelected(getTag(), team);
                dismiss();
            };
        } else {
            multiAdapter = new TeamsDialogFragmentMultiAdapter(this, viewModel.getSelectionMulti());

            binding.recyclerView.setAdapter(multiAdapter);
        }

        viewModel.getTeams().observe(getViewLifecycleOwner(), response -> {
            // The spinner follows the response status; list content changes only on a loaded
            // response that carries data.
            binding.setIsLoading(response.status == Status.LOADING);

            if (response.isLoaded() && response.data != null) {
                // The pagination flag is kept in the ViewModel for loading later pages.
                viewModel.setHasMore(response.data.getPagination().hasMore());

                boolean showNoResults = false;

                if (viewModel.isMultiselect()) {
                    multiAdapter.addItems(response.data.body);

                    // The count is taken after appending, so it covers every page loaded so far;
                    // the empty view shows only when the whole list is empty, not when a later
                    // page adds nothing.
                    if (multiAdapter.getItemCount() < 1) {
                        showNoResults = true;
                    }
                } else {
                    singleAdapter.addItems(response.data.body);

                    if (singleAdapter.getItemCount() < 1) {
                        showNoResults = true;
                    }
                }

                binding.setShowNoResults(showNoResults);

                if (showNoResults) {
                    // An active search gets a message naming the query; otherwise the generic
                    // empty-list text is used.
                    if (!Utils.isEmpty(viewModel.getSearch())) {
                        binding.setNoResultsText(getString(R.string.no_search_results_for_arg, viewModel.getSearch()));
                    } else {
                        binding.setNoResultsText(getString(R.string.list_is_empty));
                    }
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copying the adapter's live selection into the ViewModel lets the adapter rebuilt in
        // onViewCreated start with the user's picks, since init skips the arguments on recreation.
        if (viewModel.isMultiselect()) {
            viewModel.setSelectionMulti(multiAdapter.getSelected());
        } else {
            viewModel.setSelectionSingle(singleAdapter.getSelected());
        }
    }

    @Override
    public void onDestroyView() {
        // The next query change creates a fresh timer, so cancelling here is safe.
        timer.cancel();
        super.onDestroyView();
    }

    // region BaseAdapterListener

    @Override
    public void onBottomReached(int position) {
        // Reaching the bottom at position 0 does not request another page; any later position asks
        // the ViewModel for the next one.
        if (position > 0) {
            viewModel.loadNextPage();
        }
    }

    // endregion BaseAdapterListener

    private void init(Bundle savedInstanceState) {
        // On recreation the arguments are not read again, so the original preselection cannot
        // overwrite the selection saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            return;
        }

        Bundle arguments = getArguments();

        if (arguments != null) {
            viewModel.setMultiselect(arguments.getBoolean(ARG_MULTI, false));

            if (arguments.containsKey(ARG_SELECTED)) {
                String teamJson = arguments.getString(ARG_SELECTED, null);

                if (teamJson != null) {
                    if (viewModel.isMultiselect()) {
                        // The TypeToken carries the generic List<Team> type, which Gson needs in
                        // order to build Team objects rather than generic maps.
                        viewModel.setSelectionMulti(JsonParser.getGson().fromJson(teamJson, new TypeToken<List<Team>>(){}.getType()));
                    } else {
                        viewModel.setSelectionSingle(JsonParser.getGson().fromJson(teamJson, Team.class));
                    }
                }
            }
        }
    }

    private void initView() {
        SwipeRefreshLayoutExtKt.useThemeColors(binding.swipeRefreshLayout);

        // Refreshing empties the adapter first, because the observer appends incoming pages rather
        // than replacing the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (viewModel.isMultiselect()) {
                multiAdapter.clear();
            } else {
                singleAdapter.clear();
            }

            viewModel.refresh();
        });
    }

    private void initToolbar() {
        // Multi-select gets a menu with a confirm item, since its choice is reported only on
        // confirm.
        if (viewModel.isMultiselect()) {
            binding.toolbar.inflateMenu(R.menu.menu_confirm_search);
        } else {
            binding.toolbar.inflateMenu(R.menu.menu_search);
        }

        String title = getString(R.string.teams);

        if (getArguments() != null && getArguments().containsKey(ARG_TITLE)) {
            title = getArguments().getString(ARG_TITLE, getString(R.string.teams));
        }

        binding.setTitle(title);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // In multi-select mode, confirm reports the adapter's whole selection; in either mode
            // it then closes the dialog.
            if (item.getItemId() == R.id.action_confirm) {
                if (viewModel.isMultiselect()) {
                    listener.onTeamsSelected(getTag(), multiAdapter.getSelected());
                }

                dismiss();

                return true;
            }

            // Other items, such as search, return false and keep their default handling.
            return false;
        });

        // searchView is kept as a field so that the submit handler can clear its focus.
        MenuItem searchItem = binding.toolbar.getMenu().findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(searchQueryListener);
    }
}
