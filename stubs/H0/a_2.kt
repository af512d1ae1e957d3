// Stands for androidx.compose.ui.text.AndroidParagraph built as (intrinsics, maxLines, overflow,
// constraints), overflow as compiled code holds TextOverflow (2 = Ellipsis); paragraph is the
// library's own, built by Paragraph().
package H0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints

class a_2(intrinsics: P0.c_2, maxLines: Int, overflow: Int, constraints: Constraints) {
    @JvmField val paragraph: Paragraph = Paragraph(intrinsics.intrinsics, constraints, maxLines, overflow == 2)
}
