/*
 * Draws today's progress summary: position against the size of the item list, a bar filled to that
 * ratio, the coin balance read from the store's preferences, and the steps left before the chest.
 * Kind 0 draws the bare column. Any other kind wraps a fresh kind 0 instance in a GlassCard, so
 * the card version reuses the same content.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.ProgressBar
import com.alrerio.app.data.SignatureStore

/**
 * شاخص پیشرفت امروز (مرحله، Chest، سکه) درون GlassCard.
 */
internal class LessonProgressLambda(
    private val kind: Int,
    private val items: List<*>,
    private val position: Int,
    private val store: SignatureStore) {
    constructor(items: List<*>, position: Int, store: SignatureStore, kind: Int) : this(kind, items, position, store)

    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                val store = this.store
                val position = this.position
                val items = this.items
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(9.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = "پیشرفت امروز", fontWeight = FontWeight.Bold)
                        Text(text = "$position / ${items.size}")
                    }
                    // The empty check avoids dividing by zero; otherwise, position 2 of 5 items
                    // gives 0.4.
                    ProgressBar(if (items.isEmpty()) 0.0f else position.toFloat() / items.size)
                    Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.SpaceBetween) {
                        // The balance is read straight from the "coins" preference and defaults to
                        // 0 when it is unset.
                        Text(text = "کیف پول ${store.prefs.getInt("coins", 0)} VC", style = MaterialTheme.typography.labelMedium)
                        // The chest threshold is a fixed 3: position 1 shows 2 steps left, and 3
                        // or more shows the chest as ready.
                        Text(text = if (position >= 3) "Chest آماده است" else "${3 - position} قدم مانده", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
                    }
                }
            }
            else -> {
                val store = this.store
                val position = this.position
                val items = this.items
                GlassCard(Modifier.fillMaxWidth(1.0f)) {
                    // This secondary constructor takes kind last, and passing 0 here is what stops
                    // the inner instance from wrapping itself in another card.
                    LessonProgressLambda(items, position, store, 0)()
                }
            }
        }
    }
}
