/*
 * Loads the data for one named screen of the lesson view model and publishes it through
 * uiStateFlow. The first update switches the screen, sets busy and clears the previous screen's
 * lists and details, so a later failure leaves an empty screen rather than stale data. A when
 * block then fetches from repository and learningActions by screen name. Several branches publish
 * their main data first and then fetch an optional overview or related list, whose errors are
 * logged and swallowed. Errors from the main fetches become a message in the state, cancellation
 * is rethrown, and busy is cleared only while the coroutine is still active.
 */
package app.stories

import android.util.Log
import com.alrerio.app.domain.Content
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

/**
 * Screens that call requireNotNull need a contentId; a null one throws IllegalArgumentException,
 * which the outer catch turns into a message. A screen name that matches no branch changes only
 * what the reset and the final busy update set.
 */
internal suspend fun LessonViewModel.loadScreen(screen: String, contentId: String?) {
        // Switch to the new screen and clear what the previous one showed.
        uiStateFlow.update {
            it.copy(
                searchOpen = false,
                searchQuery = null,
                busy = true,
                screen = screen,
                selectedId = contentId,
                content = emptyList(),
                detail = null,
                children = emptyList(),
                detailNote = null,
                breadcrumbs = emptyList(),
                relatedContents = emptyList(),
                adminUsers = emptyList(),
                canLoadMore = false,
                overview = null,
                placementTest = null,
                placementResult = null,
            )
        }
        try {
            when (screen) {
                "admin" -> {
                    // The three admin calls run one after another and share a single update, so a
                    // failure in any of them leaves posts, analytics and health all unpublished.
                    // canLoadMore is true only when exactly 100 posts come back.
                    val posts = repository.api.getAdminPosts()
                    val analytics = repository.api.getAnalytics()
                    val health = repository.api.getCurriculumHealth()
                    uiStateFlow.update {
                        it.copy(
                            posts = posts,
                            analytics = analytics,
                            canLoadMore = posts.size == 100,
                            curriculumHealth = health,
                        )
                    }
                }
                "languageHome" -> {
                    // The academy id is the contentId with a prefix, so "x" becomes "academy-x".
                    // The levels are the "level" path under that id, called with 0 as the third
                    // argument.
                    val academyId = "academy-" + requireNotNull(contentId)
                    val academy = learningActions.open(academyId)
                    val levels = learningActions.path("level", academyId, 0)
                    uiStateFlow.update {
                        it.copy(content = levels, detail = academy, offline = repository.isOffline())
                    }
                    // The guest flag is read after the first update; only signed-in users get the
                    // extra overview request.
                    if (!uiState.value.guest) {
                        // The overview is optional; failures only get logged.
                        val overview = try {
                            repository.getOverview(academyId, uiState.value.progress)
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            Log.w("KESTREL111", "noncritical_language_overview=${error.javaClass.simpleName}", error)
                            null
                        }
                        if (overview != null) {
                            uiStateFlow.update { it.copy(overview = overview) }
                        }
                    }
                }
                "hub" -> {
                    // With limit 2, only the first colon splits, so "a:b:c" gives academy "a" and
                    // hub key "b:c". Input without a colon gives one part, and require then
                    // throws.
                    val parts = requireNotNull(contentId).split(":", limit = 2)
                    require(parts.size == 2)
                    val academyId = parts[0]
                    val hubKey = parts[1]
                    // runCatching makes the academy optional: if opening it fails, detail is null
                    // and the hub contents still load.
                    val academy = runCatching { learningActions.open("academy-$academyId") }.getOrNull()
                    val contents = repository.getHubContents(academyId, hubKey)
                    uiStateFlow.update {
                        it.copy(
                            content = contents,
                            detail = academy,
                            canLoadMore = false,
                            offline = repository.isOffline(),
                        )
                    }
                }
                "unitLessons" -> {
                    val unitId = requireNotNull(contentId)
                    val unit = learningActions.open(unitId)
                    // A book lists its courses; anything else holds its lessons directly.
                    val courseIds = if (unit.kind != "book") {
                        listOf(unitId)
                    } else {
                        learningActions.path("course", unitId, 0).map { it.id }
                    }
                    val lessons = ArrayList<Content>()
                    for (courseId in courseIds) {
                        lessons.addAll(learningActions.path("lesson", courseId, 0))
                    }
                    // distinctBy keeps the first lesson with each id. A lesson listed under two
                    // courses therefore appears once, at its place in the earlier course.
                    val distinctLessons = lessons.distinctBy { it.id }
                    uiStateFlow.update {
                        it.copy(
                            content = distinctLessons,
                            detail = unit,
                            canLoadMore = false,
                            offline = repository.isOffline(),
                        )
                    }
                }
                "detail" -> {
                    val detail = repository.fetchDetail(requireNotNull(contentId))
                    var related: List<Content> = emptyList()
                    val content = detail.content
                    // Related contents are requested only for published, non-VIP content whose
                    // release_status is approved_free, and only while online.
                    if (content.published && !content.vip &&
                        content.data["release_status"] == "approved_free" &&
                        !repository.isOffline()
                    ) {
                        try {
                            // withTimeoutOrNull returns null after 5000 ms, and related stays
                            // empty. contentId is known to be non-null here because requireNotNull
                            // above would have thrown.
                            withTimeoutOrNull(5000L) { repository.getRelatedContents(contentId) }?.let { related = it }
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            // Related contents are optional; the list stays empty.
                        }
                    }
                    // quizStart and quizResult are reset so a quiz begun on another item does not
                    // carry over.
                    uiStateFlow.update {
                        it.copy(
                            detail = detail.content,
                            words = detail.words,
                            questions = detail.questions,
                            quizStart = null,
                            quizResult = null,
                            children = detail.children(),
                            breadcrumbs = detail.breadcrumbs(),
                            relatedContents = related,
                            offline = repository.isOffline(),
                        )
                    }
                }
                "events" -> {
                    // canLoadMore is true only when exactly 30 events come back; the languages
                    // screen uses the same rule.
                    val events = learningActions.path("event", "")
                    uiStateFlow.update { it.copy(content = events, canLoadMore = events.size == 30) }
                }
                "home" -> {
                    val languages = learningActions.path("language", "")
                    uiStateFlow.update {
                        it.copy(content = languages, parentContent = null, offline = repository.isOffline())
                    }
                    // Guest progress is applied only if currentUserId is still "guest" after the
                    // read, so a user change during the read does not receive guest progress.
                    if (uiState.value.guest) {
                        val progress = repository.readProgress(repository.currentUserId)
                        if (repository.currentUserId == "guest") {
                            uiStateFlow.update { it.copy(progress = progress) }
                        }
                    } else {
                        try {
                            val now = System.currentTimeMillis()
                            val profileId = uiState.value.profile?.id
                            // Skip the refresh when the same profile was refreshed within the last 30 seconds.
                            if (!((profileId ?: "") == lastProfileId && now - lastProfileRefreshAt <= 30000L)) {
                                // The order is profile, synchronize, fetch and save progress. The
                                // state and the throttle fields change only after every step
                                // succeeds, so a failure leaves the throttle untouched and the
                                // next visit retries.
                                val profile = repository.getProfile()
                                learningActions.synchronize()
                                val progress = repository.fetchProgress()
                                repository.saveProgress(progress)
                                uiStateFlow.update {
                                    it.copy(profile = profile, progress = progress, offline = repository.isOffline())
                                }
                                lastProfileRefreshAt = System.currentTimeMillis()
                                lastProfileId = profile.id
                            }
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            Log.w(
                                "KESTREL111",
                                "noncritical_home_profile_progress_refresh=${error.javaClass.simpleName}",
                                error
                            )
                            // The fallback first reads stored progress, then keeps the progress
                            // already in the state if that read fails too. Either way, offline is
                            // forced to true.
                            val progress = try {
                                repository.readProgress(repository.currentUserId)
                            } catch (fallbackError: Exception) {
                                uiState.value.progress
                            }
                            uiStateFlow.update { it.copy(progress = progress, offline = true) }
                        }
                    }
                }
                "languages" -> {
                    val languages = learningActions.path("language", "")
                    uiStateFlow.update { it.copy(content = languages, canLoadMore = languages.size == 30) }
                }
                "catalog" -> {
                    // A failed open, including a null contentId, gives a null detail. The listing
                    // is still loaded, using an empty string when contentId is null.
                    val selected = try {
                        learningActions.open(requireNotNull(contentId))
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        null
                    }
                    val contents = learningActions.path("", contentId.orEmpty())
                    uiStateFlow.update {
                        it.copy(
                            content = contents,
                            detail = selected,
                            canLoadMore = contents.size == 30,
                            offline = repository.isOffline(),
                        )
                    }
                    // The overview is requested only when the selected item opened and the user is
                    // not a guest.
                    if (selected != null && !uiState.value.guest) {
                        // The overview is optional; failures only get logged.
                        val overview = try {
                            repository.getOverview(requireNotNull(contentId), uiState.value.progress)
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            Log.w("KESTREL111", "noncritical_catalog_overview=${error.javaClass.simpleName}", error)
                            null
                        }
                        if (overview != null) {
                            uiStateFlow.update { it.copy(overview = overview) }
                        }
                    }
                }
                "leaderboard" -> if (ensureNotBlocked()) uiStateFlow.update { it.copy(ranking = emptyList()) }
                "notifications" -> if (ensureNotBlocked()) uiStateFlow.update { it.copy(notices = emptyList()) }
                "bookmarks" -> if (ensureNotBlocked()) {
                    val bookmarks = repository.getBookmarkedContents()
                    uiStateFlow.update { it.copy(content = bookmarks) }
                }
                "placement" -> {
                    val test = repository.getPlacementTest(requireNotNull(contentId))
                    uiStateFlow.update { it.copy(placementTest = test, offline = repository.isOffline()) }
                }
                "profile" -> if (!uiState.value.guest) refreshLearnerData()
                "bot" -> if (!uiState.value.chatReady) {
                    val userId = repository.currentUserId
                    val turns = repository.loadChatHistory(userId)
                    // Ignore the history when the user changed while it was loading.
                    if (userId == repository.currentUserId) {
                        // The notice text is set only when the last stored turn has the role
                        // "user"; otherwise the notice is cleared.
                        val notice = if (turns.lastOrNull()?.role == "user") {
                            "\u0628\u0631\u0627\u06cc \u067e\u06cc\u0627\u0645 \u0622\u062e\u0631 \u067e\u0627\u0633\u062e\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
                        } else {
                            null
                        }
                        uiStateFlow.update { it.copy(chatTurns = turns, chatNotice = notice, chatReady = true) }
                    }
                }
            }

    } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The log line names the screen and the exception class, and errorMessageFor picks the
            // text shown to the user.
            Log.e("KESTREL111", "load screen=$screen type=${error.javaClass.simpleName}", error)
            uiStateFlow.update { it.copy(message = errorMessageFor(error)) }
        } finally {
            // A cancelled load skips this update, so busy keeps the true value set by the reset.
            if (coroutineContext.isActive) {
                uiStateFlow.update { it.copy(busy = false) }
            }
        }

}
