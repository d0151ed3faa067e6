package fi.raltetec.mobiilikiho.data.entities.product.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.product.model.Product

@Dao
interface ProductDao {
    /**
     * Products whose code or name contains the search, by name regardless of case.
     */
    @Query("SELECT * FROM Product WHERE code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%' ORDER BY LOWER(name)")
    fun getProductPagingSource(search: String): PagingSource<Int, Product>

    /**
     * The listed products that match the search. An empty list returns no rows.
     */
    @Query("SELECT * FROM Product WHERE id IN (:ids) AND (code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%')")
    suspend fun getProducts(ids: List<Int>, search: String): List<Product>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(products: List<Product>)

    @Query("DELETE FROM Product")
    suspend fun deleteAll()
}
