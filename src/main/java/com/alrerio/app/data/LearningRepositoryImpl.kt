/*
 * Implements the app's learning repository on top of a remote ApiClient, a bundled StarterCatalog,
 * the academy repository loc, a ReleaseGate that gives each lesson a tier, a local DAO cache and
 * shared preferences. Lesson reads refresh the gate and branch on the tier: "qa" and "pending"
 * lessons are served locally, "vip" lessons need stored tokens, and the rest are fetched and
 * checked by parseV2Bundle, with free lessons falling back to bundled data on IOException. Quiz,
 * completion and profile calls record their last server outcome in the shared syncFailed flag.
 * currentUserId is set by saveSession and refreshProfile and cleared by signOut and deleteAccount,
 * and most per-user cache and preference keys are built from it. JSON is read through small
 * JsonObject helpers that turn missing or mistyped fields into empty strings or zero.
 */
package com.alrerio.app.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.alrerio.app.domain.ChatContract
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Credentials
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.LearnerDetails
import com.alrerio.app.domain.LearningRepository
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.Overview
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.QuizResult
import com.alrerio.app.domain.SubscriptionStatus
import com.alrerio.app.domain.Tokens
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.Word

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * tokens holds the saved session tokens, and whether they exist is all that isLoggedIn checks; the
 * other collaborators are used directly by the methods below.
 */
