/*
 * Runs the click and effect actions of the lesson, placement, quiz, media, invite, planner and
 * story screens through one function object. Each constructor fills three untyped slots, target,
 * first and second. Two constructors fix the action id; the others take it along with a chosen
 * argument order. On invoke, the branch for actionId casts the slots to the types it needs, so the
 * values passed must match that branch, or a ClassCastException is thrown at click time. Action 12
 * returns a new MutableIntState; every other branch returns Unit.
 */
package app.stories

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.common.SharedHelpers
import app.util.TextHelpers
import app.ui.lesson.LessonUi
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.MediaFile
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.AlrerioPlannerSettings
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryPart
import kotlinx.coroutines.flow.update

/** The item a list shows as selected; its type is not known (nothing constructs action 17 and up). */
typealias ListItemData = Any

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Click and effect actions of several screens; [actionId] selects the action.
 */
class ScreenActions : () -> Any {
    /**
     * Ids 0 to 16 have their own branches. Any other id falls to the else branch, which copies
     * first into target and clears second.
     */
    val actionId: Int
    val target: Any?
    val first: Any?
    val second: Any?

    constructor(
        target: MutableState<*>,
        first: MutableState<*>,
        second: MutableState<*>,
    ) {
        // This order always means action 13, which resets target, sets first to "general" and sets
        // second to true.
        actionId = 13
        this.target = target
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, target: Any?, actionId: Int) {
        this.actionId = actionId
        this.first = first
        this.second = second
        this.target = target
    }

    // The last parameter only tells this argument order apart.
    constructor(second: Any?, first: Any?, target: Any?, actionId: Int, variant: Byte) {
        this.actionId = actionId
        this.second = second
        this.first = first
        this.target = target
    }

    // The last parameter only tells this argument order apart.
    constructor(first: Any?, target: Any?, second: Any?, actionId: Int, variant: Boolean) {
        this.actionId = actionId
        this.first = first
        this.target = target
        this.second = second
    }

    /**
     * This order always means action 11: target receives the string and first is cleared.
     */
    constructor(second: String, target: MutableState<*>, first: MutableState<*>) {
        actionId = 11
        this.second = second
        this.target = target
        this.first = first
    }

    override fun invoke(): Any = when (actionId) {
        0 -> {
            val state = target as MutableState<String>
            val text = state.value

            // The input is cleared only when sendChatMessage returns true, so text that was not sent
            // stays in the field.
            if ((first as LessonViewModel).sendChatMessage(text, second as String)) {
                state.value = ""
            }
            Unit
        }

        1 -> {
            val item = first as Pair<*, *>
            // A pair keyed "placement" runs the no-argument callback in second. Any other key is
            // passed to the callback in target.
            if (item.first == "placement") {
                (second as () -> Any?).invoke()
            } else {
                (target as (Any?) -> Any?).invoke(item.first)
            }
            Unit
        }

        2 -> {
            val code = LessonUi.languageCodeOf(target as Content)
            (first as (String, String) -> Any?).invoke(code, second as String)
            Unit
        }

        3 -> {
            val id = (second as Question).id
            val answer = (target as MutableState<String>).value
            val chat = first as LessonViewModel
            // The question is looked up by id in the current UI state. When no question has that
            // id, nothing is recorded and no feedback is set.
            val question = chat.uiState.value.questions.firstOrNull { it.id == id }
            if (question != null) {
                // A blank expected answer is always counted wrong. Otherwise both sides go through
                // LearningRepositoryImpl.normalize before they are compared.
                val correct = !question.answer.isBlank() &&
                    LearningRepositoryImpl.normalize(answer) == LearningRepositoryImpl.normalize(question.answer)
                val feedback = Feedback(question.id, correct, question.explanation, 0)
                val releaseStatus = chat.uiState.value.detail?.data?.get("release_status")
                // Recording is skipped only for "qa_draft". A missing detail or data map gives
                // null, which differs from "qa_draft", so recording still happens.
                if (releaseStatus != "qa_draft") {
                    val store = chat.signatureStore
                    if (!feedback.correct) {
                        // The mistake is tied to the lesson id, or to an empty id when there is no
                        // detail.
                        store.recordMistake(question, answer, chat.uiState.value.detail?.id ?: "")
                    }
                    store.addActivity("practice")
                }
                // Feedback is shown whether or not the activity was recorded.
                chat.uiStateFlow.update { it.copy(practiceFeedback = feedback) }
            }
            Unit
        }

        4 -> {
            (first as LessonViewModel).clearSearch()
            (target as MutableState<String>).value = ""
            TextHelpers.addToValue(second as MutableIntState, 1)
            Unit
        }

        5 -> {
            val level = (target as PlacementResult).recommended_level
            (first as (String) -> Any?).invoke("catalog/academy-" + (second as String) + "-" + level)
            Unit
        }

        // Restarting a quiz clears the given answers, returns the index to 0 and removes the
        // stored quiz result.
        6 -> {
            (second as SnapshotStateMap<*, *>).clear()
            (target as MutableIntState).intValue = 0
            (first as LessonViewModel).uiStateFlow.update { it.copy(quizResult = null) }
            Unit
        }

        7 -> {
            // toMap takes a snapshot of the entries, so edits to the answer map after submitting
            // do not change what submitAnswers received.
            val answers = (target as SnapshotStateMap<*, *>).toMap()
            val chat = first as LessonViewModel
            @Suppress("UNCHECKED_CAST")
            chat.submitAnswers(second as String, answers as Map<String, String>)
            Unit
        }

        8 -> {
            val lesson = target as Content
            val code = LessonUi.languageCodeOf(lesson)
            val id = lesson.id
            val route = SharedHelpers.builderOf("ultimate/", code, "/")
                .append(second as String)
                .append("/lesson/")
                .append(id)
                .toString()
            (first as (String) -> Any?).invoke(route)
            Unit
        }

        9 -> {
            val media = first as MediaFile
            val context = second as Context
            // Any exception while parsing the URL, building the request, getting the service or
            // enqueueing turns into the failure message. Either way, target ends up holding one of
            // the two status texts.
            val status = try {
                // Every mime type not listed, including every video type, gets the "mp4"
                // extension.
                val extension = when (media.mime) {
                    "image/jpeg" -> "jpg"
                    "image/webp" -> "webp"
                    "application/pdf" -> "pdf"
                    "application/zip" -> "zip"
                    "image/png" -> "png"
                    "application/octet-stream" -> "bin"
                    "audio/mpeg" -> "mp3"
                    else -> "mp4"
                }
                // The file is saved as the media id plus the extension, under the Downloads folder
                // of the app's own external files directory.
                val request = DownloadManager.Request(Uri.parse(media.url))
                    .setTitle("رسانه\u0654 ونورا")
                    .setMimeType(media.mime)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "${media.id}.$extension")
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                "دانلود آغاز شد؛ وضعیت را در اعلان دستگاه ببین."
            } catch (ignored: Exception) {
                "دانلود آغاز نشد؛ دوباره تلاش کن."
            }
            (target as MutableState<String>).value = status
            Unit
        }

