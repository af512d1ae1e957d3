/*
 * Returns a composable that renders amount as one short status label chosen by kind. The kinds
 * cover points gained, a boxed number, a duration in weeks or months, minutes, a weekday-based
 * label, days left in a period, and a card count. Any kind outside 0 to 5, including negative
 * values, falls to the card-count label.
 */
package app.stories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun statusLabelLambda(amount: Int, kind: Int): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            Text("$amount \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0645\u0633\u06cc\u0631 \u0631\u0634\u062f \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f.")
        }
        1 -> {
            // The number is centred in a fixed 46 dp box in the secondary colour, so the box keeps
            // its size whatever the digit count.
            Box(Modifier.size(46.dp), contentAlignment = Alignment.Center) {
                Text(
                    amount.toString(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
        2 -> {
            // Below five weeks the value is shown in weeks, otherwise in months
            var count = amount
            // Integer division drops the remainder. For example, amount 9 gives 9 / 4 = 2 months,
            // and amount 4 stays 4 weeks.
            val unit = if (amount < 5) {
                " \u0647\u0641\u062a\u0647"
            } else {
                count = amount / 4
                " \u0645\u0627\u0647"
            }
            Text("$count$unit")
        }
        3 -> {
            Text("$amount \u062f\u0642\u06cc\u0642\u0647")
        }
        4 -> {
            Text(x4.h_2.D0(2, weekdayLabel(amount)))
        }
        // A positive amount shows the days remaining, and zero or a negative amount shows a fixed
        // label instead.
        5 -> Text(
            if (amount > 0) "$amount \u0631\u0648\u0632 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647 \u0641\u0639\u0644\u06cc"
            else "\u0639\u0636\u0648\u06cc\u062a \u0641\u0639\u0627\u0644"
        )
        else -> Text("$amount \u06a9\u0627\u0631\u062a")
    }
}
