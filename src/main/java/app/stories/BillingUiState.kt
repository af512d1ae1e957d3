package app.stories

/**
 * Data class: equality and copy() cover all nine fields, message included.
 */
data class BillingUiState(
    val connecting: Boolean,
    val ready: Boolean,
    val plans: List<BillingPlanUi>,
    val active: Boolean,
    val expiresAt: Long,
    val state: String,
    val message: String?,
    val storeName: String,
    val storeId: String,
) {
    companion object {
        /**
         * The copy the Java callers make: each set bit of [mask] (in constructor order) keeps that
         * field of [from] instead of the value given.
         */
        @JvmStatic
        fun copy(
            from: BillingUiState, connecting: Boolean, ready: Boolean, plans: List<BillingPlanUi>?, active: Boolean,
            expiresAt: Long, state: String?, message: String?, mask: Int,
        ) = BillingUiState(
            if (mask and 1 != 0) from.connecting else connecting,
            if (mask and 2 != 0) from.ready else ready,
            if (mask and 4 != 0 || plans == null) from.plans else plans,
            if (mask and 8 != 0) from.active else active,
            if (mask and 16 != 0) from.expiresAt else expiresAt,
            if (mask and 32 != 0 || state == null) from.state else state,
            if (mask and 64 != 0) from.message else message,
            from.storeName,
            from.storeId,
        )
    }
}
