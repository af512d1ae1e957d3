/*
 * Draws one expandable word card: a padded column whose header row shows the word and its meaning
 * next to an action button, followed by an optional review-count line, a toggle, and the example
 * and details while expanded. WordCard is the composable body lambda, so all layout is built by
 * hand through the Composer. Three nodes nest in order: the outer column, the header row and a
 * weighted text column. Each node must be closed with endNode in reverse order. The remembered
 * click handlers are rebuilt only when the state, word, scope or tag they capture changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.stories

import app.lesson.ui.LessonUiKt.Paragraphs as LocalizedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import t.LayoutWeight.element as LayoutWeightElement
import t.s_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import t.c0_2.a as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import X.a_2.c as materializeModifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.details.WordDetails
import app.text.LocalizedText
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.Word

class WordCard(val progress: UltimateProgress, val word: Word, val expandedState: MutableState<String?>, val expanded: Boolean, val languageCode: String, val selectionState: MutableState<String?>, val hintState: MutableState<Boolean>, val viewModel: kotlinx.coroutines.CoroutineScope, val repository: LessonViewModel, val tag: String, val showDetails: Boolean) : Function3<ColumnScope, Composer, Int, Unit> {
   override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
      // Masks the change flags with 17, and skips the whole body only when the result is exactly
      // 16 and the composer is skipping, keeping the previously emitted nodes.
      if ((changed and 17) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         val modifier = Modifier
         val paddedModifier = modifier.padding(horizontal = 14.dp, vertical = 9.dp)
         val verticalArrangement = Arrangement.Top
         val horizontalAlignment = Alignment.Start

         // Outer column node
         val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
         val columnHash = composer.compoundKeyHash
         val columnLocals = composer.currentCompositionLocalMap
         val columnModifier = materializeModifier(composer, paddedModifier)
         val nodeFactory = w0.j_2.b
         // A node is created on first insertion and reused on recomposition; the setters below
         // then apply measure policy, locals, key hash and modifier to it.
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(nodeFactory)
         } else {
            composer.useNode()
         }

         val setMeasurePolicy = w0.j_2.f
         L.b_2.w(composer, columnPolicy, setMeasurePolicy)
         val setLocals = w0.j_2.e
         L.b_2.w(composer, columnLocals, setLocals)
         val setCompositeKeyHash = w0.j_2.g
         // The key hash is written only on insertion or when the remembered value differs from the
         // current hash, so unchanged recompositions do no extra work.
         if (composer.inserting || composer.rememberedValue() != columnHash) {
            d0.d_2.n(columnHash, composer, columnHash, setCompositeKeyHash)
         }

         val setModifier = w0.j_2.d
         L.b_2.w(composer, columnModifier, setModifier)

         // Header row: word texts and the action button
         val verticalAlignment = Alignment.CenterVertically
         // The header row is opened inside the outer column and stays open until the endNode after
         // the action button.
         val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
         val rowHash = composer.compoundKeyHash
         val rowLocals = composer.currentCompositionLocalMap
         val rowModifier = materializeModifier(composer, modifier)
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(nodeFactory)
         } else {
            composer.useNode()
         }

         L.b_2.w(composer, rowPolicy, setMeasurePolicy)
         L.b_2.w(composer, rowLocals, setLocals)
         if (composer.inserting || composer.rememberedValue() != rowHash) {
            d0.d_2.n(rowHash, composer, rowHash, setCompositeKeyHash)
         }

         L.b_2.w(composer, rowModifier, setModifier)

         // Weighted column holding the word and its meaning
         require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
         // A weight of 1 with fill set to true makes the text column take all the row width left
         // over after the button.
         val weightModifier = LayoutWeightElement(1.0f, true)
         val textsPolicy = columnMeasurePolicy(Arrangement.spacedBy(3.dp), horizontalAlignment, composer, 6)
         val textsHash = composer.compoundKeyHash
         val textsLocals = composer.currentCompositionLocalMap
         val textsModifier = materializeModifier(composer, weightModifier)
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(nodeFactory)
         } else {
            composer.useNode()
         }

         L.b_2.w(composer, textsPolicy, setMeasurePolicy)
         L.b_2.w(composer, textsLocals, setLocals)
         if (composer.inserting || composer.rememberedValue() != textsHash) {
            d0.d_2.n(textsHash, composer, textsHash, setCompositeKeyHash)
         }

         L.b_2.w(composer, textsModifier, setModifier)
         // The word runs right-to-left only for the language code "ar" and left-to-right for every
         // other code, while the meaning below is always right-to-left.
         LocalizedText(word.word, if (languageCode == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr, true, false, composer, 384, 8)
         LocalizedText(word.meaning, LayoutDirection.Rtl, false, false, composer, 48, 12)
         // This closes only the text column, so the action button lands in the header row.
         composer.endNode()

         // The action button is enabled only while nothing is selected
         val enabled = selectionState.value == null
         composer.startReplaceGroup(-1224400529)
         // The handler captures the selection and hint states, word, scope, view model and tag, so
         // a change in any of them forces a new instance; otherwise the remembered one is reused.
         val actionInvalid = composer.changed(selectionState) or composer.changedInstance(word) or composer.changed(hintState) or composer.changedInstance(viewModel) or composer.changedInstance(repository) or composer.changed(tag)
         var action = composer.rememberedValue()
         if (actionInvalid || action === Composer.Empty) {
            val newAction = WordCardAction(word, viewModel, selectionState, hintState, repository, tag)
            composer.updateRememberedValue(newAction)
            action = newAction
         }

         @Suppress("UNCHECKED_CAST")
         val onAction = action as () -> Unit
         composer.endReplaceGroup()
         // The enabled flag computed above is passed straight through, so the button stops
         // responding as soon as any selection exists.
         I.j1_2.k(onAction, null, enabled, null, T.j_2.d(-1647249279, FlagContent(2, showDetails), composer), composer, 196608, 26)
         composer.endNode()

         // For a count of 0 nothing is drawn; for 3 a single text line containing the number 3
         // appears under the header.
         val mistakeCount = progress.mistakeCount(word.id)
         // The replace group wraps the conditional text so composition slots stay aligned whether
         // or not the message is shown.
         composer.startReplaceGroup(1124808502)
         if (mistakeCount > 0) {
            val message = "در " + mistakeCount + " دورِ بازی نیاز به مرور داشته"
            val style = (composer.consume(I.t2_2.a) as I.s2_2).n
            I.r2.b(message, null, (composer.consume(I.e0_2.a) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
         }

         composer.endReplaceGroup()
         composer.startReplaceGroup(-1746271574)
         // The toggle is built from the current expanded flag, so it must be recreated whenever
         // that flag, the shared expanded state or the word changes.
         val toggleInvalid = composer.changed(expandedState) or composer.changed(expanded) or composer.changedInstance(word)
         var toggle = composer.rememberedValue()
         if (toggleInvalid || toggle === Composer.Empty) {
            toggle = WordStateAction(expanded, word, expandedState, 1)
            composer.updateRememberedValue(toggle)
         }

         @Suppress("UNCHECKED_CAST")
         val onToggle = toggle as () -> Unit
         composer.endReplaceGroup()
         I.j1_2.o(onToggle, null, false, null, null, null, T.j_2.d(1516545861, WordFlagContent(3, word, expanded), composer), composer, 805306368, 510)

         // Example and details are shown only while the card is expanded
         composer.startReplaceGroup(1124822874)
         // The outer replace group keeps the expanded and collapsed layouts in separate slot
         // groups so switching between them recomposes cleanly.
         if (expanded) {
            composer.startReplaceGroup(1124824154)
            // A blank example is skipped, but the details block is still drawn for every expanded
            // card.
            if (!word.example.isBlank()) {
               LocalizedText(word.example, null, false, false, composer, 0, 14)
            }

            composer.endReplaceGroup()
            WordDetails(word, languageCode, null, composer, 0, 4)
         }

         composer.endReplaceGroup()
         // This closes the outer column opened at the start, balancing the three node starts.
         composer.endNode()
      }
   }
}
