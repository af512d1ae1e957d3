/*
 * Draws one of fifteen Compose content blocks, chosen by caseIndex, and shows title as a message,
 * heading, label or flag. Callers build an instance with a title and an index, then invoke it like
 * a function inside a composable. Cases 4 and 9 build a second instance with index 3 or 8 and
 * invoke it inside a GlassCard, so the card variants reuse the plain block's layout. Some cases
 * force title to be non-null. Others accept null through orEmpty, a null check or string
 * concatenation.
 */
package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lesson.ui.DrawInfoCard
import app.lesson.ui.GlassCard
import app.lesson.ui.IconTile
import app.lesson.ui.SectionHeader

// One class for several content blocks of the arena and lesson screens; caseIndex picks the block.
class ArenaScreenLambda(
    val title: String?,
    val caseIndex: Int
) {
    /**
     * Must run inside a composition. Any index outside 0 to 13, negatives included, falls through
     * to the vocabulary card in the else branch.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> {
                // Centered column with a circular tinted badge on top and the title below it as a
                // message.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 68dp circle filled with primary at 10% alpha. The 34dp icon inside leaves
                    // (68 - 34) / 2 = 17dp on each side.
                    Box(
                        modifier = Modifier
                            .size(68.dp)
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Q4.d_2.u(),
                            contentDescription = null,
                            modifier = Modifier.size(34.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                    // The non-null assertion throws NullPointerException when title is null. Cases
                    // 2, 8, 10, 11 and 12 do the same.
                    Text(
                        title!!,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            1 -> {
                // In a string template, a null title shows as the literal text null instead of
                // throwing. Cases 6, 13 and the else branch behave the same way.
                Text("$title با صدای دستگاه")
            }

            2 -> {
                Text(title!!)
            }

            3 -> {
                // A gradient banner from a 20% primary tint to a 12% secondary tint, padded 18dp
                // on every side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                                    MaterialTheme.colorScheme.secondary.copy(alpha = 0.12f)
                                )
                            )
                        )
                        .padding(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconTile(2131165319, Modifier.size(94.dp))
                    // weight(1f) gives this column all the row width left after the 94dp tile and
                    // the 14dp gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "KESTREL CLASSROOM",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // title works only as a flag here. Null picks the first heading, and any
                        // non-null value, even an empty string, picks the second.
                        Text(
                            if (title ==
                                null
                            )
                                "کلاس تصویری"
                            else
                                "ویدیوهای این درس",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            "یادگیری با مدرس، در زمان دلخواه تو",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            4 -> {
                // Reuses case 3's banner inside a full-width GlassCard by invoking a new instance
                // with the same title. The card's content scope is passed as the scope argument.
                GlassCard(Modifier.fillMaxWidth()) {
                    ArenaScreenLambda(title, 3)(this)
                }
            }

            5 -> {
                // orEmpty turns a null title into an empty string, so this case never throws on
                // null. Case 7 does the same.
                PanelCard(title.orEmpty())
            }

            6 -> {
                Text("بازی‌های سطح " + title)
            }

            7 -> {
                SectionHeader(title.orEmpty(), "مسیر زبان را انتخاب کن")
            }

            8 -> {
                // A row with the lightbulb icon at 30dp, followed by a weighted column that takes
                // the remaining width for a fixed bold heading and the title.
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Filled.Lightbulb,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text("پیشنهاد هفته بعد", fontWeight = FontWeight.Bold)
                        Text(
                            title!!,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            9 -> {
                GlassCard(Modifier.fillMaxWidth()) {
                    // The same wrapping as case 4, but around case 8's row.
                    ArenaScreenLambda(title, 8)(this)
                }
            }

            10 -> {
                Text(title!!, fontWeight = FontWeight.Bold)
            }

            11 -> {
                // Cases 11 and 12 draw identical error-colored text and differ only by index.
                Text(title!!, color = MaterialTheme.colorScheme.error)
            }

            12 -> {
                Text(title!!, color = MaterialTheme.colorScheme.error)
            }

            13 -> {
                Text("بازی‌های " + title)
            }

            else -> {
                // Fallback card with fixed header strings and a subtitle that appends title. The
                // trailing integer is passed through unchanged.
                DrawInfoCard(
                    "KESTREL VOCABULARY",
                    "بانک واژگان",
                    "واژه، معنی و مثال در بانک سطح " +
                            title,
                    2131165333
                )
            }
        }
    }
}
