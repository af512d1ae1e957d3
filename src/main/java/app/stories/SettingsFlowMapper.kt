/*
 * Wraps a downstream collector and converts each value by kind before passing it on. Kind 0 wraps
 * an UltimateProgress in a MistakeCountComparator with argument 2. Kinds 1 and 2 turn a Compose
 * Size or Constraints into a Coil image size and emit nothing for values that are too small or
 * zero. Kind 3 reads the theme string from DataStore preferences, with a default. Any other kind
 * unwraps a DataStore state, emitting data and throwing for a final state.
 */
package app.stories

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import coil3.size.Dimension
import datastore.States
import com.alrerio.app.domain.UltimateProgress
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import coil3.size.Size as ImageSize

class SettingsFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val p = value as UltimateProgress
                downstream.emit(MistakeCountComparator(p, 2))
            }

            1 -> {
                // Layout size to image request size; too small sizes are skipped
                val size = value as Size
                // An unspecified size maps to ORIGINAL, so the image is requested at its own full
                // size.
                val target = if (size == Size.Unspecified) {
                    ImageSize.ORIGINAL
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    ImageSize(
                        if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined
                    )
                } else {
                    // A null target means nothing is emitted, so downstream keeps its previous
                    // size.
                    null
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }

            2 -> {
                // Layout constraints to image request size; zero constraints are skipped
                val constraints = value as Constraints
                // isZero holds when either max side is 0, and unbounded sides become Undefined.
                // For example, maxWidth 1080 with unbounded height gives Pixels(1080) x Undefined.
                val target = if (!constraints.isZero) {
                    ImageSize(
                        if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                        if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
                    )
                } else {
                    null
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }

            3 -> {
                val prefs = value as Preferences
                val raw = prefs[stringPreferencesKey("theme")]
                // A missing theme key falls back to the default name; otherwise the stored string
                // is passed on unchanged.
                val t = raw ?: "Purple Galaxy"
                downstream.emit(t)
            }

            else -> {
                // When States reports a final snapshot, its exception is thrown and ends
                // collection. Data snapshots emit their value, and any other snapshot raises an
                // error.
                val txSnapshot = States.of(value)
                when {
                    States.isFinal(txSnapshot) -> throw States.finalException(txSnapshot)
                    States.isData(txSnapshot) -> downstream.emit(States.value(txSnapshot))
                    else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }

}
