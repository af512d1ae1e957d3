/*
 * Renders one of eleven small pieces of Compose UI, picked by the index given when the object is
 * built, from the single value it captured. Each call to invoke casts that captured value to the
 * type its branch expects and lays it out with Material 3 text, icons and shared tiles from the
 * lesson UI package. Index 0 is the only branch that reads the scope argument, which it treats as
 * the Modifier for an embedded player view. Any index with no branch of its own, including
 * negative ones, falls through to the flash-session branch. A captured value of the wrong type
 * throws ClassCastException at the cast, before anything is drawn.
 */
package app.stories

import app.lesson.ui.SectionHeader
import app.lesson.ui.IconTile
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.lesson.ui.InfoChip as StatusChip
import app.lesson.ui.doneIcon
import app.lesson.ui.forwardIcon
import app.lesson.ui.pendingIcon
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.PlacementBand
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.AlrerioMission

/**
 * Composable content shared by several screens; [index] selects the content and
 * [captured] holds the value it shows.
 */
class ScreenContentLambda5(
    val index: Int,
    val captured: Any?,
) {
    /**
     * Callers must pair each index with the matching captured type. Scope only matters for index
     * 0, where it must be a Modifier; the other branches ignore it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Each branch composes its own subtree, so the index must stay the same for a given object
        // to keep the layout stable across recompositions.
        when (index) {
            // Embeds a media3 PlayerView through AndroidView. The factory runs only when the view
            // is first created. Because update is empty, a later recomposition does not rebind the
            // view to another player.
            0 -> {
                val modifier = scope as Modifier
                val player = captured as ExoPlayer
                AndroidView(
                    factory = {
                        PlayerView(it).apply {
                            // The receiver is written out so the view's player property is
                            // assigned the captured ExoPlayer, not the local val of the same name.
                            this.player = player
                        }
                    },
                    modifier = modifier,
                    update = {},
                )
            }

            // Generic arguments are not checked at runtime, so a Triple with other element types
            // passes this cast and fails only when an element is used, such as third in
            // IconTile.
            1 -> {
                // first: entry kind, second: title, third: the art IconTile draws
                @Suppress("UNCHECKED_CAST")
                val source = captured as Triple<String, String, Int>
                // Lays out a centered card: a 66 dp art tile, the bold title, then a one-line
                // label that depends on the entry kind.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    IconTile(source.third, Modifier.size(66.dp))
                    Text(
                        source.second,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Only the exact string "placement" picks the first label. Any other kind,
                    // including an empty string, gets the direct-entry label.
                    Text(
                        if (source.first == "placement") "شروع با ارزیابی" else "ورود مستقیم",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // A single flag, band.passed, drives the icon, its tint and the chip text, so the
            // three always agree.
            2 -> {
                val band = captured as PlacementBand
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        if (band.passed) doneIcon() else pendingIcon(),
                        null,
                        tint = if (band.passed) {
                            MaterialTheme.colorScheme.secondary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                    // The weight makes this column take all width left after the icon and chip,
                    // which pushes the chip to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(band.level, fontWeight = FontWeight.Bold)
                        // For example, correct = 3 and total = 4 gives a line with 3 and 4 around
                        // the fixed phrase. Nothing checks that correct is at most total.
                        Text(
                            "${band.correct} پاسخ درست از ${band.total}",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    StatusChip(if (band.passed) "عبور" else "نیاز به تمرین")
                }
            }

            // Only the language title varies here. The subtitle is fixed text and is not derived
            // from meta.
            3 -> {
                val meta = captured as LanguageSpec
                SectionHeader(
                    "تعیین سطح " + meta.title,
                    "۲۴ سؤال؛ ۴ سؤال برای هر سطح A1 تا C2.",
                )
            }

            // With SpaceBetween, the icon box sits at the top and the text block at the bottom
            // whenever the column is given more height than its content.
            4 -> {
                val band = captured as SignatureFeature
                Column(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A 38 dp square with 12 dp rounded corners, filled with the primary colour at
                    // 8% opacity as a light backdrop for the icon.
                    Box(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(band.icon, null, tint = MaterialTheme.colorScheme.secondary)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        // The title is held to one line and the caption to two lines ending in an
                        // ellipsis, so every feature card keeps the same text height.
                        Text(band.title, fontWeight = FontWeight.Bold, maxLines = 1)
                        Text(
                            band.caption,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            // Shows one of two fixed labels, chosen only by mission.completed.
            5 -> {
                val mission = captured as AlrerioMission
                Text(if (mission.completed) "انجام شد" else "ثبت")
            }

            // Only the size of the set is read, so its element type does not matter. Hence the
            // star projection instead of an unchecked cast.
            6 -> {
                val downloaded = captured as Set<*>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "MERIDIAN Stories",
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        // The story count comes from StoryCatalog2 on every composition. The other
                        // figures in this line are fixed text.
                        Text(
                            "${StoryCatalog2.getStories().size} داستان منتخب · ۲۰ داستان برای هر زبان · ترجمه + واژه + صوت",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The chip shows downloaded over total. For example, 3 downloaded stories in a
                    // 20-story catalog gives "3/20". The two sizes are read separately and are not
                    // compared.
                    StatusChip("${downloaded.size}/${StoryCatalog2.getStories().size}", doneIcon())
                }
            }

            7 -> {
                val item = captured as ChatTurnContent
                Row(
                    modifier = Modifier.fillMaxWidth().padding(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                item.title,
                                fontWeight = FontWeight.ExtraBold,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            // isNotBlank treats an empty or whitespace-only audio string as no
                            // audio, so the play button is left out in that case.
                            if (item.audio.isNotBlank()) {
                                IconButton(onClick = {}) {
                                    Icon(Icons.Filled.PlayArrow, contentDescription = item.audio)
                                }
                            }
                        }
                        Text(
                            item.caption,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Aligned to the end, the detail value and the forward arrow stack at the
                    // row's trailing edge next to the weighted text column.
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            item.detail,
                            color = MaterialTheme.colorScheme.secondary,
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Icon(forwardIcon(), null)
                    }
                }
            }

            // Same card pattern as branch 1 but start-aligned, with a 70 dp tile and no kind
            // label.
            8 -> {
                val action = captured as AcademyModule
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    IconTile(action.art, Modifier.size(70.dp))
                    Text(
                        action.title,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        action.detail,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Shows the grade's own label with the default text style.
            9 -> {
                val grade = captured as ReviewGrade
                Text(grade.label)
            }

            // The game title is joined into a fixed message in the muted on-surface-variant
            // colour.
            10 -> {
                val game = captured as ArenaGame
                Text(
                    "محتوای این بانک برای " + game.title + " کافی نیست.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            else -> {
                val session = captured as FlashSession?
                Text(if (session?.finished == false) "شروع دوباره با واژه\u200cهای در دسترس" else "شروع مرور")
            }
        }
    }
}
