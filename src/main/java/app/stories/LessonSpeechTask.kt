/*
 * Runs one of three actions as a plain callback, chosen by the kind its constructor sets: speaking
 * a text with TextToSpeech, forwarding a word-grid tap, or launching a save. The same untyped
 * fields hold different types for each kind, so what a field means depends on which constructor
 * ran. Speech splits the text into chunks of at most 2400 characters and queues them in order.
 */
package app.stories

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lesson.ui.handleWordGridTap
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.WordGrid
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.Locale

@Suppress("UNCHECKED_CAST")
/**
 * خواندن متن با TTS (kind 0)، انتخاب در جدول واژه (kind 1) و اجرای ذخیره (kind 2).
 */
internal class LessonSpeechTask(
    private val kind: Int,
    private val ttsState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val languageTag: Any?,
    private val text: Any?,
    private val source: Any?,
    private val stateOut: Any?,
    private val content: Any?) : () -> Unit {
    /**
     * For speech, source is the text to read, and text is the language name used in the
     * missing-voice message. stateOut is a flag set to true when speaking starts.
     */
    constructor(languageTag: String, text: String, source: String, ttsState: MutableState<*>, statusState: MutableState<*>, stateOut: MutableState<*>, content: Content) : this(0, ttsState, statusState, languageTag, text, source, stateOut, content)

    constructor(ttsState: MutableState<*>, statusState: MutableState<*>, languageTag: MutableIntState, text: MutableIntState, stateOut: MutableIntState, content: MutableIntState, source: WordGrid) : this(1, ttsState, statusState, languageTag, text, source, stateOut, content)

    /**
     * For saving, source is the repository, stateOut is the list passed on, and content is the
     * scope the save is launched in.
     */
    constructor(ttsState: MutableState<*>, statusState: MutableState<*>, source: ProgressRepository, languageTag: String, text: String, stateOut: List<*>, content: CoroutineScope) : this(2, ttsState, statusState, languageTag, text, source, stateOut, content)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // When no engine is stored, the call does nothing and leaves the status and flag
                // unchanged.
                val tts = this.ttsState.value as TextToSpeech?
                if (tts != null) {
                    val ttsLanguage = tts.setLanguage(Locale.forLanguageTag(this.languageTag as String))
                    val statusState = this.statusState as MutableState<String?>
                    // setLanguage returns a negative code for a missing or unsupported language,
                    // so only non-negative results go on to speak.
                    if (ttsLanguage >= 0) {
                        statusState.value = null
                        (this.stateOut as MutableState<Boolean>).value = true
                        tts.stop()
                        val text = this.source as String
                        val lines = text.split("\n")
                        val arrayList = ArrayList<String>()
                        for (obj in lines) {
                            arrayList.add(obj.trim())
                        }
                        val normalized = ArrayList<String>()
                        for (obj in arrayList) {
                            if (!obj.isBlank()) {
                                normalized.add(obj)
                            }
                        }
                        val chunks = ArrayList<String>()
                        var pending = ""
                        for (line in normalized) {
                            // A line over 2400 characters first flushes the pending chunk and is
                            // then cut into fixed pieces, so a 5000-character line gives 2400,
                            // 2400 and 200.
                            if (line.length > 2400) {
                                if (!pending.isBlank()) {
                                    chunks.add(pending.trim())
                                    pending = ""
                                }
                                chunks.addAll(line.chunked(2400))
                            } else {
                                // Lines are joined with newlines until the next one would pass
                                // 2400. For example, pending 1500 plus a 1000-character line needs
                                // 2501, so the 1500 is flushed and the 1000 starts a new chunk.
                                if (pending.isBlank() || pending.length + 1 + line.length > 2400) {
                                    if (!pending.isBlank()) {
                                        chunks.add(pending.trim())
                                    }
                                    pending = line
                                } else {
                                    pending = pending + "\n" + line
                                }
                            }
                        }
                        if (!pending.isBlank()) {
                            chunks.add(pending.trim())
                        }
                        var index = 0
                        for (chunk in chunks) {
                            // The first chunk uses queue mode 0 (QUEUE_FLUSH) and later ones use 1
                            // (QUEUE_ADD), so the chunks play in order. The ids run as
                            // content-id-0, content-id-1 and so on.
                            tts.speak(chunk, if (index == 0) 0 else 1, null, "${(this.content as Content).id}-$index")
                            index += 1
                        }
                    } else {
                        statusState.value = "صدای ${this.text as String} روی دستگاه نصب نیست."
                    }
                }
            }
            1 -> {
                val first = this.languageTag as MutableIntState
                // Both values are read before the call, so handleWordGridTap receives the two
                // states along with the values they held when this ran.
                val firstValue = first.intValue
                val second = this.text as MutableIntState
                val secondValue = second.intValue
                handleWordGridTap(this.source as WordGrid, this.ttsState, this.stateOut as MutableIntState, this.statusState, this.content as MutableIntState, first, second, firstValue, secondValue)
            }
            else -> {
                val t = SaveActionCoroutine(this.source as ProgressRepository, this.languageTag as String, this.text as String, this.stateOut as List<Any?>, null)
                launchAction(this.content as CoroutineScope, this.ttsState, this.statusState, t)
            }
        }
    }
}
