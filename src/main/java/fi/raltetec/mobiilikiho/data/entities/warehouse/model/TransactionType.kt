package fi.raltetec.mobiilikiho.data.entities.warehouse.model

/**
 * What a product event did to the stock: products acquired into it or used from it.
 */
enum class TransactionType {
    ACQUISITION,
    USE
}
