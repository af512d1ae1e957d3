/*
 * Renders one row of a lazy list from a shared item list, choosing either a chat bubble or a
 * placement card by the constant kind. The caller passes the row index, and the item there is cast
 * to the type that kind expects, so items must hold only ChatTurn values for kind 0 and only
 * PlacementBand values for any other kind. The scope parameter is accepted but never read.
 */
package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.PlacementBand

/**
 * kind picks the branch for every row this instance draws; any value other than 0 goes to the
 * placement-card branch.
 */
class ConversationItem(private val kind: Int, private val items: List<Any?>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> run {
                // An index outside items throws IndexOutOfBoundsException, and an element of the
                // wrong type throws ClassCastException here.
                val turn = items[index] as ChatTurn
                // Only the exact role string "user" counts as the learner; every other role is
                // drawn as a reply.
                val fromUser = turn.role == "user"
                val label = if (fromUser) {
                    "تو"
                } else {
                    // Replies are labelled by source: "server" gets its own label and every other
                    // source value shares the second label.
                    when (turn.source) {
                        "server" -> "ونوبات · پاسخ سرور"
                        else -> "راهنمای آفلاین\u0650 ذخیره\u200cشده"
                    }
                }
                // User bubbles align to Start and replies to End, so in a right-to-left layout the
                // user's bubbles sit on the right.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = if (fromUser) Alignment.Start else Alignment.End,
                ) {
                    Text(
                        label,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // At 94% of the width, the leftover gap shows which side a bubble is aligned
                    // to.
                    Surface(
                        modifier = Modifier.fillMaxWidth(0.94f),
                        shape = RoundedCornerShape(18.dp),
                        color = if (fromUser) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        },
                    ) {
                        ChatTurnBody(turn)
                    }
                }
            }
            else -> {
            val band = items[index] as PlacementBand
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                ActionCard(band)
            }
            }
            }
    }
}
