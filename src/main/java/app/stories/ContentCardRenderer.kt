/*
 * Renders a card that describes one language: a language chip beside a column holding the title,
 * the native title with a fixed level range, and a fixed status line. `Item` wraps that row in a
 * full-width `GlassCard` from app.lesson.ui for use inside a lazy list. The row is built by a
 * `ColumnScope` extension, so it can only be called inside a column content block such as the
 * card's.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.LanguageChip

class ContentCardRenderer(
    private val label: String,
    private val title: String,
    private val details: LanguageSpec,
    private val kind: Int
) {
    @Composable
    fun ColumnScope.GlassCard() {
        val type = MaterialTheme.typography
        val colors = MaterialTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LanguageChip(label, 64)
            // The weight makes the text column take all width left after the 64-sized chip and the
            // 14.dp gap, so long titles wrap inside the card.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, fontWeight = FontWeight.SemiBold, style = type.titleLarge)
                // The level range text is fixed and is appended after `details.nativeTitle`
                // whatever that value is.
                Text(details.nativeTitle + " · A1 تا C2", color = colors.onSurfaceVariant, style = type.bodyMedium)
                Text("۶ سطح پیشنهادی · در انتظار پذیرش آموزشی", color = colors.secondary, style = type.labelSmall)
            }
        }
    }

    /**
     * The braces call the member extension `GlassCard()` defined above, not the imported card,
     * which is why the row gets the card's column scope.
     */
    @Composable
    fun LazyItemScope.Item() = GlassCard(Modifier.fillMaxWidth()) { GlassCard() }
}
