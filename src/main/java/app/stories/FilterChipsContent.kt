/*
 * Draws word-bank filter controls as Compose chips, picking one of several layouts from variant.
 * Variants 0 and 1 draw a scrolling row of single-choice text chips followed by an on/off chip,
 * and variant 2 draws two independent on/off chips. Variant 3 draws one chip per WordFilter entry,
 * variant 4 wraps variant 3 in a flow row, and any other variant shows a message for an empty
 * list. The two constructor states are untyped and cast inside each branch, so a caller must pass
 * the types that branch reads. A mismatch only shows up as a ClassCastException when a value is
 * read.
 */
package app.stories

import app.lesson.ui.StatusMessage as EmptyStateText
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Chip rows and the empty message of the word bank; [variant] picks what is drawn. */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
class FilterChipsContent(
    val variant: Int,
    val filterState: MutableState<*>,
    val enabledState: MutableState<*>,
) {
    /**
     * Chooses the branch again at each composition. The scope argument lets a caller pass its
     * layout receiver, as the flow-row branch does. In the empty-list branch, a non-blank search
     * string in filterState wins over the favorites and mistakes checks on enabledState.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // Despite the names, filterState holds the on/off toggle here and enabledState
                // holds the selected filter label.
                val toggle = filterState as MutableState<Boolean>
                val selection = enabledState as MutableState<String>
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each chip writes its own label into selection, so only one is selected at a
                    // time. For example, tapping "phrase" sets selection to "phrase" and unselects
                    // "all".
                    val filters = listOf("all", "word", "phrase", "grammar", "idea", "mistake")
                    // The click lambda is remembered per state and label, so recomposition passes
                    // FilterChip the same instance.
                    filters.forEach { filter ->
                        val changeFilter = remember(selection, filter) { { selection.value = filter } }
                        FilterChip(
                            selected = selection.value == filter,
                            onClick = changeFilter,
                            label = { Text(filter) },
                        )
                    }
                    // This chip flips its Boolean without touching the label selection, so it can
                    // be on whatever label is chosen.
                    FilterChip(
                        selected = toggle.value,
                        onClick = remember(toggle) { { toggle.value = !toggle.value } },
                        label = WordBankChipSlots.typeToggleLabel,
                        leadingIcon = WordBankChipSlots.typeToggleIcon,
                    )
                }
            }

            // Same shape as variant 0, with the level labels A1 to C2 after "all" in place of the
            // type labels.
            1 -> {
                val toggle = filterState as MutableState<Boolean>
                val selection = enabledState as MutableState<String>
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    val levels = listOf("all", "A1", "A2", "B1", "B2", "C1", "C2")
                    levels.forEach { level ->
                        val changeLevel = remember(selection, level) { { selection.value = level } }
                        FilterChip(
                            selected = selection.value == level,
                            onClick = changeLevel,
                            label = { Text(level) },
                        )
                    }
                    FilterChip(
                        selected = toggle.value,
                        onClick = remember(toggle) { { toggle.value = !toggle.value } },
                        label = WordBankChipSlots.levelToggleLabel,
                        leadingIcon = WordBankChipSlots.levelToggleIcon,
                    )
                }
            }

            // Both states are Boolean here and each chip flips only its own state, so both can be
            // on at once.
            2 -> {
                val first = filterState as MutableState<Boolean>
                val second = enabledState as MutableState<Boolean>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The label composable gets the first state itself rather than fixed text, so
                    // it can follow the toggle.
                    FilterChip(
                        selected = first.value,
                        onClick = remember(first) { { first.value = !first.value } },
                        label = { OptionChipLabel(first) },
                        leadingIcon = WordBankChipSlots.firstOptionIcon,
                    )
                    FilterChip(
                        selected = second.value,
                        onClick = remember(second) { { second.value = !second.value } },
                        label = WordBankChipSlots.secondOptionLabel,
                        leadingIcon = WordBankChipSlots.secondOptionIcon,
                    )
                }
            }

            // Here filterState holds the current WordFilter, and a chip counts as selected when it
            // equals that entry. No row is emitted, so the chips fall into whatever layout the
            // caller provides.
            3 -> {
                // Each handler is remembered on both states and its entry, so every chip keeps one
                // instance across recompositions.
                WordFilter.entries.forEach { filter ->
                    val selectFilter = remember(filterState, filter, enabledState) {
                        ChoiceClickHandler(filter, filterState, enabledState, 17, false)
                    }
                    FilterChip(
                        selected = filterState.value == filter,
                        onClick = selectFilter,
                        label = { Text(filter.name) },
                    )
                }
            }

            // Runs variant 3 inside a wrapping FlowRow, so the chips break onto new lines instead
            // of scrolling.
            4 -> {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChipsContent(3, filterState, enabledState)(this)
                }
            }

            else -> {
                // Message for an empty list: search, favorites, mistakes or the whole bank.
                EmptyStateText(
                    if ((filterState.value as String).isNotBlank()) {
                        "\u0648\u0627\u0698\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f."
                    } else if (enabledState.value == WordFilter.FAVORITES) {
                        "\u0647\u0646\u0648\u0632 \u0648\u0627\u0698\u0647\u200c\u0627\u06cc \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0632\u0628\u0627\u0646 \u0646\u062f\u0627\u0631\u06cc."
                    } else if (enabledState.value == WordFilter.MISTAKES) {
                        "\u0648\u0627\u0698\u0647\u200c\u0627\u06cc \u0627\u0632 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0632\u0628\u0627\u0646 \u0628\u0631\u0627\u06cc \u0645\u0631\u0648\u0631 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
                    } else {
                        "\u0628\u0627\u0646\u06a9 \u0648\u0627\u0698\u06af\u0627\u0646 \u0627\u06cc\u0646 \u0632\u0628\u0627\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a."
                    },
                )
            }
        }
    }
}
