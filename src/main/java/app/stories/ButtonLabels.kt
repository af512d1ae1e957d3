package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The account screen's destructive button (ScreenItemContent kind 0, error-coloured, opening its
 * warning), labelled as ProfileRouteScreen labels the account deletion.
 */
object ProfileButtonLabels {
    val danger: @Composable RowScope.() -> Unit = { Text("\u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u0648 \u062f\u0627\u062f\u0647\u200c\u0647\u0627") }
}

/** The finished practice's button (kind 11): the practice again from its first question. */
object LessonButtonLabels {
    val finish: @Composable RowScope.() -> Unit = { Text("\u062a\u0645\u0631\u06cc\u0646 \u062f\u0648\u0628\u0627\u0631\u0647") }
}

/** Reading the stored progress again after a failed read (kind 14). */
object RetryButtonLabels {
    val retry: @Composable RowScope.() -> Unit = { Icon(Icons.Outlined.Refresh, contentDescription = null) }
}

/** The account check's buttons (ComposeScreenLambda kind 2): the check again, and signing out. */
object AccountButtonContents {
    val retry: @Composable RowScope.() -> Unit = { Text("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647") }
    val logout: @Composable RowScope.() -> Unit = { Text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628") }
}
