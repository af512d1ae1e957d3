package app.stories

/**
 * Data class: equality and copy() cover all nine fields, message included.
 */
internal data class BillingUiState(
    val connecting: Boolean,
    val ready: Boolean,
    val plans: List<PlanUi>,
    val active: Boolean,
    val expiresAt: Long,
    val state: String,
    val message: String?,
    val storeName: String,
    val storeId: String,
)
