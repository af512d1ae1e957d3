/*
 * Maps a navigation destination to its screen composable by mode. Modes 0 to 5 each pass the
 * shared LessonViewModel to one screen. Every other mode shows a centered placeholder with an
 * icon, two messages and a button that pops the back stack of the NavHostController held in
 * target. invoke never reads its scope or entry arguments, so the choice of screen depends on mode
 * alone.
 */
package app.stories

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.lesson.ui.reviewIcon
import app.ui.lesson.SubscriptionScreen

/**
 * Modes 0 to 5 need a LessonViewModel target; any other mode needs a NavHostController, and a
 * mismatched target throws ClassCastException during composition.
 */
class NavDestinationContent(
    val mode: Int,
    val target: Any
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (mode) {
            0 -> SubscriptionScreen(target as LessonViewModel)
            1 -> NotebookScreen(target as LessonViewModel)
            2 -> PlannerScreen(target as LessonViewModel)
            3 -> DailyProgress(target as LessonViewModel)
            4 -> MistakesScreen(target as LessonViewModel)
            5 -> WeeklyReport(target as LessonViewModel)
            // Placeholder for content that is still under review
            else -> {
                // popBackStack returns to the previous destination. When the stack has no earlier
                // entry, it returns false and the screen stays.
                val navController = target as NavHostController
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // contentDescription is null, so accessibility services skip the icon and rely
                    // on the texts below it.
                    Icon(
                        reviewIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    // Spacers of 18, 8 and 18 dp separate the icon from the title, the title from
                    // the body and the body from the button.
                    Spacer(Modifier.height(18.dp))
                    Text(
                        "\u062f\u0631 \u062d\u0627\u0644 \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u0628\u0627\u0632\u0628\u06cc\u0646\u06cc",
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    // The body uses onSurfaceVariant so it reads as secondary to the bold
                    // titleLarge heading above it.
                    Text(
                        "\u0627\u06cc\u0646 \u062f\u0631\u0633 \u067e\u0633 \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u0622\u0645\u0648\u0632\u0634\u06cc \u0648 \u0635\u0648\u062a\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0633\u0637\u062d\u200c\u0647\u0627 \u0648 \u067e\u06cc\u0634\u0631\u0641\u062a \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u062d\u0641\u0638 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(18.dp))
                    // BackButtonContent supplies the button's content, and the click only pops the
                    // back stack without touching any view model.
                    Button(onClick = { navController.popBackStack() }, content = BackButtonContent)
                }
            }
        }
    }
}
