/*
 * Maps one value to another by a kind number fixed at construction, so one function object can
 * serve as a sort key, row reader, predicate or small transform. Each branch casts data to the
 * type it expects: stories, SQLite statements, lesson progress, words, arena prompts, questions,
 * dates or strings.
 */
package app.stories

import androidx.sqlite.SQLiteStatement
import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.ArenaPrompt
import com.alrerio.app.domain.ExerciseRules
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.Word
import java.time.LocalDate
import kotlin.random.Random

class ModelMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = when (kind) {
        // indexOf returns -1 for a code not in the list, which places it before every listed code
        // when used as a sort key.
        0 -> listOf("en", "tr", "ar", "fr", "es", "de").indexOf((data as AlrerioStory).languageCode)
        1 -> listOf("A1", "A2", "B1", "B2", "C1", "C2").indexOf((data as AlrerioStory).level)
        2 -> (data as AlrerioStory).episode
        3 -> throw NotImplementedError()
        4 -> (data as SQLiteStatement).step()
        5 -> {
            val statement = data as SQLiteStatement
            buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
        }
        6 -> Unit
        7 -> data
        8 -> (data as LessonProgress).completed
        9 -> (data as LessonProgress).content_id
        10 -> true
        // Counts one more conversation for today.
        11 -> {
            val progress = data as UltimateProgress
            val date = LocalDate.now()
            val day = progress.day(date)
            // The updated day is stored under date.toString(), the ISO key, replacing any entry
            // already under that key.
            progress.copy(days = progress.days + (date.toString() to day.copy(conversations = day.conversations + 1)))
        }
        12 -> (data as Word).id
        13 -> ArenaEngine.promptLine(data as Word)
        14 -> ArenaEngine.isPhraseWord(data as Word)
        15 -> ArenaEngine.promptQuestion(data as ArenaPrompt)
        16 -> ArenaEngine.questionKey(data as Question)
        17 -> ArenaEngine.promptLabel(data as ArenaPrompt)
        18 -> ArenaEngine.promptBodyFa(data as ArenaPrompt)
        19 -> ExerciseRules.normalize(data as String)
        20 -> UltimateProgress.dayKey(data as LocalDate)
        // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to 2147483647
        // (Int.MAX_VALUE) without overflow.
        21 -> Random.nextInt(2147418112) + 65536
        22 -> (data == null)
        else -> data as? z4.q_2
    }
}
