/*
 * Reads the current code and invite strings when invoked, then passes them with the fixed enabled
 * flag to verifySmsCode.
 */
package app.stories

import androidx.compose.runtime.MutableState

class JoinWithInviteAction(
    val viewModel: LessonViewModel,
    val enabled: Boolean,
    val codeState: MutableState<String>,
    val inviteState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val code = codeState.value
        val invite = inviteState.value
        viewModel.verifySmsCode(code, invite, enabled)
    }
}
