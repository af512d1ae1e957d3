/*
 * Supplies three composable bodies from one class, chosen by kind: a button that runs an
 * ActionRunner2 for a SignatureStore, a feature card for a LearningDay's games, and a text line
 * with a Content's title and status. Each constructor fixes kind together with the types of target
 * and payload, and invoke casts them back, so the two must stay paired. Remembered slots hold the
 * callbacks across recompositions.
 */
package app.stories

import app.icons.IconCache
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.LearningDay
import app.util.TextHelpers

class ContentActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val hasAccess: Boolean,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only this constructor sets a kind other than 0 or 1, and invoke sends every such value to
     * its else branch.
     */
    constructor(target: Content, payload: Set<*>, hasAccess: Boolean) : this(2, hasAccess, target, payload)

    constructor(target: LearningDay, hasAccess: Boolean, payload: Function1<*, *>) : this(1, hasAccess, target, payload)

    constructor(hasAccess: Boolean, target: SignatureStore, payload: L.d0_2) : this(0, hasAccess, target, payload)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composerArg = p2
        val changedArg = p3
        when (kind) {
            0 -> {
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                // Skips only when the changed value masked with 0x11 is exactly 16 and the
                // composer is skipping. For example, 0x12 gives 16 and may skip, while 0x11 gives
                // 17 and always composes.
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 54f)
                    actionInner1.startReplaceableGroup(-1633490746)
                    val intentOn = target as SignatureStore
                    val intentForward = payload as L.d0_2
                    val changed = actionInner1.changedInstance(intentOn)
                    val rememberedObject = actionInner1.rememberedValue()
                    // The callback is rebuilt only when the store instance differs from the last
                    // composition or the slot is still empty; otherwise the remembered one is
                    // reused.
                    val actionCallback = (if (changed || rememberedObject == Composer.Empty) ActionRunner2(11, intentOn, intentForward).also { actionInner1.updateRememberedValue(it) } else rememberedObject) as () -> Unit
                    actionInner1.endReplaceableGroup()
                    // The third argument is the inverse of hasAccess, and the label lambda also
                    // receives hasAccess.
                    I.j1_2.b(actionCallback, buttonModifier, !hasAccess, null, null, null, null, null, T.j_2.d(-1197715581, ButtonLabelLambda(5, hasAccess), actionInner1), actionInner1, 805306416, 504)
                }
            }
            1 -> {
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else {
                    val gamesLabel = TextHelpers.concatIntString((target as LearningDay).games, " تمرین کامل امروز")
                    actionInner1.startReplaceableGroup(5004770)
                    val intentBack = payload as Function1<*, *>
                    // Unlike the instance check in kind 0, changed here compares by equality.
                    val changed = actionInner1.changed(intentBack)
                    val rememberedObject = actionInner1.rememberedValue()
                    val actionCallback = (if (changed || rememberedObject == Composer.Empty) ScreenNameAction(16, intentBack).also { actionInner1.updateRememberedValue(it) } else rememberedObject) as () -> Unit
                    actionInner1.endReplaceableGroup()
                    HomeComponents.FeatureCard("تمرین در سالن بازی", gamesLabel, 2131165317, hasAccess, actionCallback, actionInner1, 6)
                }
            }
            else -> {
                // p1 must be a RowScope or this cast throws; the other two kinds ignore p1.
                val actionInner = p1 as RowScope
                val actionInner1 = composerArg as Composer
                val actionBitmask = (changedArg as Number).toInt()
                if ((actionBitmask and 0x11) == 16 && actionInner1.skipping) actionInner1.skipToGroupEnd() else {
                    val actionContent = target as Content
                    val title = actionContent.title
                    // Status precedence: the id being in payload wins, then vip without access,
                    // then not released per IconCache.isReleased, and otherwise the last label.
                    // For example, an id outside the set with vip true and hasAccess false gets
                    // the second label.
                    val unlocked = if ((payload as Set<*>).contains(actionContent.id)) "کامل" else if (actionContent.vip && !hasAccess) "ویژه" else if (!IconCache.isReleased(hasAccess, actionContent)) "در انتظار انتشار" else "باز"
                    I.r2.b("$title · $unlocked", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, actionInner1, 0, 0, 131070)
                }
            }
        }
        return Unit
    }
}
