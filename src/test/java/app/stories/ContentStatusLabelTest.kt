/*
 * Renders five ContentActionLambda rows, one per case, and checks that each shows its expected
 * status label. Together the five cases fix the order of the checks. The done set decides first. A
 * VIP row without the third flag comes next. An unreleased status comes after that, even when the
 * flag is true. Everything else is open.
 */
package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.domain.Content
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A content row's status label (ContentActionLambda kind 2): done, then VIP without access, then unreleased, else open. */
@RunWith(RobolectricTestRunner::class)
class ContentStatusLabelTest {
    /**
     * Order 0 makes the reset the outer rule, so it wraps the compose rule's setup and teardown.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theLabelFollowsTheOrderOfTheChecks() {
        val free = mapOf("release_status" to "approved_free")
        val vip = mapOf("release_status" to "approved_vip")
        // A is VIP but its ID is in the done set, so it is done. B is VIP with the flag false. C
        // is pending with the flag true and is still unreleased. D repeats B with the flag true
        // and comes out open. E is an approved free row.
        val rows = listOf(
            ContentActionLambda(Content("a", title = "A", vip = true), setOf("a"), false),
            ContentActionLambda(Content("b", title = "B", vip = true, data = vip), emptySet<String>(), false),
            ContentActionLambda(Content("c", title = "C", data = mapOf("release_status" to "pending")), emptySet<String>(), true),
            ContentActionLambda(Content("d", title = "D", vip = true, data = vip), emptySet<String>(), true),
            ContentActionLambda(Content("e", title = "E", data = free), emptySet<String>(), false),
        )
        // Each row is invoked directly inside its own Row, with that Row's scope and the current
        // composer, so the five labels sit side by side in one tree.
        compose.setContent { Column { rows.forEach { row -> Row { row.invoke(this, currentComposer, 0) } } } }
        // Each label is the title, a middle dot, then the status word. Any label that does not
        // render fails assertExists.
        listOf("A · کامل", "B · ویژه", "C · در انتظار انتشار", "D · باز", "E · باز").forEach {
            compose.onNodeWithText(it).assertExists()
        }
    }
}
