/*
 * Turns one of three stored field layouts into list entries when invoked with a scope. A
 * constructor fixes kind and fills six generic fields, which invoke only reads. invoke converts
 * the scope with v.f_2.of and then, by kind, passes singleton items or newly built item objects to
 * v.f_2.a, and repeated rows to listScope.b with a count, key and content type. Each branch casts
 * the fields back to the types it expects, so a field holding another type fails with
 * ClassCastException.
 */
package app.stories

import app.keys.ItemIndexKey
import app.types.ItemContentType
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.LearningDay
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateSettings
import java.time.LocalDate

/**
 * Builds list content for three layouts chosen by kind. The first constructor always sets kind 2,
 * and the second takes kind from the caller. The casts in invoke assume the fields match that
 * kind: kind 0 expects model to be a UiState and kind 1 expects a List.
 */
class AcademyTodayContent : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 and 1 have their own branches, and every other value,
     * including the 2 set by the first constructor, takes the else branch.
     */
    val kind: Int
    /**
     * Like the fields below it, this has a meaning that depends on kind: for example, header is
     * read as a String title for kinds 0 and 1 but as an L.d0_2 in the else branch.
     */
    val model: Any?
    val callback: Any?
    val header: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        academy: AcademyState,
        onAction: (Any?) -> Any?,
        setupState: L.d0_2,
        dateState: L.Y_2<Any?>,
        contentState: L.Y_2<Any?>,
        onContent: (Any?) -> Any?
    ) {
        // These are the same roles in which the else branch of invoke casts the fields back:
        // academy state, setup state, date state, content state, content callback.
        kind = 2
        model = academy
        callback = onAction
        header = setupState
        primary = dateState
        secondary = contentState
        tertiary = onContent
    }

    /**
     * With kind 0 or 1 the arguments must match that branch's casts; any other kind makes invoke
     * expect the first constructor's types, with model an AcademyState.
     */
    constructor(
        model: Any?,
        header: String?,
        primary: Any?,
        secondary: Any?,
        callback: Any?,
        tertiary: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.model = model
        this.header = header
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
        this.tertiary = tertiary
    }

    /**
     * Always returns Unit; the work is in the calls made on listScope.
     */
    override fun invoke(scope: Any?): Any? {
        val listScope = v.f_2.of(scope)
        when (kind) {
            0 -> {
                // This one title is passed to the title, action and section items.
                val title = header as String?
                val titleItem = TitleItem(title, primary as String?, secondary as CourseInfo?, 1)
                v.f_2.a(listScope, null, T.d_2(-168384833, titleItem, true), 3)
                val uiState = model as UiState
                // The banner singleton is added only when showBanner is true, between the title
                // item and the grid header.
                if (uiState.showBanner) {
                    v.f_2.a(listScope, null, AcademySingletons.bannerItem, 3)
                }
                v.f_2.a(listScope, null, AcademySingletons.gridHeader, 3)
                // Tiles are shown two per row
                val rows = uiState.tiles.windowed(2, 2, true)
                val itemKey = ItemKey(11)
                // The count passed to listScope.b is the number of rows, not tiles, and the key
                // and content type are built over the same rows list.
                val size = rows.size
                val key = ItemIndexKey(11, itemKey, rows)
                val contentType = ItemContentType(3, rows)
                // The same callback goes to every grid row, the action item and the section item.
                val onAction = callback as (Any?) -> Any?
                val rowItem = GridRowItem(rows, onAction, 1)
                listScope.b(size, key, contentType, T.d_2(-632812321, rowItem, true))
                v.f_2.a(listScope, null, T.d_2(-1315578745, ActionItem(onAction, title, 0), true), 3)
                val sectionItem = ListSectionItem(title, onAction, tertiary as Content?, 7)
                v.f_2.a(listScope, null, T.d_2(-1660494490, sectionItem, true), 3)
            }

            1 -> {
                v.f_2.a(listScope, null, ListSingletons.titleItem, 3)
                val title = header as String?
                val selectedState = secondary as L.Y_2<Any?>
                val inputItem = InputItem(title, primary as L.Y_2<Any?>, selectedState, 1)
                v.f_2.a(listScope, null, T.d_2(-311608411, inputItem, true), 3)
                v.f_2.a(listScope, null, T.d_2(-1968614652, StateItem(callback as L.Y_2<Any?>, 19), true), 3)
                v.f_2.a(listScope, null, T.d_2(669346403, StateItem(tertiary as L.Y_2<Any?>, 21), true), 3)
                // An empty list adds the empty singleton, and listScope.b is still called
                // afterwards with a count of 0.
                val entries = model as List<*>
                if (entries.isEmpty()) {
                    v.f_2.a(listScope, null, ListSingletons.emptyItem, 3)
                }
                val entryKey = EntryKey(title, 0)
                val size = entries.size
                val key = ItemIndexKey(16, entryKey, entries)
                val contentType = ListContentType(10, entries)
                // selectedState is shared by the input item and the entry items, so both work on
                // the same state holder.
                val entryItem = EntryItem(entries, selectedState, title, 1)
                listScope.b(size, key, contentType, T.d_2(-632812321, entryItem, true))
            }

            else -> {
                val onAction = callback as (Any?) -> Any?
                v.f_2.a(listScope, null, T.d_2(-1676012282, ActionCardItem(8, onAction), true), 3)
                val academy = model as AcademyState
                val progress: UltimateProgress? = academy.progress
                // Without progress, only the action card and the setup item are added.
                if (progress == null) {
                    val setupItem = StateActionItem(14, academy, header as L.d0_2)
                    v.f_2.a(listScope, null, T.d_2(1601075083, setupItem, true), 3)
                } else {
                    val settings: UltimateSettings = progress.settings
                    val dateState = primary as L.Y_2<Any?>
                    // The date is read from dateState.value here and again for the streak, both
                    // within the same call.
                    val today = dateState.value as LocalDate
                    val day: LearningDay = progress.day(today)
                    var dailyGoal = settings.dailyGoal
                    // A goal below 1 is raised to 1, so at least one review is needed to reach it.
                    // For example, a goal of 0 with 0 reviews becomes goal 1, not reached.
                    if (dailyGoal < 1) {
                        dailyGoal = 1
                    }
                    val reviews = day.reviews
                    var playedGames = false
                    // The comparison includes equality: 5 reviews with a goal of 5 count as
                    // reached.
                    val goalReached = reviews >= dailyGoal
                    if (day.games > 0) {
                        playedGames = true
                    }
                    val streakDate = dateState.value as LocalDate
                    val streak = progress.streak(streakDate)
                    v.f_2.a(listScope, null, T.d_2(1150896354, StreakItem(streak, settings, 4), true), 3)
                    // The content item is added only when the state holds a non-null Content, and
                    // tertiary is cast to a callback only then.
                    val content = (secondary as L.Y_2<Any?>).value as Content?
                    if (content != null) {
                        val contentItem = ContentItem(1, content, tertiary as (Any?) -> Any?)
                        v.f_2.a(listScope, null, T.d_2(1348645710, contentItem, true), 3)
                    }
                    val goalItem = DailyGoalItem(day, dailyGoal, goalReached, onAction)
                    v.f_2.a(listScope, null, T.d_2(-2037370357, goalItem, true), 3)
                    v.f_2.a(listScope, null, T.d_2(1583530154, GamesItem(day, playedGames, onAction), true), 3)
                    // Three more action cards, 9, 10 and 11, follow the games item, all sharing
                    // onAction.
                    v.f_2.a(listScope, null, T.d_2(909463369, ActionCardItem(9, onAction), true), 3)
                    v.f_2.a(listScope, null, T.d_2(235396584, ActionCardItem(10, onAction), true), 3)
                    v.f_2.a(listScope, null, T.d_2(-438670201, ActionCardItem(11, onAction), true), 3)
                }
            }
        }
        return Unit
    }
}
