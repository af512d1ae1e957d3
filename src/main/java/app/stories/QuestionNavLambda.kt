/*
 * Supplies composable lambdas for the question screen: a tab row with one tab per question,
 * labelled from 1, whose selection follows currentIndex, and the label for the button below the
 * question. Both read currentIndex.value, so changing it recomposes them.
 */
package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

fun questionTabsItem(
    currentIndex: MutableIntState,
    questions: List<*>
): @Composable LazyItemScope.() -> Unit = {
    TabRow(
        selectedTabIndex = currentIndex.value,
        containerColor = Color.Transparent,
        divider = {}
    ) {
        // One tab per index; for three questions the tabs read 1, 2 and 3, and index 2 marks the
        // third tab as selected.
        questions.indices.forEach { index ->
            Tab(
                selected = currentIndex.value == index,
                onClick = {},
                text = { Text("${index + 1}") }
            )
        }
    }
}

// Label of the button under the question: the last question leads to the result.
fun nextQuestionLabel(
    questions: List<*>,
    currentIndex: MutableIntState
): @Composable RowScope.() -> Unit = {
    Text(if (currentIndex.value + 1 == questions.size) "نتیجه" else "پرسش بعدی")
}
