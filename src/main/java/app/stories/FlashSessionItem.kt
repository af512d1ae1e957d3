/*
 * Renders one lazy-list item for a flash-card study session, showing either the current card or an
 * idle summary. The current word comes from taking the id at session.index in session.words and
 * matching it against allWords. The card branch runs only when both the session and that word
 * exist. It shows a progress bar, a card counter and StudyScreens.flashCard. Otherwise the item
 * shows a completion line for finished sessions, an empty-bank card, or deck counts with start and
 * restart buttons. The shared flipped and revealed states are passed to the card click, answer and
 * start handlers.
 */
package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.Mastery
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.Word

/**
 * The counter is one-based, so index 2 in a ten-word session reads as card 3 of 10. If the id at
 * that index has no match in allWords, the idle branch runs even mid-session. key(session.id,
 * current.id) drops the remembered handlers whenever the card changes. Mastery falls back to NEW
 * for a word with no review. Start is disabled while flipped is true or cards is empty, and
 * restart appears only when cards is empty.
 */
class FlashSessionItem(val session: FlashSession?, val deckName: String, val sourceLanguage: String, val settings: UltimateSettings, val progress: UltimateProgress, val navigator: kotlinx.coroutines.CoroutineScope, val repository: ProgressRepository, val title: String, val showEmptyState: Boolean, val cards: List<Word>, val bankWords: List<Word>, val filter: String, val allWords: List<Word>, val flipped: MutableState<Boolean>, val revealed: MutableState<Boolean>, val onFinish: L.d0_2) { @Composable fun invoke(scope: LazyItemScope) { val session = session; val current: Word? = session?.words?.getOrNull(session.index)?.let { id -> allWords.firstOrNull { word -> word.id == id } }; if (session != null && current != null) { val sessionProgress = remember(session) { SessionLambdas(5, session) }; LinearProgressIndicator(progress = sessionProgress, modifier = Modifier.fillMaxWidth()); Text(text = "کارت ${session.index + 1} از ${session.words.size}", style = MaterialTheme.typography.titleLarge); key(session.id, current.id) { val mastery = progress.reviews[current.id]?.mastery ?: Mastery.NEW; val isFav = progress.favorites.contains(current.id); val onCardClick = remember(navigator, repository, title, current) { WordCardClick(repository, title, current, navigator, flipped, revealed) }; val onAnswer = remember(navigator, repository, title, session, current) { WordCardAnswer(repository, title, session, current, navigator, flipped, revealed) }; StudyScreens.flashCard(current, deckName, sourceLanguage, settings, mastery, isFav, onCardClick, onAnswer, flipped.value) } } else { if (session != null && session.finished) Text(text = "جلسه کامل شد · ${session.recalled} از ${session.words.size} واژه را به خاطر آوردی."); if (showEmptyState && cards.isEmpty()) InfoCard("واژه\u200cای برای مرور در این بانک باقی نمانده است.", "") else { Text(text = "${cards.size} کارت در نوبت بعدی · ${bankWords.size} واژه در بانک"); val startEnabled = cards.isNotEmpty() && !flipped.value; val onStart = remember(navigator, repository, title, filter, cards) { StartFlashSession(flipped, revealed, repository, title, filter, cards, navigator) }; Button(onClick = onStart, modifier = Modifier.fillMaxWidth(), enabled = startEnabled) { Text(text = "نمایش نتایج") }; if (cards.isEmpty()) { val onRestart = remember { IntStateLambdas(onFinish, 12) }; OutlinedButton(onClick = onRestart) { Text(text = "مرور دوباره") } } } } } }
