package com.alrerio.app.data

import com.alrerio.app.domain.Analytics
import com.alrerio.app.domain.BookmarkRef
import com.alrerio.app.domain.ChatRequest
import com.alrerio.app.domain.ClassroomCatalog
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Credentials
import com.alrerio.app.domain.CurriculumHealth
import com.alrerio.app.domain.Post
import com.alrerio.app.domain.SponsorCatalog
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The repository's view of [AlrerioApi]: the endpoints under the names the repository uses, with
 * Gson's own JsonObject and JsonElement in place of the API's wrappers.
 */
class ApiClient(private val api: AlrerioApi) {
    suspend fun lesson(lessonId: String): JsonObject = api.getV2Bundle(lessonId).json

    suspend fun submitAttempt(body: Map<String, Any?>): Map<String, Any> = api.submitQuizAttempt(body)

    suspend fun saveProgress(body: Map<String, Any?>): JsonObject = api.postProgress(body).json

    suspend fun chat(request: ChatRequest): Map<String, String> = api.chat(request)

    suspend fun getClassroom(): ClassroomCatalog = api.getClassroom()

    suspend fun saveLearnerDetails(profile: JsonObject): JsonObject =
        api.saveLearnerProfile(w3.h_2(profile)).json

    suspend fun learnerDetails(): JsonObject = api.getLearnerProfile().json

    suspend fun subscription(): JsonObject = api.getSubscription().json

    suspend fun verifyPurchase(body: Map<String, String>): JsonObject =
        api.verifyMarketSubscription(body).json

    /** Confirms the code sent to link a phone to the signed-in account. */
    suspend fun confirmLink(body: Map<String, String?>): JsonObject = api.verifyMePhone(body).json

    /** Confirms the code of a phone sign-in; the answer is the session. */
    suspend fun verifyCode(body: Map<String, String?>): JsonObject = api.verifyPhoneLogin(body).json

    suspend fun login(credentials: Credentials): JsonObject = api.login(credentials).json

    suspend fun me(): JsonObject = api.getMe().json

    suspend fun deleteAccount(): Unit = api.deleteAccount()

    suspend fun logout(body: Map<String, String>): Unit = api.logout(body)

    suspend fun progress(): JsonElement = api.getProgress().element

    suspend fun bookmarks(): List<BookmarkRef> = api.getBookmarks()

    /** The extra files of a lesson (PDF, images, audio, video). */
    suspend fun getMedia(contentId: String): List<com.alrerio.app.domain.MediaFile> = api.getMedia(contentId)

    suspend fun addBookmark(body: Map<String, String>): Map<String, Any> = api.addBookmark(body)

    suspend fun deleteBookmark(id: String): Map<String, Any> = api.deleteBookmark(id)

    /** Asks for a sign-in code for a phone number. */
    suspend fun requestPhoneAuthChallenge(body: Map<String, String>): PhoneChallenge =
        api.requestPhoneLogin(body)

    /** Asks for a code to link a phone number to the signed-in account. */
    suspend fun verifyPhone(body: Map<String, String>): PhoneChallenge = api.requestMePhone(body)

    suspend fun getAdminPosts(): List<Post> = api.getAdminPosts()

    suspend fun getAdminContent(offset: Int, languageCode: String?, level: String?, kind: String?, search: String?): List<Content> =
        api.getAdminContent(offset, languageCode, level, kind, search)

    suspend fun getAnalytics(): Analytics = api.getAnalytics()

    suspend fun getCurriculumHealth(): CurriculumHealth = api.getCurriculumHealth()

    suspend fun getReferrals(): ReferralSummary = api.getReferrals()

    suspend fun getSponsors(slot: String): SponsorCatalog = api.getSponsors(slot)
}
