/*
 * Adds the Plus screen's rows to a lazy list in a fixed order, and which rows appear depends on
 * whether the subscription is active. While it is active, only the leading rows and any billing
 * message are added. Otherwise the store's plans follow, each with a buy button that goes straight
 * to the billing manager.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.stories.BillingPlanUi
import app.stories.BillingUiState
import app.stories.ComposableLambdaSpecs
import app.stories.LambdaDispatcher
import app.stories.LessonViewModel
import app.stories.PlusCardContent
import app.stories.SectionHeaderContent

/**
 * The Plus screen's list: its header (ScreenContent2 6), the Plus card, the benefits card
 * (ScreenContent2 5), then (while not active) the store's plans with their buy buttons, restore
 * (SectionHeaderContent 3), and the billing message. The purchase goes through BillingManager,
 * which refuses it without a signed-in user.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.subscriptionItems(active: Boolean, daysLeft: Int, billing: BillingUiState, r: LessonViewModel, activity: Activity?) {
    v.f_2.a(this, null, ComposableLambdaSpecs.screenLambda2, 3)
    item { PlusCardContent(daysLeft, 1, active)(this) }
    v.f_2.a(this, null, ComposableLambdaSpecs.screenLambda4, 3)
    if (!active) {
        // With no plans, one text row stands in, worded by whether the store connection is still
        // being made. The items call below then adds nothing.
        if (billing.plans.isEmpty()) {
            item {
                Text(
                    if (billing.connecting) "در حال اتصال به ${billing.storeName}..." else "پلن\u200cها هنوز از ${billing.storeName} دریافت نشده\u200cاند.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // Lazy list keys must be unique, so every plan must yield a distinct key through this
        // lambda.
        items(billing.plans, key = LambdaDispatcher(22) as (BillingPlanUi) -> Any) { plan ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(plan.title, fontWeight = FontWeight.Bold)
                        // The badge row appears only for a non-empty badge.
                        if (plan.badge.isNotEmpty()) Text(plan.badge, color = MaterialTheme.colorScheme.primary)
                    }
                    Text("${plan.price} · ${plan.periodLabel}")
                    // A purchase starts only when an activity is at hand, with the profile id or
                    // an empty string. All buttons are disabled while connecting.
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
        // The restore header is added only while not active.
        item { SectionHeaderContent(r, 3)(this, L.o_2.of(currentComposer), 0) }
    }
    // Copying the message into a local lets the null check smart-cast it. The message shows
    // whether or not the subscription is active.
    val message = billing.message
    if (message != null) item { Text(message, color = MaterialTheme.colorScheme.error) }
}
