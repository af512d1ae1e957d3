package app.stories

import com.alrerio.app.domain.Analytics
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.CurriculumHealth
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.LearnerDetails
import com.alrerio.app.domain.Overview
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.QuizResult
import com.alrerio.app.domain.QuizStart

/**
 * One immutable snapshot of the screen. The defaults are the first frame: starting is true, the
 * screen is "home", learnerStatus is "unchecked", and every list, optional field and flag is
 * empty, null or false until a load replaces them.
 */
data class UiState(
    val guest: Boolean = false,
    val authRequested: Boolean = false,
    val learner: LearnerDetails? = null,
    val learnerStatus: String = "unchecked",
    val pendingPhone: PendingPhone? = null,
    val legacyLinkRequired: Boolean = false,
    val quizStart: QuizStart? = null,
    val practiceFeedback: Feedback? = null,
    val botOnline: Boolean = false,
    val starting: Boolean = true, val busy: Boolean = false, val profile: Profile? = null,
    val message: String? = null, val screen: String = "home", val selectedId: String? = null,
    val content: List<Content> = emptyList(), val realms: List<Realm> = emptyList(),
    val detail: Content? = null, val questions: List<Question> = emptyList(),
    val quizResult: QuizResult? = null, val words: List<VocabWord> = emptyList(),
    val media: List<MediaStatus> = emptyList(), val progress: List<Progress> = emptyList(),
    val notices: List<Notice> = emptyList(), val posts: List<Post> = emptyList(),
    val ranking: List<RankingRow> = emptyList(), val analytics: Analytics? = null, val answer: String = "",
    val canLoadMore: Boolean = false, val overview: Overview? = null,
    val placementTest: PlacementTest? = null,
    val placementResult: PlacementResult? = null,
    val curriculumHealth: CurriculumHealth? = null, val chatTurns: List<ChatTurn> = emptyList(),
    val chatError: String? = null,
    val chatSending: Boolean = false,
    val chatReady: Boolean = false,
    val offline: Boolean = false, val reward: Int? = null,
)
