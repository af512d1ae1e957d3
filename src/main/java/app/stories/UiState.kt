package app.stories

import com.alrerio.app.domain.Analytics
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.CurriculumHealth
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.LearnerDetails
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.MediaFile
import com.alrerio.app.domain.Notice
import com.alrerio.app.domain.Overview
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.Post
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.QuizResult
import com.alrerio.app.domain.QuizStart
import com.alrerio.app.domain.Ranking
import com.alrerio.app.domain.Word

/**
 * One immutable snapshot of the screen. The defaults are the first frame: starting is true, the
 * screen is "home", learnerStatus and phoneStatus are "unchecked", and every list, optional field
 * and flag is empty, null or false until a load replaces them.
 */
data class UiState(
    val guest: Boolean = false,
    val authRequested: Boolean = false,
    val learner: LearnerDetails? = null,
    val learnerStatus: String = "unchecked",
    /** This device knows the user's learner details complete (the repository's learner-complete flag). */
    val learnerComplete: Boolean = false,
    val pendingPhone: PendingPhone? = null,
    val legacyLinkRequired: Boolean = false,
    val quizStart: QuizStart? = null,
    val practiceFeedback: Feedback? = null,
    val botOnline: Boolean = false,
    val starting: Boolean = true, val busy: Boolean = false, val profile: Profile? = null,
    val message: String? = null, val screen: String = "home", val selectedId: String? = null,
    val content: List<Content> = emptyList(), val realms: List<Content> = emptyList(),
    val detail: Content? = null, val questions: List<Question> = emptyList(),
    val quizResult: QuizResult? = null, val words: List<Word> = emptyList(),
    val media: List<MediaFile> = emptyList(), val progress: List<LessonProgress> = emptyList(),
    val notices: List<Notice> = emptyList(), val posts: List<Post> = emptyList(),
    val ranking: List<Ranking> = emptyList(), val analytics: Analytics? = null, val answer: String = "",
    val canLoadMore: Boolean = false, val overview: Overview? = null,
    val placementTest: PlacementTest? = null,
    val placementResult: PlacementResult? = null,
    val curriculumHealth: CurriculumHealth? = null, val chatTurns: List<ChatTurn> = emptyList(),
    val chatError: String? = null,
    val chatSending: Boolean = false,
    val chatReady: Boolean = false,
    val offline: Boolean = false, val reward: Int? = null,
    val searchOpen: Boolean = false, val searchQuery: String? = null,
    val children: List<Content> = emptyList(), val breadcrumbs: List<Content> = emptyList(),
    val relatedContents: List<Content> = emptyList(), val parentContent: Content? = null,
    val detailNote: String? = null, val adminUsers: List<Profile> = emptyList(),
    val chatNotice: String? = null,
    val phoneError: String? = null, val phoneStatus: String = "unchecked", val phoneBusy: Boolean = false,
    /** The level just reached, shown in the level-up dialog until dismissed. */
    val levelUp: Int? = null,
) {
    // Names callers read for the fields above.
    val isLoading: Boolean get() = busy
    val loading: Boolean get() = busy
    val signedIn: Boolean get() = profile != null && !guest
    /**
     * The root's learner gate passes: the details are known (fetched, or complete on this device
     * while the check runs or has failed), or a guest, whose are never asked for.
     */
    val verified: Boolean get() = guest || learnerStatus == "ready" || learnerComplete
    val needsLogin: Boolean get() = !signedIn
    val completedLessons: Int get() = progress.count { it.completed }

    /** The copies Java callers make, each with one field changed. */
    fun withMessage(message: String?) = copy(message = message)
    fun withChatSending(chatSending: Boolean) = copy(chatSending = chatSending)
}
