/*
 * Holds one product entry of a task, with an amount, a date string and a DROP or PICK action that
 * defaults to DROP. Gson maps JSON names onto other property names, so reference fills description
 * and workLabel fills letter. Related records are held as id wrappers or a WorkLabel.
 */
package fi.raltetec.mobiilikiho.data.entities.taskproduct.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.product.model.ProductId
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskId
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPointId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel

data class TaskProductEntry(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("amount") var quantity: Double = 0.0,
    @SerializedName("date") var dateTime: String = "",
    @SerializedName("reference") var description: String? = null,
    @SerializedName("action") var action: ACTION = ACTION.DROP,
    @SerializedName("user") var userId: UserId? = null,
    @SerializedName("device") var device: DeviceId? = null,
    @SerializedName("task") var taskId: TaskId? = null,
    @SerializedName("product") var productId: ProductId? = null,
    @SerializedName("taskProduct") var taskProduct: TaskProductId? = null,
    @SerializedName("taskPoint") var taskPoint: TaskPointId? = null,
    @SerializedName("workLabel") var letter: WorkLabel? = null

) {
    /**
     * Gson reads and writes these constants by their names, DROP and PICK, because no
     * SerializedName is set on them.
     */
    enum class ACTION {
        DROP,
        PICK,
    }
}
