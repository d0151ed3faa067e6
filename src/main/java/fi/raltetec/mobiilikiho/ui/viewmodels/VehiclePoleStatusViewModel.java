/*
 * Thin view model over PoleRepository: it exposes the repository's vehicle pole status LiveData
 * and hands requests to set or delete an away period, each paired with a sync, straight to the
 * repository.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import fi.raltetec.mobiilikiho.data.entities.pole.PoleRepository;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;

import java.util.List;

public class VehiclePoleStatusViewModel extends ViewModel {

    private PoleRepository repository;

    public VehiclePoleStatusViewModel(PoleRepository repository) {
        this.repository = repository;
    }

    /**
     * True only when the repository reports a non-null current vehicle id.
     */
    public boolean isLoggedIntoVehicle() { return this.repository.getCurrentVehicleId() != null; }

    public LiveData<List<VehiclePoleStatus>> getVehiclePoleStatuses() {
        return this.repository.getVehiclePoleStatuses();
    }

    public void setAndSyncAwayPeriod(VehiclePoleStatus status) {
        this.repository.setAndSyncAwayPeriod(status);
    }

    public void deleteAndSyncAwayPeriod(VehiclePoleStatus status) {
        this.repository.deleteAndSyncAwayPeriod(status);
    }
}
