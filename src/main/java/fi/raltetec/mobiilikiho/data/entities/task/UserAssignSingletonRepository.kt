/*
 * Keeps a local database copy of user assigns in step with the remote assign service, and serves
 * them as single lookups and flows. Reads go straight to the DAO. syncUserAssign fetches one
 * assign, then deletes or stores it depending on its state, and acknowledges a newly created
 * delivery by patching it to RECEIVED. Id -1 short-circuits every id-based call, touching neither
 * the DAO nor the network. Two helpers refresh task preferences once a refresh interval allows and
 * copy accounting dimensions from stored assigns into the cost centre table.
 */
package fi.raltetec.mobiilikiho.data.entities.task

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.data.entities.task.extensions.toStatePatchModel
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.model.SentState
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.remote.AssignService
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.network.HttpStatus
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserAssignSingletonRepository @Inject constructor(
    private val taskService: TaskService,
    private val userAssignService: AssignService,
    private val userAssignDao: AssignDao,
    private val appUser: AppUser,
    private val customerCostCentreDao: CustomerCostCentreDao
) {

    fun getUserAssignFlow(id: Int): Flow<UserAssign?> {
        // -1 marks a missing assign: emit nothing
        if (id == -1) {
            // The flow completes at once without emitting, so collectors receive no value, not
            // even null.
            return flow { }
        }

        return userAssignDao.getUserAssignFlow(id)
    }

    fun getUserAssign(id: Int): UserAssign? {
        if (id == -1) {
            return null
        }

        return userAssignDao.getUserAssign(id)
    }

    suspend fun syncUserAssign(id: Int): ApiResult<UserAssign>? {
        if (id == -1) {
            return null
        }

        val result = safeApiCall { userAssignService.getUserAssign(id) }

        if (result is ApiResult.Object) {
            val assign = result.result
            // Rejected or merely created assigns are removed locally rather than stored, so they
            // never show up in the DAO reads.
            if (assign.assign.state == State.REJECTED || assign.assign.state == State.CREATED) {
                userAssignDao.deleteUserAssign(assign.id)
            } else {
                userAssignDao.insert(assign)

                // Example: the fetch returns sentState CREATED, so the row is inserted and then
                // patched to RECEIVED, and a successful patch overwrites the row again; the caller
                // still gets the original fetch result.
                if (assign.assign.sentState == SentState.CREATED) {
                    patchUserAssignState(assign, SentState.RECEIVED)
                }
            }
        }

        // The assign is no longer available to this user, drop the local copy
        if (result is ApiResult.ServerError) {
            // Any other server error code keeps the stored copy.
            if(result.code == HttpStatus.Forbidden.code || result.code == HttpStatus.NotFound.code){
                userAssignDao.deleteUserAssign(id)
            }
        }

        return result
    }

    private suspend fun patchUserAssignState(
        userAssign: UserAssign,
        sentState: SentState
    ): ApiResult<UserAssign>? {
        val result = safeApiCall {
            // Only the sent state changes; the assign's current state is sent back unchanged.
            userAssignService.patchUserAssign(userAssign.id,
                userAssign.toStatePatchModel(
                    userAssign.assign.state,
                    sentState
                )
            )
        }

        if (result is ApiResult.Object) {
            userAssignDao.insert(result.result)
        }

        return result
    }

    fun getStartedUserAssigns(): Flow<List<UserAssign>> = userAssignDao.getStartedUserAssigns()

    suspend fun getTaskPreferences(
        companyId: Int
    ) {
        // Falls back to 0 when the setting has never been written.
        val lastPrefSync = appUser.getSetting("sync_task_preferences", 0L)
        if (!AppSettings.shouldTriggerRefresh(AppSettings.UPDATE_TASK_PREFERENCES, lastPrefSync)) {
            return
        }

        // A failed call is dropped silently, leaving the stored preferences as they were.
        val result = safeApiCall { taskService.getTaskPreferences(companyId) }

        if (result is ApiResult.Object) {
            appUser.setTaskPreferences(result.result)
        }
    }

    suspend fun syncEltelAccountingDimensions() {
        val customerCostCentres = mutableListOf<CustomerCostCentre>()
        // Each stored assign that has a dimension adds its own entry, so two assigns sharing a
        // dimension produce two entries, each with lastUsed set from its task's creation time.
        userAssignDao.getUserAssigns().forEach { userAssign ->
            userAssign.task.accountingDimension?.let { accounting ->
                customerCostCentres.add(CustomerCostCentre.from(accounting).apply {
                    lastUsed = iso8601StringToDate(userAssign.task.createdAt)
                })
            }
        }

        // Called even with an empty list when no assign carries a dimension.
        customerCostCentreDao.insertAll(customerCostCentres)
    }
}