class LearningRepositoryImpl(
    val api: ApiClient,
    val loc: AcademyRepository,
    val releaseGate: ReleaseGate,
    val localStore: AlrerioDao,
    private val tokens: SessionTokenStore,
    private val context: Context,
) : LearningRepository {

    /**
     * One Gson instance serializes cached chat, profile and progress entries and parses server
     * payloads; StarterCatalog receives the same instance.
     */
    private val gson = Gson()
    // The bundled catalog, placement questions and lesson lists; academy content comes from loc.
    val starter = StarterCatalog(context, gson)
    /**
     * Keys are suffixed with the user ID, e.g. "theme:u42"; deleteAccount removes the name, theme
     * and learner-complete keys for the departing user.
     */
    val prefs = context.getSharedPreferences("profile_local", Context.MODE_PRIVATE)
    /**
     * toProfile replaces any saved or server theme outside this set with "Purple Galaxy".
     */
    val themes =
        setOf("Crystal Light", "Black Gold VIP", "Pink Pearl", "Emerald Ocean", "Dolphin Glass", "Purple Galaxy")

    /**
     * Set true when a server call here fails with IOException and the method falls back or gives
     * up quietly, and reset to false after a successful call, so it reflects only the most recent
     * outcome.
     */
    var syncFailed = false
    /**
     * Empty when signed out; the code treats "guest" as a guest session and any other value as an
     * account ID. Chat, progress, pending-upload and preference keys are built from it.
     */
    var currentUserId: String = ""
    val uid: String get() = currentUserId
    /**
     * Based only on stored tokens, so it can be true while currentUserId is still empty.
     */
    val isLoggedIn get() = tokens.load() != null
    val hasSyncFailed get() = syncFailed

    override suspend fun catalog(category: String, query: String, page: Int): List<Content> {
        // Refreshed before each catalog read so release statuses are current; each entry takes its
        // status from the gate (ContentFilter mode 1), which the cards and OpenContent read.
        releaseGate.refresh()
        // The bundled lookup runs on the IO dispatcher, and each entry on the page passes through
        // a new ContentFilter.
        return withContext(Dispatchers.IO) { starter.catalog(category, query, page).map { ContentFilter(loc, 1)(it) as Content } }
    }

    /**
     * Searches the bundled catalog only; unlike catalog, it does not refresh the release gate
     * first.
     */
    suspend fun search(query: String, kind: String) =
        withContext(Dispatchers.IO) { starter.search(query, kind) }

    suspend fun findContent(contentId: String) =
        withContext(Dispatchers.IO) { starter.find(contentId) }

    override suspend fun lesson(lessonId: String): Content = resolveLesson(lessonId).content

    /**
     * Builds the lesson with its words and questions according to its release tier. Non-lesson
     * content is returned unchanged with empty lists. "qa" gives an unpublished preview with the
     * academy's words and questions. "pending" gives an unpublished copy with the body cleared and
     * nothing else. "vip" without tokens throws. Every other tier goes to the server. Example: a
     * free lesson whose server call throws IOException and that the gate has offline comes back
     * published, with release_status "approved_free" and syncFailed set to true.
     */
    suspend fun resolveLesson(lessonId: String): LessonBundle {
        releaseGate.refresh()
        val content = withContext(Dispatchers.IO) { starter.find(lessonId) }
            ?: throw IOException("Unknown content: $lessonId")
        if (content.kind != "lesson") return LessonBundle(content, emptyList(), emptyList())
        val status = releaseGate.tierOf(lessonId)
        if (status == "qa") {
            // Content.data is a map, so + keeps its entries and overrides only release_status and
            // curriculum_channel; published and vip are forced false so the preview never appears
            // released or premium.
            val preview = content.copy(
                data = content.data + mapOf("release_status" to "qa_draft", "curriculum_channel" to "qa_preview"),
                published = false,
                vip = false,
            )
            val words = withContext(Dispatchers.IO) { loc.getVocabularyFor(lessonId) }
            val questions = withContext(Dispatchers.IO) { loc.getQuestionsFor(lessonId) }
            return LessonBundle(preview, words, questions)
        }
        if (status == "pending") {
            return LessonBundle(
                content.copy(
                    body = "",
                    data = content.data + mapOf("release_status" to "pending"),
                    published = false,
                    vip = false,
                ),
                emptyList(),
                emptyList(),
            )
        }
        // Checked before any network call, so a signed-out user opening a vip lesson fails without
        // contacting the server.
        if (status == "vip" && !isLoggedIn) throw IOException("ALRERIO Plus requires login")
        try {
            // parseV2Bundle throws IllegalArgumentException on malformed or mismatched payloads;
            // that exception is not caught below, so only IOException can lead to the offline
            // copy.
            val bundle = parseV2Bundle(api.lesson(lessonId), lessonId, status, content)
            syncFailed = false
            return bundle
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: IOException) {
            // free lessons fall back to the bundled copy when the server is unreachable
            if (status != "free" || !releaseGate.hasOfflineCopy(lessonId)) throw ex
            // syncFailed is set only when the bundled copy is actually served.
            syncFailed = true
            // Unlike the qa preview, this copy keeps its body and is marked published, and it
            // comes with the academy's words and questions.
            val offline = content.copy(
                data = content.data + mapOf("release_status" to "approved_free"),
                published = true,
                vip = false,
            )
            val words = withContext(Dispatchers.IO) { loc.getVocabularyFor(lessonId) }
            val questions = withContext(Dispatchers.IO) { loc.getQuestionsFor(lessonId) }
            return LessonBundle(offline, words, questions)
        }
    }

    /**
     * Grades locally. An answer is right when, after trimming, lowercasing and collapsing
     * whitespace, it equals the expected answer, and questions with a blank expected answer always
     * count as wrong. The score is the rounded percentage: 2 of 3 correct is 66.67, which rounds
     * to 67, and no questions give 0. Pending lessons return the result without saving it, guests
     * save only on the device, and other users submit the attempt and then the progress; the first
     * IOException stops that sequence and sets syncFailed.
     */
    suspend fun submitQuiz(lessonId: String, answers: Map<String, String>, questions: List<Question>): QuizResult {
        val feedback = questions.map { question ->
            val correct = !question.answer.isBlank() &&
                normalized(answers[question.id].orEmpty()) == normalized(question.answer)
            Feedback(question.id, correct, question.explanation, 0)
        }
        val correctCount = feedback.count { it.correct }
        val score = if (questions.isEmpty()) 0 else ((correctCount * 100f) / questions.size).roundToInt()
        val result = QuizResult(score, 0, feedback)
        if (releaseGate.tierOf(lessonId) == "pending") return result
        // recordGuestScore requires the lesson to be "free", so a guest score is recorded only for
        // free lessons.
        if (currentUserId == "guest") {
            if (releaseGate.tierOf(lessonId) == "free") recordGuestScore(lessonId, score)
            return result
        }
        try {
            // The attempt is sent before progress. If it fails, progress is not saved and nothing
            // is queued for synchronize.
            api.submitAttempt(
                mapOf(
                    "lesson_id" to lessonId,
                    "snapshot" to mapOf("answers" to answers, "score" to score, "question_count" to questions.size),
                    "submitted" to true,
                ),
            )
        } catch (ex: IOException) {
            syncFailed = true
            return result
        }
        try {
            // completed becomes true from a score of 70, so 67 stays incomplete and 70 completes.
            api.saveProgress(
                mapOf(
                    "content_id" to lessonId,
                    "completed" to (score >= 70),
                    "score" to score,
                    "quiz_rewarded" to false,
                ),
            )
        } catch (ex: IOException) {
            syncFailed = true
            return result
        }
        syncFailed = false
        return result
    }

    /**
     * Pending lessons return 0 without contacting the server; otherwise the result is
     * markLessonComplete's: 0 when saved, -1 when queued.
     */
    override suspend fun finish(lessonId: String): Int {
        if (releaseGate.tierOf(lessonId) == "pending") return 0
        return markLessonComplete(lessonId)
    }

    /**
     * Saves the lesson as fully complete with score 100. On IOException the lesson is queued in
     * the local store under currentUserId and -1 is returned; any other exception propagates.
     */
    suspend fun markLessonComplete(lessonId: String): Int {
        try {
            api.saveProgress(
                mapOf(
                    "content_id" to lessonId,
                    "completed" to true,
                    "score" to 100,
                    "quiz_rewarded" to false,
                ),
            )
            syncFailed = false
            return 0
        } catch (ex: IOException) {
            // kept locally so synchronize() can send it later
            localStore.insertPending(PendingProgress(currentUserId, lessonId))
            syncFailed = true
            return -1
        }
    }

    /**
     * Replays queued completions for the current account in the order pendingFor returns them.
     * Each entry is deleted only after its upload returns, so an upload that throws stops the loop
     * and leaves that entry and the ones after it queued. Guests and signed-out states return at
     * once.
     */
    override suspend fun synchronize() {
        if (currentUserId.isBlank() || currentUserId == "guest") return
        val pending = localStore.pendingFor(currentUserId)
        for (entry in pending) {
            api.saveProgress(
                mapOf(
                    "content_id" to entry.lesson,
                    "completed" to true,
                    "score" to 100,
                    "quiz_rewarded" to false,
                ),
            )
            localStore.deletePending(entry)
        }
    }

    /**
     * Sends the message and the prior turns in the ChatContract format. A reply from which
     * serverReply extracts nothing becomes ChatReplyMissingException. Nothing is stored here;
     * saveConversation does that separately.
     */
    suspend fun askTutor(message: String, history: List<ChatTurn>): String {
        val request = ChatContract.request(message, history)
        val reply = api.chat(request)
        return ChatContract.serverReply(reply) ?: throw ChatReplyMissingException()
    }

    suspend fun saveConversation(userId: String, turns: List<ChatTurn>) {
        // An empty list removes the cached conversation; otherwise only the last 100 turns are
        // stored, so 130 turns keep turns 31 to 130.
        if (turns.isEmpty()) localStore.delete(userId, "chat") else localStore.put(CachedEntry(userId, "chat", gson.toJson(turns.takeLast(100))))
    }

    /**
     * A blank user ID, a missing entry, JSON that Gson rejects and a parse that yields null all
     * give an empty list.
     */
    suspend fun loadChatHistory(userId: String): List<ChatTurn> {
        if (userId.isBlank()) return emptyList()
        val cached = localStore.get(userId, "chat") ?: return emptyList()
        return try {
            gson.fromJson<List<ChatTurn>>(cached.json, object : TypeToken<List<ChatTurn>>() {}.type) ?: emptyList()
        } catch (ex: JsonParseException) {
            emptyList()
        }
    }

    /**
     * Sends the details and parses the server's reply. A reply with complete false makes
     * parseLearnerDetails return null, which error turns into IllegalStateException. The
     * completion flag is written only after the reply parses and currentUserId still equals
     * userId; if the user changed during the call, require throws and no flag is written.
     */
    suspend fun saveLearnerDetails(userId: String, details: LearnerDetails): LearnerDetails {
        val raw = api.saveLearnerDetails(
            JsonObject().apply {
                addProperty("first_name", details.firstName)
                addProperty("last_name", details.lastName)
                addProperty("age", details.age)
                addProperty("language", details.language)
                addProperty("level", details.level)
                addProperty("goal", details.goal)
                addProperty("minutes", details.minutes)
            },
        )
        val saved = parseLearnerDetails(raw) ?: error("Incomplete learner profile")
        require(currentUserId == userId)
        prefs.edit().putBoolean("learner-complete:$userId", true).apply()
        return saved
    }

    /**
     * Writes true when the server reports a complete profile and false when it reports complete
     * false, so isLearnerComplete follows the last fetch.
     */
    suspend fun fetchLearnerDetails(userId: String): LearnerDetails? {
        val details = parseLearnerDetails(api.learnerDetails())
        require(currentUserId == userId)
        prefs.edit().putBoolean("learner-complete:$userId", details != null).apply()
        return details
    }

    /** Whether this device knows [userId]'s learner details complete (the last save or fetch here). */
    fun isLearnerComplete(userId: String): Boolean = prefs.getBoolean("learner-complete:$userId", false)

    /**
     * How active, expiry and state are derived is described in parseSubscription.
     */
    suspend fun getSubscriptionStatus(): SubscriptionStatus = parseSubscription(api.subscription())

    /**
     * Sends the store purchase fields for server verification and reads the returned status the
     * same way as getSubscriptionStatus.
     */
    suspend fun verifyPurchase(provider: String, productId: String, purchaseToken: String, originalJson: String, signature: String): SubscriptionStatus =
        parseSubscription(
            api.verifyPurchase(
                mapOf(
                    "provider" to provider,
                    "product_id" to productId,
                    "purchase_token" to purchaseToken,
                    "original_json" to originalJson,
                    "signature" to signature,
                ),
            ),
        )

    /**
     * With linkAccount, the code confirms a link for the signed-in account, and only the cached
     * profile is replaced; tokens and currentUserId stay as they are. Otherwise the reply is
     * handled as a new session by saveSession.
     */
    suspend fun verifyChallenge(challengeId: String, code: String, inviteCode: String?, linkAccount: Boolean): Profile {
        val request = mapOf(
            "challenge_id" to challengeId,
            "code" to code,
            "invite_code" to inviteCode,
        )
        if (linkAccount) {
            // the confirmed account must be the one already signed in
            val profile = api.confirmLink(request).toProfile()
            require(profile.id == currentUserId)
            localStore.put(CachedEntry("session", "profile", gson.toJson(profile)))
            return profile
        }
        return saveSession(api.verifyCode(request))
    }

    /**
     * Only the username is trimmed; the password is sent exactly as entered.
     */
    suspend fun login(username: String, password: String): Profile {
        val session = api.login(
            Credentials(username.trim(), password),
        )
        return saveSession(session)
    }

    /**
     * Loads the profile from the server and caches it. On IOException it falls back to the cached
     * session profile, and it rethrows the original error when there is no cache or the cache
     * can't be parsed. In both cases currentUserId is set from the result. Failures that are not
     * IOException, such as toProfile rejecting the account ID, propagate.
     */
    suspend fun refreshProfile(): Profile {
        val profile = try {
            val loaded = api.me().toProfile()
            localStore.put(CachedEntry("session", "profile", gson.toJson(loaded)))
            syncFailed = false
            loaded
        } catch (ex: IOException) {
            syncFailed = true
            // fall back to the profile stored with the last session
            val cached = localStore.get("session", "profile") ?: throw ex
            val restored = try {
                // The cached copy passes through toProfile again, so the saved name and theme
                // preferences are applied to it too.
                JsonParser.parseString(cached.json).asJsonObject.toProfile()
            } catch (e: Exception) {
                null
            }
            restored ?: throw ex
        }
        currentUserId = profile.id
        return profile
    }

    /**
     * The profile is parsed first, so an invalid account ID throws before anything is stored. A
     * blank access token throws before the old profile is removed, while a blank refresh token is
     * accepted. The old cached profile is deleted before the new tokens are saved, and the new
     * profile is cached last.
     */
    suspend fun saveSession(raw: JsonObject): Profile {
        val profile = raw.toProfile()
        // When "tokens" is missing or is not an object, the tokens are read from the top level of
        // the reply.
        val tokenObject = runCatching { raw.get("tokens") as? JsonObject }.getOrNull() ?: raw
        val access = tokenObject.readRawString("access_token")
        // Token values are read without trimming, unlike the profile fields.
        val refresh = tokenObject.readRawString("refresh_token")
        require(!access.isBlank()) { "Login response did not include access_token" }
        val newTokens = Tokens(access, refresh)
        localStore.delete("session", "profile")
        tokens.save(newTokens)
        currentUserId = profile.id
        syncFailed = false
        localStore.put(CachedEntry("session", "profile", gson.toJson(profile)))
        return profile
    }

    /**
     * Local data is removed only after the server call returns; if api.deleteAccount throws,
     * tokens, cache and preferences all stay. Unlike signOut, it also clears the user's cache
     * entries, the queued progress and the name, theme and learner-complete preferences.
     */
    suspend fun deleteAccount() {
        val userId = currentUserId
        api.deleteAccount()
        tokens.clear()
        currentUserId = ""
        localStore.delete("session", "profile")
        localStore.clearCacheFor(userId)
        localStore.clearPendingFor(userId)
        prefs.edit().remove("name:$userId").remove("theme:$userId").remove("learner-complete:$userId").apply()
    }

    /**
     * The finally block clears local state even when the logout request fails, and that error
     * still reaches the caller. Only the user's chat cache and cached files whose names start with
     * "pdf-" are removed; progress and preferences remain.
     */
    suspend fun signOut() {
        val userId = currentUserId
        try {
            val saved = tokens.load()
            if (saved != null) {
                api.logout(mapOf("refresh_token" to saved.refresh_token))
            }
        } finally {
            tokens.clear()
            currentUserId = ""
            localStore.delete("session", "profile")
            if (!userId.isBlank()) localStore.delete(userId, "chat")
            // listFiles returns null when the directory can't be listed, hence the safe calls.
            context.cacheDir.listFiles()
                ?.filter { it.name.startsWith("pdf-") }
                ?.forEach { it.delete() }
        }
    }

    /**
     * Accepts a bare array or an object that holds the array under "items" (checked first) or
     * "progress". Any other shape, or a Gson failure, gives an empty list.
     */
    suspend fun getProgress(): List<LessonProgress> {
        var element: JsonElement? = api.progress()
        var rows: List<AppProgressDto> = emptyList()
        try {
            // the rows may come bare or wrapped in "items" or "progress"
            if (element !is JsonArray) {
                element = when {
                    element is JsonObject && element.get("items") is JsonArray -> element.get("items")
                    element is JsonObject && element.get("progress") is JsonArray -> element.get("progress")
                    else -> null
                }
            }
            if (element != null) {
                rows = gson.fromJson(element, object : TypeToken<List<AppProgressDto>>() {}.type)
            }
        } catch (e: Exception) {
            // an unreadable payload counts as no progress
        }
        // toLessonProgress drops rows without a content ID.
        return rows.mapNotNull { it.toLessonProgress() }
    }

    /**
     * Stores the list only on the device under currentUserId; nothing is sent to the server.
     */
    suspend fun pushProgress(items: List<LessonProgress>) { localStore.put(CachedEntry(currentUserId, "progress", gson.toJson(items))) }
    /**
     * Bookmarks whose content_id is not in the bundled catalog are dropped.
     */
    suspend fun getBookmarkedContents(): List<Content> = api.bookmarks().mapNotNull { starter.find(it.content_id) }

    /**
     * Reads lists written by pushProgress or recordGuestScore. LessonProgress is written and then
     * read back as AppProgressDto, which relies on the two sharing field names.
     */
    suspend fun readProgress(userId: String): List<LessonProgress> {
        val raw = localStore.get(userId, "progress") ?: return emptyList()
        return try {
            val rows: List<AppProgressDto> =
                gson.fromJson(raw.json, object : TypeToken<List<AppProgressDto>>() {}.type)
            rows.mapNotNull { it.toLessonProgress() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Keeps the best score per lesson. The new score is clamped to 0..100 and the higher of it and
     * the stored score wins, so a stored 80 and a new 65 keep 80 and stay completed. The updated
     * entry moves to the front and replaces any older entry for the same lesson.
     */
    suspend fun recordGuestScore(lessonId: String, score: Int): List<LessonProgress> {
        require(currentUserId == "guest" && releaseGate.tierOf(lessonId) == "free")
        val progress = readProgress("guest")
        val previous = progress.firstOrNull { it.content_id == lessonId }
        val scoreValue = (previous?.score ?: 0).coerceAtLeast(score.coerceIn(0, 100))
        val lesson = starter.find(lessonId) ?: error("Unknown lesson")
        val entry = LessonProgress(
            lessonId,
            scoreValue >= 70,
            scoreValue,
            Instant.now().toString(),
            lesson.title,
        )
        val next = listOf(entry) + progress.filterNot { it.content_id == lessonId }
        localStore.put(CachedEntry("guest", "progress", gson.toJson(next)))
        return next
    }

    /**
     * A blank or missing ID gives null. A null completed counts as false, the score is clamped to
     * 0..100, and title and kind come from the bundled catalog; when the ID is unknown there, they
     * default to empty and "lesson".
     */
    private fun AppProgressDto.toLessonProgress(): LessonProgress? {
        val contentId = content_id?.trim().orEmpty()
        if (contentId.isBlank()) return null
        val content = starter.find(contentId)
        return LessonProgress(
            contentId,
            completed == true,
            (score ?: 0).coerceIn(0, 100),
            updated_at ?: "",
            content?.title ?: "",
            content?.kind ?: "lesson",
        )
    }

    /**
     * Checks the server bundle against the requested lesson and tier before using it; every failed
     * check throws IllegalArgumentException. Tier metadata must come from the bundle's tier field
     * or the payload's vip flag, and each one present must match the gate's tier. The payload must
     * be a lesson with this ID and have a body or a blocks list. The vocabulary and question
     * arrays must exist, and every item needs this lesson ID and a non-blank ID.
     */
    private fun parseV2Bundle(raw: JsonObject, lessonId: String, tier: String, content: Content): LessonBundle {
        // the lesson object may sit at the top level or inside one of these wrappers
        val wrappers = listOf("bundle", "data", "result", "payload", "item", "response").mapNotNull { key ->
            raw.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
        }
        // The top-level object is tried first, then the wrappers in list order; the first object
        // holding an object under lesson or content wins.
        val bundle = (listOf(raw) + wrappers).firstOrNull {
            it.get("lesson")?.isJsonObject == true || it.get("content")?.isJsonObject == true
        } ?: throw IllegalArgumentException("V2 lesson object missing")

        val outerId = bundle.get("lesson_id")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        if (!outerId.isBlank() && outerId != lessonId) throw IllegalArgumentException("V2 outer lesson ID mismatch")
        val bundleTier = bundle.get("tier")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        if (!bundleTier.isBlank() && bundleTier != tier) throw IllegalArgumentException("V2 content tier mismatch")

        val payload = (bundle.get("lesson") ?: bundle.get("content"))
            ?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw IllegalArgumentException("V2 lesson payload missing")
        // A vip value that is not a JSON primitive counts as absent.
        val vipFlag = payload.get("vip")?.takeIf { it.isJsonPrimitive }?.let {
            try {
                it.asBoolean
            } catch (e: Exception) {
                null
            }
        }
        // Example: tier "free" with vip true throws, while tier "vip" with vip true passes.
        if (vipFlag != null && vipFlag != (tier == "vip")) throw IllegalArgumentException("V2 lesson VIP flag mismatch")
        if (bundleTier.isBlank() && vipFlag == null) throw IllegalArgumentException("V2 tier metadata missing")

        val parsed = gson.fromJson(payload, Content::class.java)
            ?: throw IllegalArgumentException("V2 lesson payload invalid")
        if (parsed.id != lessonId || parsed.kind != "lesson") {
            throw IllegalArgumentException("V2 lesson content mismatch")
        }
        // A lesson needs either body text or a list under data["blocks"].
        if (parsed.body.isBlank() && parsed.data["blocks"] !is List<*>) {
            throw IllegalArgumentException("V2 published lesson has no body or teaching blocks")
        }

        val vocabulary = (bundle.get("vocabulary") ?: bundle.get("words"))
            ?.takeIf { it.isJsonArray }?.asJsonArray
            ?: throw IllegalArgumentException("V2 vocabulary field missing")
        val questionArray = (bundle.get("questions") ?: bundle.get("quiz_questions"))
            ?.takeIf { it.isJsonArray }?.asJsonArray
            ?: throw IllegalArgumentException("V2 questions field missing")
        val words: List<Word> = gson.fromJson(vocabulary, object : TypeToken<List<Word>>() {}.type)
        val questions: List<Question> = gson.fromJson(questionArray, object : TypeToken<List<Question>>() {}.type)
        for (word in words) {
            if (word.lesson_id != lessonId || word.id.isBlank()) {
                throw IllegalArgumentException("V2 vocabulary ID mismatch")
            }
        }
        for (question in questions) {
            if (question.lesson_id != lessonId || question.id.isBlank()) {
                throw IllegalArgumentException("V2 questions ID mismatch")
            }
        }

        val vip = tier == "vip"
        // Server data overrides bundled data for shared keys, and the release fields added next
        // override both.
        val merged = content.data + parsed.data
        val releaseStatus = if (tier == "vip") "approved_vip" else "approved_free"
        val released = parsed.copy(
            data = merged + mapOf("release_status" to releaseStatus, "curriculum_channel" to "v2_published"),
            published = true,
            vip = vip,
        )
        // choice and listening questions are only usable with options
        val playable = questions.filter { question ->
            !question.prompt.isBlank() && !question.answer.isBlank() &&
                (question.kind !in setOf("choice", "listening") || question.options.isNotEmpty())
        }
        // Words are returned unfiltered; only questions are dropped.
        return LessonBundle(released, words, playable)
    }

    /**
     * The status is active only when the server says active and the expiry, in Unix seconds, is
     * still in the future. expires_at is preferred, and expires is used when expires_at is missing
     * or not positive. Example: active true with both at 0 gives an inactive status whose state is
     * "ACTIVE" if the state field is blank.
     */
    private fun parseSubscription(raw: JsonObject): SubscriptionStatus {
        val active = try {
            raw.get("active")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
        } catch (e: Exception) {
            false
        }
        val expires = raw.readLong("expires_at").takeIf { it > 0L } ?: raw.readLong("expires")
        val state = raw.readStringOrEmpty("state").ifBlank { if (active) "ACTIVE" else "FREE" }
        return SubscriptionStatus(
            active && expires > System.currentTimeMillis() / 1000L,
            expires,
            state,
            raw.readStringOrEmpty("provider"),
            raw.readStringOrEmpty("product_id"),
        )
    }

    /**
     * The reply must carry a primitive complete field, or require throws IllegalArgumentException.
     * complete false gives null. When it is true, a details object with all seven fields is
     * required, and a missing field throws on the null value returned by get.
     */
    private fun parseLearnerDetails(raw: JsonObject): LearnerDetails? {
        val completeValue = raw.get("complete")
        require(completeValue is JsonPrimitive)
        if (!completeValue.asBoolean) return null
        val details = raw.getAsJsonObject("details") ?: error("Missing learner profile")
        return LearnerDetails(
            details.get("first_name").asString,
            details.get("last_name").asString,
            details.get("age").asInt,
            details.get("language").asString,
            details.get("level").asString,
            details.get("goal").asString,
            details.get("minutes").asInt,
        )
    }

    /**
     * The account object is taken from "user", then "profile", then the object itself, and the ID
     * falls back to user_id. A blank or "guest" ID throws IllegalArgumentException. A name or
     * theme saved on the device for this ID overrides the server's, and a theme outside themes
     * becomes "Purple Galaxy". When level is 0 or less, it is derived from xp: xp 450 gives 450 /
     * 200 + 1 = 3. Negative xp and streak become 0, and a blank name becomes a fixed default.
     */
    private fun JsonObject.toProfile(): Profile {
        // the account may be nested under "user" or "profile"
        val source = arrayOf("user", "profile").asSequence()
            .mapNotNull { key -> get(key)?.takeIf { it.isJsonObject }?.asJsonObject }
            .firstOrNull() ?: this
        val rawId = source.readString("id").ifBlank { source.readString("user_id") }
        val baseName = source.readString("name")
        val baseEmail = source.readString("email")
        val basePhone = source.readString("phone").takeIf { !it.isBlank() }
        val baseRole = source.readString("role").ifBlank { "student" }
        val xp = source.readInt("xp")
        val levelValue = source.readInt("level")
        val streakValue = source.readInt("streak")
        val baseTheme = source.readString("theme").ifBlank { "Purple Galaxy" }
        val base = Profile(
            rawId,
            baseName,
            baseEmail,
            baseRole,
            xp,
            levelValue,
            streakValue,
            baseTheme,
            basePhone,
        )
        val id = base.id.trim()
        if (id.isBlank() || id == "guest") throw IllegalArgumentException("Invalid account ID")

        val profileName = base.name.trim()
        val savedName = prefs.getString("name:$id", null)?.trim().orEmpty()
        val savedTheme = prefs.getString("theme:$id", null)
        val safeTheme = savedTheme?.takeIf { it in themes } ?: base.theme.takeIf { it in themes } ?: "Purple Galaxy"
        val safeXp = base.xp.coerceAtLeast(0)
        val safeLevel = if (base.level > 0) base.level else (safeXp / 200) + 1

        return base.copy(
            id = id,
            name = savedName.ifBlank { profileName.ifBlank { "یادگیرنده ونورا" } },
            xp = safeXp,
            level = safeLevel,
            streak = base.streak.coerceAtLeast(0),
            theme = safeTheme,
        )
    }

    /**
     * Returns trimmed text, or empty for a missing key, a JSON null, or an array or object that
     * asString can't read.
     */
    private fun JsonObject.readString(key: String): String =
        try {
            get(key)?.takeUnless { it.isJsonNull }?.asString?.trim() ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * Behaves the same as readString.
     */
    private fun JsonObject.readStringOrEmpty(key: String): String =
        try {
            get(key)?.takeUnless { it.isJsonNull }?.asString?.trim() ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * Unlike readString, keeps surrounding whitespace; saveSession uses it for token values.
     */
    private fun JsonObject.readRawString(key: String): String =
        try {
            get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * Missing, null or unreadable values give 0, which toProfile treats as an unset level.
     */
    private fun JsonObject.readInt(key: String): Int =
        try {
            get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
        } catch (e: Exception) {
            0
        }

    /**
     * Missing, null or unreadable values give 0, which parseSubscription treats as no expiry.
     */
    private fun JsonObject.readLong(key: String): Long =
        try {
            get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
        } catch (e: Exception) {
            0L
        }

    /**
     * Example: "  Good   Morning " becomes "good morning".
     */
    private fun normalized(text: String): String =
        text.trim().lowercase().replace(Pattern.compile("\\s+").toRegex(), " ")

    /** True while the last server call failed and bundled or cached data is shown. */
    fun isOffline(): Boolean = syncFailed

    /** Lesson and course counts below rootId, with the lessons completed in progress. */
    fun getOverview(rootId: String, progress: List<LessonProgress>): Overview =
        OverviewLoader(this, rootId, progress.filter { it.completed }.map { it.content_id }).load()

    /** The lessons of one focus area ("vocabulary", "grammar" ...) of a language. */
    suspend fun getHubContents(code: String, focusArea: String): List<Content> =
        withContext(Dispatchers.IO) { FocusLessonsCollector(this@LearningRepositoryImpl, code, focusArea).collect() }

    /** The content with what it contains and the path of parents above it. */
    suspend fun fetchDetail(contentId: String): LessonBundle {
        // resolveLesson throws for unknown IDs before the children and trail are looked up.
        val bundle = resolveLesson(contentId)
        // Children come from the bundled catalog's parent index, ordered by position.
        val children = starter.contentsByParent.value[contentId].orEmpty().sortedBy { it.position }
        // Starts at the parent and follows parent_id upward until an ID is missing or unknown,
        // then reverses the list so the trail runs from the top ancestor down to the direct
        // parent.
        val trail = generateSequence(starter.find(contentId)?.parent_id?.let(starter::find)) { it.parent_id?.let(starter::find) }
            .toList().asReversed()
        return bundle.copy(childList = children, trail = trail)
    }

    /** The other lessons beside contentId. */
    suspend fun getRelatedContents(contentId: String): List<Content> {
        // Content without a parent, or unknown to the catalog, has no related items.
        val parentId = starter.find(contentId)?.parent_id ?: return emptyList()
        // The lessons under the same parent, excluding contentId itself.
        return CurriculumLessonsCollector(this, "lesson", parentId, 0).collect().filter { it.id != contentId }
    }

    fun getPlacementTest(code: String): PlacementTest = PlacementTestLoader(this, code).load()

    /**
     * answers must be a Map<String, String>; other types fail the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun scorePlacement(code: String, answers: Any?): PlacementResult =
        PlacementResultScorer(this, code, answers as Map<String, String>).load()

    fun loadDeck(code: String, level: String, parentId: String?): UltimateDeck = loc.createDeck(code, level, parentId)

    /** Chat history is kept per user, so the open conversation is the signed-in user's. */
    val activeConversationId: String get() = currentUserId

    /**
     * Same as refreshProfile, including its fallback to the cached profile.
     */
    suspend fun getProfile(): Profile = refreshProfile()

    suspend fun fetchProgress(): List<LessonProgress> = getProgress()

    /**
     * Stores the list only on the device, like pushProgress.
     */
    suspend fun saveProgress(progress: List<LessonProgress>) = pushProgress(progress)

    /** Removes the progress stored on this device for the current user. */
    suspend fun clearProgress() {
        // Only the device copy is removed; nothing is sent to the server.
        localStore.delete(currentUserId, "progress")
    }

    /** Only a signed-in account has a subscription on the server. */
    fun canCheckSubscription(): Boolean = isLoggedIn && currentUserId.isNotBlank() && currentUserId != "guest"

    suspend fun refreshRemoteSubscription(): SubscriptionStatus = getSubscriptionStatus()

    companion object {
        // The same rule as the private normalized that grades quizzes, exposed for callers outside
        // the class.
        fun normalize(text: String): String =
            text.trim().lowercase().replace(Pattern.compile("\\s+").toRegex(), " ")
    }
}
