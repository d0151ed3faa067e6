/*
 * Shows a full-screen, searchable, paged list of users for picking one user or several, and
 * delivers the result as a list of UserId to UsersDialogFragmentListener. newInstance stores the
 * mode, an optional title and the preselected ids as Gson JSON in the arguments; onCreate reads
 * them and hands the preselection to an activity-scoped UsersDialogFragmentViewModel.
 * onViewCreated then sets up the toolbar with a debounced search, the list view, the adapter and
 * the users observer, which appends each page and tracks whether more pages exist. In single mode
 * a click reports the user and closes the dialog; in multi mode the confirm item reports the
 * adapter's selection.
 */
package fi.raltetec.mobiilikiho.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentListSelectBinding;
import fi.raltetec.mobiilikiho.ui.adapters.UsersDialogFragmentAdapter;
import fi.raltetec.mobiilikiho.ui.extensions.SwipeRefreshLayoutExtKt;
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory;
import fi.raltetec.mobiilikiho.ui.viewmodels.UsersDialogFragmentViewModel;
import fi.raltetec.mobiilikiho.ui.widgets.RecyclerViewDivider;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UsersDialogFragment extends BaseDialogFragment {

    public static final String TAG = UsersDialogFragment.class.getSimpleName();

    private static final String ARG_MODE = "arg_multi_select";
    private static final String ARG_PRESELECTED_USERS = "arg_selected_users";
    private static final String ARG_TITLE = "arg_title";
    private static final int REQUEST_CODE_TARGET_FRAGMENT = 2020;

    /**
     * Chosen in onCreate; it decides whether the confirm item is visible, which mode the adapter
     * uses and whether a click saves at once.
     */
    private Mode mode;

    /**
     * Can be set through setListener before attach; onAttach fills it only when it is still null.
     */
    private UsersDialogFragmentListener listener;
    private UsersDialogFragmentViewModel viewModel;

    private UsersDialogFragmentAdapter adapter;

    private DialogFragmentListSelectBinding binding;

    /**
     * Pagination flag from the latest response, read by the adapter's bottom-reached callback to
     * decide whether to load the next page.
     */
    private volatile boolean hasMore;

    /**
     * Debounce timer for search text, replaced after each cancel because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private Timer searchTimer = new Timer();

    public enum Mode {
        MULTI,
        SINGLE
    }



    public static UsersDialogFragment newInstance(Fragment targetFragment, Mode mode, List<UserId> selected, String title) {
        UsersDialogFragment dialog = new UsersDialogFragment();

        dialog.setTargetFragment(targetFragment, REQUEST_CODE_TARGET_FRAGMENT);

        Bundle arguments = new Bundle();

        // Null or empty selections are not stored, so onCreate does not call setPreSelected for
        // them.
        if (selected != null && !selected.isEmpty()) {
            arguments.putString(ARG_PRESELECTED_USERS, JsonParser.getGson().toJson(selected));
        }

        // Mode is an enum and therefore Serializable, which putSerializable requires.
        arguments.putSerializable(ARG_MODE, mode);

        if (!Utils.isEmpty(title)) {
            arguments.putString(ARG_TITLE, title);
        }

        dialog.setArguments(arguments);
        dialog.setFullscreen(true);

        return dialog;
    }

    public UsersDialogFragment() {
        super();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A target fragment is used only when it implements the listener; otherwise the host
            // context must, and a failed cast is rethrown with a message naming the context.
            if (listener == null && getTargetFragment() instanceof UsersDialogFragmentListener) {
                listener = (UsersDialogFragmentListener) getTargetFragment();
            }

            if (listener == null) {
                listener = (UsersDialogFragmentListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.toString()
                            + " must implement " + UsersDialogFragmentListener.class.getSimpleName()
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());

        // The ViewModel comes from the app's ViewModelFactory and is scoped to the activity rather
        // than to this dialog; init is called each time the dialog is created.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(UsersDialogFragmentViewModel.class);

        viewModel.init();

        mode = Mode.SINGLE;

        if (getArguments() != null) {
            Bundle arguments = getArguments();

            mode = (Mode) arguments.getSerializable(ARG_MODE);

            if (arguments.getString(ARG_PRESELECTED_USERS, null) != null) {
                String jsonList = getArguments().getString(ARG_PRESELECTED_USERS);

                List<UserId> preSelectedUserIds = JsonParser.getGson().fromJson(jsonList, new TypeToken<List<UserId>>(){}.getType());

                viewModel.setPreSelected(preSelectedUserIds);
            }
        }

        // This final assignment reads the stored mode again, or uses MULTI when the argument holds
        // none, replacing the values set above.
        mode = getArguments().getSerializable(ARG_MODE) != null ? (Mode) getArguments().getSerializable(ARG_MODE) : Mode.MULTI;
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

        initToolbar();
        initView();
        initAdapter();

        // initObservers comes last so that the adapter it appends to already exists.
        initObservers();
    }

    @Override
    public void onDestroyView() {
        searchTimer.cancel();

        super.onDestroyView();
    }

    private List<UserId> getSelected() {
        return adapter.getSelected();
    }

    public void setListener(UsersDialogFragmentListener listener) {
        this.listener = listener;
    }

    private void setSearch(String filter) {
        // The list is emptied before searching because the observer appends results; the spinner
        // stays on until the next response.
        setLoading(true);
        adapter.clear();

        viewModel.search(filter);
    }

    private void setLoading(boolean loading) {
        binding.setIsLoading(loading);
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        String title = getString(R.string.user);

        if (getArguments() != null && getArguments().containsKey(ARG_TITLE)) {
            title = getArguments().getString(ARG_TITLE, getString(R.string.user));
        }

        binding.setTitle(title);
        binding.toolbar.inflateMenu(R.menu.menu_confirm_search);
        // Confirm is shown only in MULTI mode; single picks are reported from item clicks.
        binding.toolbar.getMenu().findItem(R.id.action_confirm).setVisible(mode == Mode.MULTI);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_confirm) {
                onSave();
            }

            return true;
        });

        MenuItem searchItem = binding.toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            private boolean firstTime = true;

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting cancels any pending debounced search and runs the query at once, so
                // the same text is not searched twice.
                searchTimer.cancel();
                setSearch(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The first change with empty text is ignored and only flips firstTime, so it does
                // not clear and reload the list; later empty texts do search.
                if (firstTime && newText.length() < 1) {
                    firstTime = false;

                    return false;
                }

                // Each change cancels the pending task, so only text that stays unchanged for 1000
                // ms is searched; typing "ann" quickly runs one search for "ann".
                searchTimer.cancel();
                searchTimer = new Timer();

                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs on the timer thread; the activity check skips it once the
                        // dialog is detached, and the search moves to the UI thread because it
                        // touches views.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> setSearch(newText));
                        }
                    }
                }, 1000);

                return false;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search drops any pending search and reloads with a null filter.
                searchTimer.cancel();
                setSearch(null);

                return true;
            }
        });
    }

    private void initView() {
        SwipeRefreshLayoutExtKt.useThemeColors(binding.swipeRefreshLayout);

        // The adapter is cleared first, since the observer appends pages rather than replacing
        // them.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            viewModel.refresh();
        });

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext()).setThicknessInPx(1).setColor(R.color.textColorSecondary).setMargin(0));
        binding.setShowNoResults(false);
        binding.setIsLoading(true);
    }

    private void initAdapter() {
        adapter = new UsersDialogFragmentAdapter();

        // The preselection is applied before the mode is set and is then cleared in SINGLE mode,
        // so only multi-select shows the preselected users.
        if (viewModel.getPreSelected() != null && !viewModel.getPreSelected().isEmpty()) {
            adapter.setSelected(viewModel.getPreSelected());
        }

        adapter.setMode(mode);

        if (mode == Mode.SINGLE) {
            adapter.clearSelections();
        }

        adapter.setListener(new UsersDialogFragmentAdapter.UsersDialogFragmentAdapterListener() {

            @Override
            public void onItemClick(UserId user) {
                // A click acts only in SINGLE mode; in MULTI mode the adapter keeps the selection
                // and it is reported on confirm.
                if (mode == Mode.SINGLE) {
                    onSave(user);
                }
            }

            @Override
            public void onBottomReached(int position) {
                // A next page is loaded only when the last response reported more and the bottom
                // is past position 0.
                if (hasMore && position > 0) {
                    setLoading(true);

                    viewModel.nextPage();
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    private void initObservers() {
        setLoading(true);

        viewModel.getUsers().observe(getViewLifecycleOwner(), response -> {
            // Failed responses add nothing, but they still update hasMore, stop the spinner and
            // refresh the empty-state text.
            if (response.isSuccessful()) {
                adapter.addItems(response.body);
            }

            // A response without pagination counts as the last page.
            hasMore = response.getPagination() != null && response.getPagination().hasMore();

            setLoading(false);

            // The count is taken after appending, so the empty view reflects every page loaded,
            // not just this one.
            boolean noResults = adapter.getItemCount() < 1;

            binding.setShowNoResults(noResults);

            if (noResults) {
                if (!Utils.isEmpty(viewModel.getSearch())) {
                    binding.setNoResultsText(getString(R.string.no_search_results_for_arg, viewModel.getSearch()));
                } else {
                    binding.setNoResultsText(getString(R.string.list_is_empty));
                }
            }
        });
    }

    private void onSave() {
        listener.onUsersSelected(getSelected());

        dismiss();
    }

    private void onSave(UserId userId) {
        // Selections are cleared and the clicked user is reported as a one-element list, matching
        // the list type used by multi-select.
        adapter.clearSelections();

        List<UserId> list = new ArrayList<>();

        list.add(userId);

        listener.onUsersSelected(list);
        dismiss();
    }



    /**
     * One callback serves both modes: SINGLE passes one id, MULTI the adapter's current selection.
     */
    public interface UsersDialogFragmentListener {
        void onUsersSelected(List<UserId> selected);
    }
}
