/*
 * Drives a team-picking dialog. A MutableLiveData of Parameters feeds a switchMap that runs
 * repository.getTeams for every posted value, and the dialog observes the resulting LiveData
 * through getTeams. Searching, paging and refreshing all work by posting a Parameters value, so
 * init must run before any of them. Paging only advances after setHasMore(true). The view model
 * also holds the multiselect flag and the single or multiple selection for as long as it lives.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.kiholib.common.Parameters;
import fi.raltetec.kiholib.common.Resource;
import fi.raltetec.mobiilikiho.data.entities.team.TeamRepository;
import fi.raltetec.mobiilikiho.data.entities.team.model.Team;

import java.util.List;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

@HiltViewModel
public class TeamsDialogFragmentViewModel extends ViewModel {
    public static final String TAG = "fi.raltetec.mobiilikiho.ui.viewmodels.TeamsDialogFragmentViewModel";

    private TeamRepository repository;
    private MutableLiveData<Parameters> parameters;
    private LiveData<Resource<ApiResponse<List<Team>>>> teams;

    private boolean multiselect;
    private List<Team> selectionMulti;
    private Team selectionSingle;

    private boolean hasMore;

    @Inject
    public TeamsDialogFragmentViewModel(TeamRepository repository) {
        this.repository = repository;
    }

    /**
     * Builds the switchMap before posting the first Parameters, so the initial query is already
     * wired to teams; calling init again replaces both LiveData objects, and observers of the old
     * teams get no results from later searches.
     */
    public void init() {
        parameters = new MutableLiveData<>();
        teams = Transformations.switchMap(parameters,
                (Function1<Parameters, LiveData<Resource<ApiResponse<List<Team>>>>>) parameters -> repository.getTeams(parameters));

        // postValue applies the value asynchronously on the main thread, so getValue can still be
        // null right after init.
        parameters.postValue(new Parameters());

        // Paging stays off until the caller reports more results through setHasMore.
        hasMore = false;
    }

    public LiveData<Resource<ApiResponse<List<Team>>>> getTeams() { return teams; }

    public boolean isMultiselect() { return multiselect; }
    public void setMultiselect(boolean multi) { this.multiselect = multi; }

    public List<Team> getSelectionMulti() { return selectionMulti; }
    public void setSelectionMulti(List<Team> selection) { this.selectionMulti = selection; }

    public Team getSelectionSingle() { return selectionSingle; }
    public void setSelectionSingle(Team selection) { this.selectionSingle = selection; }

    public void setHasMore(boolean hasMore) { this.hasMore = hasMore; }

    /**
     * Edits the current Parameters in place and reposts the same object. A new search starts again
     * from page 1.
     */
    public void setSearch(String search) {
        Parameters params = this.parameters.getValue();
        params.setSearch(search);
        params.setPage(1);
        // LiveData dispatches every posted value even when it is the same object, so the edited
        // Parameters still triggers a new getTeams query.
        this.parameters.postValue(params);
    }

    public String getSearch() {
        Parameters params = this.parameters.getValue();
        return params != null ? params.getSearch() : "";
    }

    /**
     * Example: with hasMore true and page 2, the page becomes 3 and a new query runs; with hasMore
     * false nothing is posted.
     */
    public void loadNextPage() {
        if (this.hasMore) {
            Parameters params = this.parameters.getValue();
            params.setPage(params.getPage() + 1);
            this.parameters.postValue(params);
        }
    }

    /**
     * Replaces the Parameters with a new object, so the search text and page set earlier are not
     * carried over.
     */
    public void refresh() {
        this.parameters.postValue(new Parameters());
    }
}