        10 -> {
            // The shared plain text holds the string in second on its own line, followed by the
            // string in first after a label.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "به ونورا دعوت شدی!\n${second as String}\nکد دعوت: ${first as String}",
                )
            val chooser = Intent.createChooser(intent, "اشتراک لینک دعوت")
            (target as Context).startActivity(chooser)
            Unit
        }

        11 -> {
            (target as MutableState<String?>).value = second as String
            (first as MutableState<String?>).value = null
            Unit
        }

        12 -> {
            val store = first as SignatureStore
            val id = second as String
            // A story with no saved progress starts at part 0.
            val progress = store.getStoryProgress()[id] ?: 0
            val lastIndex = (target as AlrerioStory).parts.lastIndex
            // The saved part is clamped to a valid index: with 5 parts, a saved 9 becomes 4. For a
            // story with no parts, lastIndex is -1, and coerceIn(0, -1) would throw, so the upper
            // bound becomes 0 instead.
            mutableIntStateOf(progress.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
        }

        13 -> {
            (target as MutableState<Any?>).value = null
            (first as MutableState<String>).value = "general"
            setBooleanState(second as MutableState<Boolean>, true)
            Unit
        }

        14 -> {
            val settings = (target as MutableState<AlrerioPlannerSettings>).value
            val store = first as SignatureStore
            // The settings are saved under "planner_v2", a "planner" activity is logged, and the
            // counter in second is passed to addToValue with 1.
            store.saveJson(settings, "planner_v2")
            store.addActivity("planner")
            TextHelpers.addToValue(second as MutableIntState, 1)
            Unit
        }

        15 -> {
            val store = first as SignatureStore
            val id = second as String
            // The saved ids are copied into a mutable set, so the toggle edits the copy before it
            // is saved back.
            val favs = store.getFavoriteStoryIds().toMutableSet()
            // Toggling flips membership. For example, with saved ids {a}, toggling a saves an
            // empty set and sets target to false; toggling it again saves {a} and sets true.
            val active = if (favs.contains(id)) {
                favs.remove(id)
                false
            } else {
                favs.add(id)
                true
            }
            store.saveJson(favs, "story_favorites")
            (target as MutableState<Boolean>).value = active
            Unit
        }

        16 -> {
            (target as MutableState<TextToSpeech?>).value?.speak(
                (first as AlrerioStoryPart).text,
                0,
                null,
                SharedHelpers.joinNumber((second as MutableIntState).intValue, "alrerio-story-part-"),
            )
            Unit
        }

        else -> {
            (target as MutableState<ListItemData>).value = first as ListItemData
            (second as MutableState<Any?>).value = null
            Unit
        }
    }
}
