/*
 * Backs a user-picking dialog. A MutableLiveData of UserParameters feeds a switchMap that calls
 * repository.getUsers with the search text, page, page size and disabled flag for every posted
 * value. init wires that chain and posts the first query. nextPage, search and refresh then edit
 * and repost the current parameters. The list of pre-selected users is kept alongside.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.kiholib.common.Parameters;
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class UsersDialogFragmentViewModel extends ViewModel {
    private UserRepository repository;

    private LiveData<ApiResponse<List<UserId>>> data;
    private MutableLiveData<UserParameters> parameters;

    private List<UserId> preSelected;

    public UsersDialogFragmentViewModel(UserRepository repository) {
        this.repository = repository;
        // Placeholder so getUsers is non-null before init; init replaces it, so callers should
        // take getUsers only after init.
        this.data = new MutableLiveData<>();
        this.parameters = new MutableLiveData<>();
        this.preSelected = new ArrayList<>();
    }

    public List<UserId> getPreSelected() { return preSelected; }

    public void setPreSelected(List<UserId> preSelected) { this.preSelected = preSelected; }

    public LiveData<ApiResponse<List<UserId>>> getUsers() {
        return this.data;
    }

    public void init() {
        // Each posted UserParameters swaps the source to a fresh repository.getUsers result and
        // drops the previous one.
        this.data = Transformations.switchMap(parameters, (Function1<UserParameters, LiveData<ApiResponse<List<UserId>>>>) parameters -> {
            return repository.getUsers(parameters.getSearch(), parameters.getPage(), parameters.getPageSize(), parameters.isDisabled());
        });
        // The disabled flag is fixed at false here, and nothing in this class changes it.
        this.parameters.postValue(new UserParameters(false));
        // Clears any list set through setPreSelected before init.
        this.preSelected = new ArrayList<>();
    }

    public void nextPage() {
        UserParameters parameters = this.parameters.getValue();
        // No upper bound is checked: page 3 becomes 4 whether or not more users exist.
        parameters.setPage(parameters.getPage() + 1);
        this.parameters.postValue(parameters);
    }

    public void search(String search) {
        UserParameters parameters = this.parameters.getValue();
        parameters.setPage(1);
        parameters.setSearch(search);
        this.parameters.postValue(parameters);
    }

    public String getSearch() {
        UserParameters parameters = this.parameters.getValue();
        // Returns "" until the first posted value has been applied.
        return parameters != null ? parameters.getSearch() : "";
    }

    /**
     * Keeps the current search text and only rewinds to page 1, so page 4 with search "ab" becomes
     * page 1 with "ab".
     */
    public void refresh() {
        UserParameters parameters = this.parameters.getValue();
        parameters.setPage(1);
        this.parameters.postValue(parameters);
    }

    /**
     * Adds the disabled flag to the inherited search and paging fields; the flag has no setter.
     */
    private class UserParameters extends Parameters {
        private boolean disabled;

        UserParameters(boolean disabled) {
            this.disabled = disabled;
        }

        public boolean isDisabled() { return this.disabled; }
    }
}
