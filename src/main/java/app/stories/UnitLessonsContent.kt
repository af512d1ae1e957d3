/*
 * Emits one list row for `units[index]`: it works out selection and lesson counts, remembers a
 * click callback, and passes everything to a GlassCard whose content is a JourneyUnitCard.
 */
package app.stories

import com.alrerio.app.domain.Content
import com.alrerio.app.domain.JourneyUnit

import app.icons.IconCache
import app.lesson.ui.LessonUiKt

// List item for one journey unit: a clickable card with its visible lessons.
class UnitLessonsContent(
    val units: List<*>,
    val selectedUnitId: L.Y_2<*>,
    val filterActive: Boolean,
    val completedIds: Set<*>,
    val onLessonClick: (Any?) -> Any?,
    val subtitle: String,
    val title: String,
    val onUnitClick: (Any?) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as v.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as L.o_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // `dirty` merges `changed` with fresh checks: 4 or 2 from `composer.g(scope)` when bits 6
        // are clear, and 32 or 16 from `composer.e(index)` when bits 0x30 are clear.
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // With `dirty` 0x92 (146) the second argument is false; any other masked value makes it
        // true.
        if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
            val unit = units[index] as JourneyUnit
            composer.U(-1444681736)
            val selected = (selectedUnitId.value as String?) == unit.unit.id
            // `visibleLessons` is filtered by `IconCache.isReleased`, but `doneCount` counts
            // completed ids over all lessons, hidden ones included.
            val visibleLessons = unit.lessons.filter { IconCache.isReleased(filterActive, it) }
            val doneCount = unit.lessons.count { completedIds.contains(it.id) }
            val modifier = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f)
            composer.U(-1746271574)
            // The click callback is rebuilt and stored through `composer.f0` when any of these
            // three checks reports true or the stored value is `L.k_2.a`.
            val invalid = composer.g(selectedUnitId) or composer.h(selected) or composer.i(unit)
            var remembered = composer.I()
            if (invalid || remembered === L.k_2.a) {
                remembered = SelectedIdUpdater(selected, unit, selectedUnitId, 0)
                composer.f0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.p(false)
            LessonUiKt.GlassCard(modifier, onClick, T.j_2.d(-1085242157,
                JourneyUnitCard(selected, unit, ArrayList(visibleLessons), onLessonClick, subtitle, title, doneCount, onUnitClick as (Content) -> Unit, completedIds, filterActive),
                composer), composer, 390, 0)
            composer.p(false)
        } else {
            composer.O()
        }
        return Unit
    }
}
