/*
 * Runs one of twenty numbered UI actions, or a regex fallback, chosen by kind, casting target and
 * argument to whatever that branch needs. Each instance is a no-argument function, so it can be
 * handed anywhere a () -> Any? callback is expected. The actions cover navigation, text-to-speech
 * control, counter and field updates, the daily-bonus grant and progress fractions. Only the three
 * progress branches and the fallback return a value. A target or argument of the wrong type for
 * the kind throws ClassCastException.
 */
package app.stories

import app.util.TextHelpers
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.PhoneAuth
import com.alrerio.app.domain.PhraseTopic
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.ReviewGrade
import com.alrerio.app.domain.AlrerioStory
import java.time.LocalDate

@Suppress("UNCHECKED_CAST")
class ActionRunner2(val kind: Int, val target: Any, val argument: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A route counts as known only when some nav item has exactly that route string;
                // known routes are navigated to with "languages" as the third argument, unknown
                // ones just pop the back stack.
                val destination = navItems.firstOrNull { it.route == argument as String }
                if (destination != null) {
                    NavigateToRoute(argument as String, target as androidx.navigation.NavHostController, "languages")
                } else {
                    (target as androidx.navigation.NavHostController).popBackStack()
                }
            }
            1 -> {
                val lessonViewModel = target as LessonViewModel
                // Pending lesson state is cleared before the callback opens the phone profile
                // route.
                lessonViewModel.clearPendingState()
                (argument as (String) -> Unit).invoke("profile/phone")
            }
            // Speech is stopped only if an engine exists, but the flag is cleared either way.
            2 -> {
                (target as MutableState<TextToSpeech?>).value?.stop()
                (argument as MutableState<Boolean>).value = false
            }
            3 -> {
                (target as LessonViewModel).sendChatMessage((argument as ChatTurn).content, null)
            }
            4 -> (target as (String) -> Unit).invoke((argument as Destination).route)
            5 -> (target as (String) -> Unit).invoke("detail/" + (argument as LessonProgress).content_id)
            6 -> {
                (argument as MutableIntState).intValue = 0
                (target as LessonViewModel).resetFlags()
            }
            // The current index counts as answered, so index 2 of 10 questions gives (2 + 1) / 10
            // = 0.3.
            7 -> return ((argument as MutableIntState).intValue + 1).toFloat() / (target as PlacementTest).questions.size
            8 -> {
                (target as MutableState<String>).value = ""
                // Clears the text field and advances the counter by one.
                TextHelpers.addToValue(argument as MutableIntState, 1)
            }
            9 -> {
                val clipboardManager = target as ClipboardManager
                // An empty clipboard passes an empty string to PhoneAuth.otp.
                val text = clipboardManager.getText()
                (argument as MutableState<String>).value = PhoneAuth.otp(text?.text ?: "")
            }
            10 -> (argument as MutableState<PhraseTopic>).value = target as PhraseTopic
            11 -> {
                val synchronizationHandler = target as SignatureStore
                val localDate = LocalDate.now()
                val sharedPreferences = synchronizationHandler.prefs
                // The key holds the date of the last grant, so the 20 coins are paid at most once
                // per day; the counter is incremented on every path.
                if (sharedPreferences.getString("daily_bonus", "") != localDate.toString()) {
                    val transferTarget = synchronizationHandler.getDailyMissions(localDate)
                    // The bonus is granted only once every mission of the day is completed.
                    if (transferTarget.any { !it.completed }) {
                        TextHelpers.addToValue(argument as MutableIntState, 1)
                    } else {
                        // Writing today's date first marks the bonus as taken for the rest of the
                        // day.
                        sharedPreferences.edit().putString("daily_bonus", localDate.toString()).apply()
                        synchronizationHandler.addCoins(20)
                        synchronizationHandler.addActivity("daily_bonus")
                        TextHelpers.addToValue(argument as MutableIntState, 1)
                    }
                } else {
                    TextHelpers.addToValue(argument as MutableIntState, 1)
                }
            }
            12 -> (target as (String) -> Unit).invoke("story/" + (argument as AlrerioStory).id)
            // Same offset fraction as kind 7, over story parts: index 0 of 4 parts gives 0.25.
            13 -> return ((argument as MutableIntState).intValue + 1f) / (target as AlrerioStory).parts.size
            14 -> {
                val textToSpeech = (argument as MutableState<TextToSpeech?>).value
                if (textToSpeech != null) {
                    // All parts are joined with single spaces into one utterance.
                    val location = (target as AlrerioStory).parts.joinToString(" ", transform = LambdaDispatcher(20) as (com.alrerio.app.domain.AlrerioStoryPart) -> CharSequence)
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this replaces anything already
                    // queued.
                    textToSpeech.speak(location, 0, null, "alrerio-story-full")
                }
            }
            15 -> (target as (String) -> Unit).invoke((argument as AcademyModule).route)
            // Unlike kinds 7 and 13, the index is not offset: 3 of 12 gives 0.25.
            16 -> return (argument as MutableIntState).intValue.toFloat() / (target as List<*>).size
            // Both indices are reset to -1.
            17 -> {
                (target as MutableIntState).intValue = -1
                (argument as MutableIntState).intValue = -1
            }
            18 -> (target as (ReviewGrade) -> Unit).invoke(argument as ReviewGrade)
            19 -> {
                val arenaGame = target as ArenaGame
                (argument as MutableState<String>).value = arenaGame.name
            }
            else -> {
                // Returns the first match of the regex in the string, or null when nothing
                // matches.
                val patternString = target as Regex
                val cvvViewModel = argument as String
                return patternString.find(cvvViewModel)
            }
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
