package app.stories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.LearnerDetails
import com.alrerio.app.domain.LearningActions
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.UltimateLearningKt
import com.alrerio.app.domain.Word
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The app's one view model (ProviderFactory kind 1, binding 1). Screens read [uiState]; the loads
 * and actions in ScreenLoader.kt, PhoneAuthCoroutine.kt, SaveActionCoroutine.kt,
 * DeckStateCoroutine.kt, SendMessageContinuation.kt and StartupCoroutine.kt write [uiStateFlow].
 */
class LessonViewModel(
    @JvmField val repository: LearningRepositoryImpl,
    @JvmField val preferences: DataStoreWriter,
    @JvmField val signatureStore: SignatureStore,
    @JvmField val billingManager: BillingManager,
    @JvmField val progressRepository: ProgressRepository,
) : ViewModel() {
    @JvmField val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()
    val learningActions = LearningActions(repository)

    /** The profile id and time of the last full home refresh; see loadScreen. */
    internal var lastProfileId: String? = null
    internal var lastProfileRefreshAt = 0L

    /** The tutor request in flight, replaced by each new one. */
    @JvmField var pendingSendJob: Job? = null

    internal var loadJob: Job? = null

    /** Loads [screen]; a load still running for the previous screen is cancelled first. */
    fun startLesson(screen: String, id: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadScreen(screen, id) }
    }

    /** Runs [block] with busy set; a failure becomes the snackbar message. */
    fun runAction(block: suspend () -> Any?) {
        viewModelScope.launch { deckState { block() } }
    }

    /** A guest or signed-out user gets the sign-in prompt and false; anyone else true. */
    fun ensureNotBlocked(): Boolean {
        val state = uiState.value
        if (state.guest || state.profile == null) {
            uiStateFlow.update { it.copy(authRequested = true) }
            return false
        }
        return true
    }

    /** Plus while the subscription is active and its expiry (in seconds) is still ahead, as TimerBadge has it. */
    fun hasVipAccess(): Boolean = billingManager.state.value.let { it.active && it.expiresAt > System.currentTimeMillis() / 1000L }

    /** Connects billing and reads the Plus status from the server (CacheRefreshCoroutine). */
    fun refreshSubscription() {
        z4.w_2.u(viewModelScope, null, CacheRefreshCoroutine(this, null), 3)
    }

    fun openLogin() = uiStateFlow.update { it.copy(authRequested = true, message = null) }

    /** Asks for sign-in again (ViewModelAction 0, 6, 7, 8). */
    fun lockAccess() = openLogin()

    /** Clears this device's progress and starts from a fresh state (ProfileResetCoroutine.kt). */
    fun resetState() = runAction { reset() }

    /** Local-only guest mode: progress stays on this device under the "guest" id. */
    fun enterGuest() {
        repository.currentUserId = "guest"
        uiStateFlow.update {
            it.copy(guest = true, authRequested = false, profile = Profile(id = "guest"), pendingPhone = null, message = null)
        }
    }

    fun requestSmsCode(phone: String, link: Boolean) = runAction { sendPhoneCode(phone, link) }

    fun verifySmsCode(code: String, invite: String, link: Boolean) = runAction { verifyOtp(code, invite, link) }

    /** Drops the phone challenge in progress, so the phone form starts empty. */
    fun clearPendingState() = uiStateFlow.update {
        it.copy(pendingPhone = null, phoneError = null, phoneStatus = "unchecked", phoneBusy = false, message = null)
    }

    fun clearMessage() = uiStateFlow.update { it.copy(message = null) }

    fun dismissLevelUp() = uiStateFlow.update { it.copy(levelUp = null) }

    fun updateProfile(name: String, theme: String) = runAction { saveProfileName(name, theme) }

    fun signOut() = runAction {
        repository.signOut()
        billingManager.clearPendingPurchase()
        uiStateFlow.value = UiState(starting = false)
    }

    /**
     * Sends [message] to the tutor in the active conversation. The user's turn shows at once and
     * the reply replaces the list when it arrives (SendMessageContinuation.kt). False when nothing
     * was sent: a blank message, or a reply still awaited.
     */
    fun sendChatMessage(message: String, storyId: String?): Boolean {
        val state = uiState.value
        if (message.isBlank() || state.chatSending) return false
        val history = state.chatTurns
        val conversationId = repository.activeConversationId
        val pending = (history + ChatTurn("user", message, "local", storyId)).takeLast(100)
        uiStateFlow.update { it.copy(chatSending = true, chatError = null, chatTurns = pending) }
        pendingSendJob?.cancel()
        pendingSendJob = viewModelScope.launch {
            sendChatMessage(this@LessonViewModel, conversationId, pending, storyId, message, history)
        }
        return true
    }

    /** Grades and submits the quiz of the content shown (QuizSubmitter.kt). */
    fun submitAnswers(contentId: String, answers: Map<String, String>) = runAction {
        QuizSubmitter(this, contentId, answers).submit()
    }

    fun submitLearnerDetails(details: LearnerDetails, onDone: () -> Unit) = runAction { syncLearnerDetails(details, onDone) }

    fun clearSearch() = uiStateFlow.update { it.copy(searchOpen = false, searchQuery = null) }

    fun retryLearner() = runAction { refreshLearnerData() }

    /**
     * A signed-in profile replaces the guest or signed-out state. [legacyLinkRequired] is true for
     * an account that still has to link a phone number.
     */
    internal suspend fun applyProfile(profile: Profile, legacyLinkRequired: Boolean) {
        uiStateFlow.update {
            it.copy(
                profile = profile,
                guest = false,
                authRequested = false,
                legacyLinkRequired = legacyLinkRequired,
                pendingPhone = null,
                phoneError = null,
                phoneStatus = "unchecked",
                phoneBusy = false,
                message = null,
            )
        }
        preferences.storeValue(profile.theme)
        syncLearner(profile, refresh = true)
        refreshSubscription()
    }

    /** Reads the learner details of [profile]; a known "ready" learner is kept unless [refresh]. */
    internal suspend fun syncLearner(profile: Profile, refresh: Boolean) {
        val current = uiState.value
        if (!refresh && current.learnerStatus == "ready" && current.learner != null) return
        // What this device knows of the details holds until the server answers, or when it cannot.
        val known = repository.isLearnerComplete(profile.id)
        uiStateFlow.update { if (it.profile?.id == profile.id) it.copy(learnerComplete = known) else it }
        val details = try {
            repository.fetchLearnerDetails(profile.id)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            uiStateFlow.update { if (it.profile?.id == profile.id) it.copy(learnerStatus = "error") else it }
            return
        }
        // The answer is dropped when another profile signed in meanwhile.
        uiStateFlow.update {
            if (it.profile?.id == profile.id) {
                it.copy(learner = details, learnerStatus = if (details != null) "ready" else "required", learnerComplete = details != null)
            } else {
                it
            }
        }
    }

    internal suspend fun refreshLearnerData() {
        uiState.value.profile?.let { syncLearner(it, refresh = true) }
    }

    fun errorMessageFor(error: Throwable): String = when (error) {
        is HttpException -> "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f (${error.code()})."
        is IOException -> "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646."
        else -> error.message ?: "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f."
    }

    // --- account and Plus (issues 8, 15) ---

    /**
     * Saves the learner form (ProfileEditorScreen): names trimmed, minutes given as text (not a
     * number is 0); [onDone] runs once the server has them (syncLearnerDetails).
     */
    fun saveProfile(firstName: String, lastName: String, age: Int, language: String, level: String, goal: String, minutes: String, onDone: () -> Unit) =
        submitLearnerDetails(LearnerDetails(firstName.trim(), lastName.trim(), age, language, level, goal, minutes.toIntOrNull() ?: 0), onDone)

    /** Deletes the account on the server, then the user's local data; the app starts signed out. */
    fun deleteAccount() = runAction {
        repository.deleteAccount()
        billingManager.clearPendingPurchase()
        uiStateFlow.value = UiState(starting = false)
    }


    // --- home, academy, lesson (issues 9, 10) ---

    /**
     * Opens the timed quiz of [lesson] over the questions loaded with it: quiz_seconds from its
     * data, 360 when missing. There is no quiz-start endpoint, so the attempt is made here.
     */
    fun startQuiz(lesson: com.alrerio.app.domain.Content) {
        val state = uiState.value
        if (state.detail?.id != lesson.id || state.questions.isEmpty()) return
        val now = System.currentTimeMillis() / 1000
        val seconds = (lesson.data["quiz_seconds"] as? Number)?.toLong() ?: 360L
        val start = com.alrerio.app.domain.QuizStart(java.util.UUID.randomUUID().toString(), now + seconds, now, state.questions)
        uiStateFlow.update { it.copy(quizStart = start, quizResult = null) }
    }

    /** The quiz panel's submit, by hand or when the time runs out. */
    fun submitQuiz(lesson: com.alrerio.app.domain.Content, answers: Map<String, String>) = submitAnswers(lesson.id, answers)

    /**
     * Scores the answers given to the placement test shown; a question left unanswered ends as the
     * error message. The answers are copied, so later taps do not change what is scored.
     */
    fun submitPlacement(answers: Map<String, String>, @Suppress("UNUSED_PARAMETER") questionIndex: Int) {
        val code = uiState.value.placementTest?.language_code ?: return
        runAction { PlacementResultUpdater(this, code, answers.toMap(), 1).invoke() }
    }

    /** "Lesson completed" on the lesson screen (SaveActionCoroutine.kt's completeLesson). */
    fun finishLesson(lessonId: String) = runAction { completeLesson(lessonId) }


    // --- saves, word bank, phrasebook, stories, games (issues 11, 12) ---

    /** The review or game deck of [code] and [level], of one lesson or unit when [parentId] is set. */
    suspend fun loadDeck(code: String, level: String, parentId: String?): UltimateDeck =
        withContext(Dispatchers.IO) { repository.loadDeck(code, level, parentId) }

    /** Every word of [code] in the review decks of all levels, each once. */
    suspend fun wordBank(code: String): List<Word> = UltimateLearningKt.getUltimateLevels()
        .flatMap { level ->
            // A level without a bundled deck adds nothing.
            try { loadDeck(code, level, null).words } catch (error: IOException) { emptyList() }
        }
        .distinctBy { it.id }

    /** Puts [word] among the signed-in learner's flashcards (the favourites) when [saved], else takes it out. */
    suspend fun toggleSavedWord(word: Word, saved: Boolean) {
        val id = uiState.value.profile?.id ?: return
        progressRepository.updateProgress(id) { it.copy(favorites = if (saved) it.favorites + word.id else it.favorites - word.id) }
    }


    // --- chat, classroom, tools (issues 13, 14) ---

    /** Closes the chat notice ("no reply recorded for the last message") until the history loads again. */
    fun dismissNotice() = uiStateFlow.update { it.copy(chatNotice = null) }

    /**
     * Clears the tutor conversation once the dialog is confirmed: nothing while the history is
     * still loading or a reply is awaited (ReviewLoader case 1, which waits out of the build for
     * its profile-reset case).
     */
    fun clearChat() {
        val state = uiState.value
        if (!state.chatReady || state.chatSending) return
        val id = repository.currentUserId
        uiStateFlow.update { it.withChatSending(true) }
        pendingSendJob = viewModelScope.launch(block = TopicSyncJob(this, null, id))
    }

    /** Clears the last run's placement result (ActionRunner2 kind 6, the finished practice's "again", after its question index goes back to 0). */
    fun resetFlags() = uiStateFlow.update { it.copy(placementResult = null) }

    /** The classroom catalogue through StreamVideoLoader; null when it could not be loaded. */
    suspend fun loadClassroomVideos(): List<com.alrerio.app.domain.ClassroomVideo>? {
        val loading = androidx.compose.runtime.mutableStateOf(false)
        val failed = androidx.compose.runtime.mutableStateOf(false)
        val videos = androidx.compose.runtime.mutableStateOf(emptyList<com.alrerio.app.domain.ClassroomVideo>())
        StreamVideoLoader(this, loading, failed, videos).load()
        return if (failed.value) null else videos.value
    }

}
