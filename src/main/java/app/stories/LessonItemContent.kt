/*
 * Renders one lazy-list entry for a lesson Content and picks its layout by kind. Kind 0 shows the
 * lesson title. For a published lesson not flagged as a QA draft, it also shows two actions. Any
 * other kind shows a single feature card titled with content.title. Each action is a
 * LessonRouteAction with its own code (2, 3 or 4) that wraps onAction. It is kept in the
 * composer's remembered slots, so it is rebuilt only when onAction or content changes.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.lesson.ui.LessonUiKt
import app.util.TextHelpers
import com.alrerio.app.domain.Content

class LessonItemContent(val kind: Int, val content: Content, val onAction: Function1<*, *>) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val p1 = p1 as LazyItemScope
        val p2 = p2 as Composer
        val p3 = (p3 as Number).toInt()
        // p3 carries change flags. When masking them with 17 leaves exactly 16 and the composer
        // allows skipping, the body is not re-run and the earlier output stays.
        if ((p3 and 17) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val content = content
            if (kind == 0) {
                LessonUiKt.LessonTitle(content, p2, 0)
                // All three checks must pass. A published lesson for which hasDataValue reports
                // release_status as qa_draft shows only its title.
                if ((content.kind == "lesson" && content.published) && !TextHelpers.hasDataValue(content, "release_status", "qa_draft")) {
                    p2.startReplaceableGroup(-1633490746)
                    val onAction = onAction
                    val `(changed)` = p2.changed(onAction) or p2.changedInstance(content)
                    // rememberedValue reads the next slot in call order. The two groups below must
                    // keep their order, or each would receive the other's action.
                    var remembered = p2.rememberedValue()
                    if (`(changed)` || remembered == Composer.Empty) {
                        remembered = LessonRouteAction(2, content, onAction as (Any?) -> Any?)
                        p2.updateRememberedValue(remembered)
                    }
                    p2.endReplaceableGroup()
                    I.j1_2.o(remembered as () -> Unit, null, false, null, null, null, LessonActionLabels.buttonContent, p2, 805306368, 510)
                    p2.startReplaceableGroup(-1633490746)
                    val onAction2 = onAction
                    val `(changed2)` = p2.changed(onAction2) or p2.changedInstance(content)
                    var remembered2 = p2.rememberedValue()
                    if (`(changed2)` || remembered2 == Composer.Empty) {
                        remembered2 = LessonRouteAction(3, content, onAction2 as (Any?) -> Any?)
                        p2.updateRememberedValue(remembered2)
                    }
                    p2.endReplaceableGroup()
                    LessonUiKt.ClickableRow(remembered2 as () -> Unit, p2, 0)
                }
            } else {
                val title = content.title
                p2.startReplaceableGroup(-1633490746)
                val onAction = onAction
                val `(changed)` = p2.changed(onAction) or p2.changedInstance(content)
                var remembered = p2.rememberedValue()
                if (`(changed)` || remembered == Composer.Empty) {
                    remembered = LessonRouteAction(4, content, onAction as (Any?) -> Any?)
                    p2.updateRememberedValue(remembered)
                }
                p2.endReplaceableGroup()
                HomeComponents.FeatureCard("درس بعدی", title, 2131165327, false, remembered as () -> Unit, p2, 3078)
            }
        }
        return Unit
    }
}
