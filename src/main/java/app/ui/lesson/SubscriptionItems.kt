package app.ui.lesson

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.stories.BillingUiState
import app.stories.LessonViewModel
import app.stories.PlusCardContent
import app.stories.ViewModelAction

/**
 * The Plus screen's list: the Plus card, then (while not active) the store's plans with their buy
 * buttons, restore, and the billing message. The purchase goes through BillingManager, which
 * refuses it without a signed-in user.
 */
fun LazyListScope.subscriptionItems(active: Boolean, daysLeft: Int, billing: BillingUiState, r: LessonViewModel, activity: Activity?) {
    item { PlusCardContent(daysLeft, 1, active)(this) }
    if (!active) {
        if (billing.plans.isEmpty()) {
            item {
                Text(
                    if (billing.connecting) "در حال اتصال به ${billing.storeName}..." else "پلن\u200cها هنوز از ${billing.storeName} دریافت نشده\u200cاند.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        items(billing.plans, key = { it.basePlanId }) { plan ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(plan.title, fontWeight = FontWeight.Bold)
                        if (plan.badge.isNotEmpty()) Text(plan.badge, color = MaterialTheme.colorScheme.primary)
                    }
                    Text("${plan.price} · ${plan.periodLabel}")
                    Button(
                        onClick = {
                            if (activity != null) r.billingManager.launchPurchase(activity, plan.basePlanId, r.uiState.value.profile?.id.orEmpty())
                        },
                        enabled = !billing.connecting,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text("خرید با ${billing.storeName}") }
                }
            }
        }
        item {
            TextButton(onClick = { ViewModelAction(r, 10).a() }) { Text("بازیابی خرید") }
        }
    }
    val message = billing.message
    if (message != null) item { Text(message, color = MaterialTheme.colorScheme.error) }
}
