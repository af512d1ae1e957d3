/*
 * Draws one of four review-screen controls, chosen by caseIndex. These are a full-width button, an
 * AppTextButton, one outlined button per review grade, or a text label. Cases 0 to 2 cast target
 * to a one-argument function and wrap it in remembered click actions. The last case casts target
 * to a Word. A target of the wrong type throws ClassCastException.
 */
package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.Word

class ScreenSpec(
    private val caseIndex: Int,
    private val target: Any,
    private val isExpanded: Boolean,
) {

    /**
     * The secondary constructor only reorders its arguments and narrows target to a function type;
     * mode becomes caseIndex.
     */
    constructor(
        target: Function1<*, *>,
        isExpanded: Boolean,
        mode: Int,
    ) : this(caseIndex = mode, target = target, isExpanded = isExpanded)

    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                val target = target as Function1<*, *>
                // remember is keyed on target, so the same action instance survives recomposition
                // until a different function is passed in.
                val action = remember(target) {
                    ScreenNameAction(
                        caseIndex = 0,
                        target = target,
                    )
                }
                Button(
                    onClick = action,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    val content = ScreenContentLambda5(
                        caseIndex = 0,
                        target = isExpanded,
                    )
                    content.invoke(this)
                }
            }

            1 -> {
                val target = target as Function1<*, *>
                val action = remember(target) { ScreenNameAction(8, target) }
                AppTextButton(isExpanded, action)
            }

            2 -> {
                val target = target as Function1<*, *>
                val entries = ReviewGrade.entries
                val value = entries.iterator()
                while (value.hasNext()) {
                    val grade = value.next()
                    // Keying by target and grade caches one action per button. The loop runs once
                    // per ReviewGrade entry in declaration order, so the remember calls keep a
                    // stable order.
                    val action = remember(target, grade) {
                        ActionRunner2(
                            caseIndex = 18,
                            target = target,
                            adjoint = grade,
                        )
                    }
                    // The grade buttons are disabled while isExpanded is true.
                    val enabled = !isExpanded
                    val content = GradeLabelContent(
                        caseIndex = 9,
                        target = grade,
                    )
                    OutlinedButton(
                        onClick = action,
                        enabled = enabled,
                    ) {
                        content.invoke(this)
                    }
                }
            }

            else -> {
                // When isExpanded is true, its label wins. Otherwise, a blank example (empty or
                // whitespace only) picks the first alternative label, and any other example picks
                // the last.
                val target = target as Word
                Text(
                    text = if (isExpanded) "بستن جزئیات"
                    else if (target.example.isBlank()) "تلفظ"
                    else "مثال و تلفظ",
                )
            }
        }
    }
}
