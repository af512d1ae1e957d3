/*
 * Header for a word list. The kind picks an empty-state message, a review-start label or a plain
 * count, all built from the items list.
 */
package app.stories

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.lesson.ui.StatusMessage

class ListHeaderContent(
    private val kind: Int,
    private val items: List<*>,
) : ItemContent {
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            // With kind 0, an empty list gives "no saved mistakes yet, great". A non-empty list
            // means a search matched nothing.
            0 -> StatusMessage(
                if (items.isEmpty()) {
                    "فعلاً اشتباه ذخیره‌شده‌ای نداری؛ عالیه."
                } else {
                    "چیزی با این جست‌وجو پیدا نشد."
                }
            )

            // Kind 1 with 12 items reads "start reviewing 12 words". Any other kind shows only "12
            // words".
            1 -> Text(text = "شروع مرور ${items.size} واژه")
            else -> Text(
                text = "${items.size} واژه",
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
