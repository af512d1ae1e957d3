/*
 * Renders a study flashcard for one word inside a glass-style card. A caller-owned flipped state
 * picks between a front face, with a hint to tap, and a back face with the word's detail content
 * and optional knew or didn't-know answer buttons. The caller owns every action: going back,
 * answering, and changing the flipped state. The disabled flag greys out all of these buttons at
 * once.
 */
package app.stories

import app.lesson.ui.ProfileTitle
import app.lesson.ui.InfoRow
import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.Word

/**
 * The card only reads flipped and never writes it, so turning the card is the caller's job. The
 * disabled flag applies to the back button and to both answer buttons.
 */
@Composable
private fun GlassWordCard(
    layoutDirection: LayoutDirection,
    word: Word,
    label: String,
    onBack: (() -> Unit)?,
    disabled: Boolean,
    showQuiz: Boolean,
    flipped: MutableState<Boolean>,
    onAnswer: (Boolean) -> Unit,
) = GlassCard {
    Column(
        modifier = Modifier.fillMaxWidth().padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProfileTitle(label, 30)
            // The caption follows the flipped state, reading word and pronunciation on the front
            // and meaning and example on the back.
            InfoRow(if (flipped.value) "معنی و مثال" else "واژه و تلفظ", Icons.Filled.Style)
        }
        // Only the term itself takes the given layout direction, so a left-to-right word can sit
        // inside a right-to-left card while the header and buttons keep the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) { WordTerm(word) }
        WordMeta(word, label)
        // The back button appears only when a callback is supplied; passing null hides it.
        if (onBack != null) {
            TextButton(onClick = onBack, enabled = !disabled) { Text("بازگشت") }
        }
        if (flipped.value) {
            // The detail area sits on a rounded surface tinted with the primary color at 6% alpha,
            // which sets it apart from the glass background.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.06f),
            ) {
                WordDetailContent(word, layoutDirection, label).g(L.o_2.of(currentComposer), 0)
            }
            // The answer buttons show only on the back face and only when showQuiz is set. The
            // outlined one reports false and the filled one reports true.
            if (showQuiz) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    OutlinedButton(onClick = { onAnswer(false) }, enabled = !disabled) { Text("نمی\u200cدانستم") }
                    Button(onClick = { onAnswer(true) }, enabled = !disabled) { Text("می\u200cدانستم") }
                }
            }
        } else {
            Text(
                text = "برای دیدن معنی لمس کن",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
