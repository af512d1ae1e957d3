// Stands for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics built as (text, style,
// spanStyles, placeholders, fontFamilyResolver, density); intrinsics is the library's own.
package P0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class c_2(
    text: String, style: TextStyle, spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>, fontFamilyResolver: FontFamily.Resolver, density: Density,
) {
    @JvmField
    val intrinsics: ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver)
}
