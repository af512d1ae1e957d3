/*
 * Holds five display strings for one billing plan option.
 */
package app.stories

data class BillingPlanUi(
    val basePlanId: String,
    val title: String,
    val price: String,
    val periodLabel: String,
    val badge: String,
)
