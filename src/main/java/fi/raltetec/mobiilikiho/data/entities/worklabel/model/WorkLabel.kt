package fi.raltetec.mobiilikiho.data.entities.worklabel.model

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.product.model.ProductId
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductConverters
import fi.raltetec.mobiilikiho.data.entities.worksite.model.WorksiteId
import fi.raltetec.mobiilikiho.data.entities.worksite.util.WorksiteConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * @property accountingDimensionFilterId Accounting dimension filter ID.
 */
@Entity(primaryKeys = ["id", "accountingDimensionFilterId"])
@TypeConverters(WorksiteConverters::class, ProductConverters::class)
data class WorkLabel(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("code")
    @ExcludeOnSerialization
    var code: String,

    @SerializedName("products")
    @ExcludeOnSerialization
    var products: List<ProductId>,

    @SerializedName("worksites")
    @ExcludeOnSerialization
    var worksites: List<WorksiteId>,

    @ExcludeOnSerialization
    var accountingDimensionFilterId: Int,
)
