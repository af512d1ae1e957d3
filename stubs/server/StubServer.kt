// The backend's small working replacement: an HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) serving the endpoints of com.alrerio.app.data.AlrerioApi that the app
// calls, with in-memory state and answers computed from the requests. The one-time codes of phone
// sign-in and phone linking are logged instead of sent by SMS; the tutor chat answers with a plain
// stand-in reply. Subscriptions stay inactive and market purchase verification is always refused:
// only test code can mark a user paid (markPaid). Test scope only; started by the tests
// (StubServer().start(0)) or by `main` (the README's start command).
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID

class StubServer {
    /**
     * A phone stays null until a code is verified for it, and a null password means login never
     * matches the account; progress keeps one row per content id, and bookmarks keep insertion
     * order without duplicates.
     */
    class User(val id: String, var phone: String?, val email: String, val password: String?, var name: String, val role: String) {
        var inviteCode = ""
        var invitedBy: String? = null
        var paid = false
        var learner: JsonObject? = null
        val bookmarks = LinkedHashSet<String>()
        val progress = LinkedHashMap<String, JsonObject>()
        val attempts = ArrayList<JsonObject>()
    }

    /**
     * userId is the account the phone is being linked to, or null for phone sign-in; verifyCode
     * accepts the challenge only on the route of the same kind, issued is in epoch seconds, and
     * tries counts wrong codes.
     */
    class Challenge(val id: String, val phone: String, val code: String, val userId: String?, val issued: Long) {
        var tries = 0
    }

    /**
     * refresh replaces both tokens in place; accessExpires is in epoch seconds, and sessionOf
     * accepts the access token only while accessExpires is strictly greater than the current
     * second.
     */
    class Session(val userId: String, var access: String, var refresh: String, var accessExpires: Long)

    /**
     * A null body is sent with no content, a ByteArray is sent as raw bytes, and anything else
     * goes through gson as JSON.
     */
    class Reply(val status: Int, val body: Any?)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    /**
     * Insertion order decides which account userByPhone and login find first, and it also settles
     * ties on the referral board, because sortedByDescending is stable.
     */
    private val users = LinkedHashMap<String, User>()
    /**
     * Keyed by challenge id; an entry is removed only by a successful verify, so expired or
     * exhausted challenges stay and still count as the last code issued for their phone.
     */
    private val challenges = HashMap<String, Challenge>()
    /**
     * Each sign-in appends a new session, so one user can hold several; lookups scan the list by
     * token.
     */
    private val sessions = ArrayList<Session>()
    private val posts = ArrayList<JsonObject>()

    /** The VIP lessons of the app's release gate. */
    private val vipLessons: Set<String> by lazy {
        /**
         * Read once, on the first bundle request; a missing file or a missing approved_vip key
         * gives an empty set, and then every lesson is served as free.
         */
        asset("release_gate.json")?.getAsJsonArray("approved_vip")?.map { it.asString }?.toSet() ?: emptySet()
    }
    /**
     * Null before start and after stop; url() throws while it is null.
     */
    private var http: HttpServer? = null
    /**
     * Appended in route under the lock, so entries follow the order in which requests got the
     * lock, not the order they arrived in.
     */
    private val requestLog = ArrayList<String>()

    /** Lifetimes in seconds; the app accepts expires_in and resend_after of at most 600. */
    var codeLifetime = 300L
    /**
     * Minimum number of seconds between two codes for the same phone; sign-in and linking
     * challenges count together.
     */
    var resendAfter = 60L
    /**
     * Example: a token issued at second 1000 is accepted through second 1899 and refused from
     * 1900.
     */
    var accessLifetime = 900L
    /**
     * Once tries reaches this value, the challenge answers expired_otp even to the right code.
     */
    val maxTries = 5

    /**
     * addUser gives each seeded account a random invite code, so the codes differ on every
     * instance; the admin account has a phone, so phone sign-in with that number reaches it.
     */
    init {
        // The legacy accounts signed in by e-mail and password (no phone linked yet).
        addUser(User("u-legacy", null, "legacy@example.com", "legacy-pass", "Legacy Learner", "student"))
        addUser(User("u-admin", "+989120000001", "admin@example.com", "admin-pass", "Admin", "admin"))
    }

    /**
     * Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 means the
     * system default. Returns this so a call can be chained.
     */
    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // A single context catches every path; route does the dispatching and answers 404 for
        // unknown endpoints.
        server.createContext("/") { exchange -> handle(exchange) }
        // A request held by mediaGate leaves the others served.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        http = server
        return this
    }

    /** The API base URL, ending in "/api/" like the app's own. */
    fun url(): String = "http://127.0.0.1:${http!!.address.port}/api/"

    fun stop() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        http?.stop(0)
        http = null
    }

    // ---- for tests only: nothing a request sends reaches these ----

    /** The newest one-time code issued for [phone]. */
    @Synchronized fun lastCode(phone: String): String? = challenges.values.filter { it.phone == phone }.maxByOrNull { it.issued }?.code

    /** Marks a user paid; only test code calls this. */
    @Synchronized fun markPaid(userId: String) { users.getValue(userId).paid = true }

    /** Makes every access token stale, so the next request gets a 401. */
    @Synchronized fun expireAccessTokens() { sessions.forEach { it.accessExpires = 0 } }

    /** Drops every session, so refresh fails too. */
    @Synchronized fun revokeSessions() = sessions.clear()

    /** While set, media lists wait for it to open (outside the lock), so a lesson's files can arrive late. */
    @Volatile var mediaGate: java.util.concurrent.CountDownLatch? = null

    /** Every request served so far, as "METHOD path". */
    @Synchronized fun requests(): List<String> = requestLog.toList()

    @Synchronized fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    // ---- dispatch ----

    private fun handle(exchange: HttpExchange) {
        // This reads the volatile field once and waits without a timeout, so a gate that is never
        // counted down keeps the request's thread waiting; only paths ending in /media are held.
        if (exchange.requestURI.path.endsWith("/media")) mediaGate?.await()
        val reply = try {
            // All routing and every change to state happen inside this block on the instance lock.
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            // Any exception thrown while routing, such as malformed JSON, a body that is not an
            // object, or an unreadable asset, becomes a 400 whose detail is the message, or else
            // the exception's simple class name.
            Reply(400, mapOf("detail" to (e.message ?: e.javaClass.simpleName)))
        }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (reply.body is ByteArray) "application/pdf" else "application/json")
        // A length of -1 tells HttpServer there is no body (0 would mean chunked), so 204 replies
        // and null bodies send headers only.
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        // Paths outside /api/ keep their leading slash and so match no route: without a session
        // they get 401, with one they get 404.
        val path = exchange.requestURI.path.removePrefix("/api/")
        // Pairs without '=' are dropped, only values are URL-decoded, and associate keeps the last
        // value of a repeated key.
        val query = exchange.requestURI.query.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        // A blank body becomes an empty object, so str, int and bool give "", 0 and false; JSON
        // that is not an object throws, which makes a 400.
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        // Logged only after the body has parsed, so requests rejected at parsing never appear in
        // requests().
        requestLog += "$method $path"
        log("$method /api/$path")
        // These four auth routes are matched on the exact method and path and need no session.
        when ("$method $path") {
            "POST v1/app/auth/phone/request" -> return requestCode(body, null)
            "POST v1/app/auth/phone/verify" -> return verifyCode(body, null)
            "POST v1/app/auth/login" -> return login(body)
            "POST v1/app/auth/refresh" -> return refresh(body)
        }
        // Served for any method and without a session; the last path segment is written into the
        // PDF, so the bytes depend on the name.
        if (path.startsWith("v1/files/")) return Reply(200, pdf(path.substringAfterLast('/')))
        // Free lesson bundles are served without a session; a VIP one needs a paid user.
        if (method == "GET" && path.startsWith("v1/app/v2/bundle/")) return bundle(sessionOf(exchange)?.let { users[it.userId] }, path.substringAfterLast('/'))
        // Everything below needs an unexpired access token; a stale token gets 401 and the client
        // has to call refresh.
        val session = sessionOf(exchange) ?: return Reply(401, mapOf("detail" to "not signed in"))
        val user = users.getValue(session.userId)
        // Routes with a path parameter check parts.size == 4, so an id containing '/' matches none
        // of them.
        val parts = path.split("/")
        return when {
            method == "POST" && path == "v1/app/auth/logout" -> {
                // Removes the session holding the body's refresh token and also the calling
                // session; tokens are never blank, so a missing refresh_token removes only the
                // caller's session.
                sessions.removeIf { it.refresh == body.str("refresh_token") || it === session }
                Reply(200, emptyMap<String, Any>())
            }
            method == "DELETE" && path == "v1/me" -> {
                users.remove(user.id)
                // Challenges are kept, and other users' invitedBy still names the removed id.
                sessions.removeIf { it.userId == user.id }
                Reply(204, null)
            }
            method == "GET" && path == "v1/app/me" -> Reply(200, profile(user))
            method == "POST" && path == "v1/app/me/phone/request" -> requestCode(body, user)
            method == "POST" && path == "v1/app/me/phone/verify" -> verifyCode(body, user)
            method == "GET" && path == "v1/app/learner-profile" -> Reply(200, learner(user))
            method == "POST" && path == "v1/app/learner-profile" -> saveLearner(user, body)
            method == "GET" && path == "v1/app/bookmarks" -> Reply(200, user.bookmarks.map { mapOf("content_id" to it) })
            method == "POST" && path == "v1/app/bookmarks" -> {
                // The return inside ifBlank leaves route, so a blank id answers 422 and nothing is
                // added.
                val id = body.str("content_id").ifBlank { return Reply(422, mapOf("detail" to "content_id required")) }
                // Adding an id that is already present leaves count unchanged.
                user.bookmarks += id
                Reply(200, mapOf("ok" to true, "content_id" to id, "count" to user.bookmarks.size))
            }
            method == "DELETE" && parts.size == 4 && path.startsWith("v1/app/bookmarks/") ->
                Reply(200, mapOf("ok" to true, "removed" to user.bookmarks.remove(parts[3])))
            // Rows come in the order their content ids were first saved.
            method == "GET" && path == "v1/app/progress" -> Reply(200, user.progress.values)
            method == "POST" && path == "v1/app/progress" -> saveProgress(user, body)
            method == "POST" && path == "v1/app/quiz-attempts" -> quizAttempt(user, body)
            method == "GET" && path == "v1/app/subscription" -> Reply(200, subscription(user))
            method == "POST" && path == "v1/app/subscription/market/verify" ->
                Reply(403, mapOf("detail" to "market purchase verification is not available", "active" to false))
            method == "GET" && path == "v1/app/referrals" -> Reply(200, referrals(user))
            // A missing slot parameter becomes "", and sponsors then answers with a null item.
            method == "GET" && path == "v1/app/sponsors" -> sponsors(query["slot"].orEmpty())
            method == "GET" && path == "v1/app/classroom" -> Reply(200, classroom())
            method == "GET" && parts.size == 4 && path.startsWith("v1/content/") && parts[3] == "media" -> Reply(200, media(parts[2]))
            method == "POST" && path == "v1/ai/chat" -> Reply(200, mapOf("reply" to chatReply(body)))
            // Reached by any method; admin checks the role before anything else.
            path.startsWith("v1/admin/") -> admin(user, path, query)
            else -> Reply(404, mapOf("detail" to "no such endpoint"))
        }
    }

    // ---- auth ----

    private fun requestCode(body: JsonObject, linking: User?): Reply {
        val phone = body.str("phone")
        // Needs '+', a non-zero digit, then 7 to 14 more digits: 8 to 15 digits in all. Example:
        // +989120000001 has 12 digits and passes.
        if (!Regex("\\+[1-9][0-9]{7,14}").matches(phone)) return Reply(422, mapOf("detail" to "invalid phone"))
        val owner = userByPhone(phone)
        // Linking a number that is already on the caller's own account is allowed; sign-in does no
        // owner check here.
        if (linking != null && owner != null && owner.id != linking.id) {
            return Reply(409, mapOf("detail" to "این شماره به حساب دیگری متصل است."))
        }
        val now = nowSeconds()
        val last = challenges.values.filter { it.phone == phone }.maxByOrNull { it.issued }
        // Example: last code issued at second 1000, resendAfter 60, now 1045 gives 429 with
        // retry_after 15.
        if (last != null && now - last.issued < resendAfter) {
            return Reply(429, mapOf("detail" to "resend too soon", "retry_after" to resendAfter - (now - last.issued)))
        }
        // The code is zero-padded to six digits: a draw of 42 becomes "000042".
        val challenge = Challenge(UUID.randomUUID().toString(), phone, "%06d".format(random.nextInt(1_000_000)), linking?.id, now)
        challenges[challenge.id] = challenge
        // The code goes only to standard output; tests read it with lastCode.
        log("one-time code for $phone: ${challenge.code} (challenge ${challenge.id}, valid ${codeLifetime}s)")
        return Reply(200, mapOf("challenge_id" to challenge.id, "expires_in" to codeLifetime, "resend_after" to resendAfter))
    }

    private fun verifyCode(body: JsonObject, linking: User?): Reply {
        val challenge = challenges[body.str("challenge_id")]
        // A sign-in challenge (userId null) fails on the linking route, and one user cannot verify
        // a challenge issued to link another user's phone.
        if (challenge == null || challenge.userId != linking?.id) return Reply(404, mapOf("detail" to "unknown challenge"))
        // Expiry is inclusive: issued at 1000 with a lifetime of 300, verification fails from
        // second 1300 on.
        if (nowSeconds() - challenge.issued >= codeLifetime || challenge.tries >= maxTries) {
            return Reply(409, mapOf("code" to "expired_otp", "detail" to "کد منقضی شده است."))
        }
        if (body.str("code") != challenge.code) {
            // After the fifth wrong code, tries is 5 and every later attempt gets expired_otp.
            challenge.tries++
            return Reply(400, mapOf("detail" to "کد واردشده درست نیست."))
        }
        // Removing the challenge makes the code single-use.
        challenges.remove(challenge.id)
        if (linking != null) {
            linking.phone = challenge.phone
            invite(linking, body.str("invite_code"))
            return Reply(200, profile(linking))
        }
        // An existing owner of the phone just signs in; otherwise a new student account is created
        // with an empty email and no password, and only such new accounts get an invite applied on
        // this path.
        val user = userByPhone(challenge.phone) ?: User("u-" + UUID.randomUUID().toString().take(8), challenge.phone, "", null, "", "student")
            .also { addUser(it); invite(it, body.str("invite_code")) }
        return Reply(200, session(user))
    }

    private fun login(body: JsonObject): Reply {
        // Email comparison ignores case and accounts without a password are skipped; an unknown
        // email and a wrong password give the same 401.
        val user = users.values.firstOrNull { it.email.equals(body.str("email"), ignoreCase = true) && it.password != null }
        if (user == null || user.password != body.str("password")) return Reply(401, mapOf("detail" to "ایمیل یا رمز عبور نادرست است."))
        return Reply(200, session(user))
    }

    /**
     * Works with an expired access token, rotates both tokens so the old refresh token stops
     * working, and fails after revokeSessions.
     */
    private fun refresh(body: JsonObject): Reply {
        val session = sessions.firstOrNull { it.refresh == body.str("refresh_token") }
            ?: return Reply(401, mapOf("detail" to "invalid refresh token"))
        session.access = token("at")
        session.refresh = token("rt")
        session.accessExpires = nowSeconds() + accessLifetime
        return Reply(200, mapOf("access_token" to session.access, "refresh_token" to session.refresh))
    }

    private fun session(user: User): Map<String, Any?> {
        val session = Session(user.id, token("at"), token("rt"), nowSeconds() + accessLifetime)
        sessions += session
        return mapOf("user" to profile(user), "tokens" to mapOf("access_token" to session.access, "refresh_token" to session.refresh))
    }

    private fun sessionOf(exchange: HttpExchange): Session? {
        // Without an Authorization header there is no session; a value without the "Bearer "
        // prefix is compared as it is.
        val access = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        return sessions.firstOrNull { it.access == access && it.accessExpires > nowSeconds() }
    }

    /** A new account signing in with another user's invite code counts as that user's invite. */
    private fun invite(user: User, code: String) {
        // Every stored user has a non-empty code, so a blank code matches no one, and a user's own
        // code is ignored; invitedBy is set only once.
        val referrer = users.values.firstOrNull { it.inviteCode == code && it.id != user.id } ?: return
        if (user.invitedBy == null) user.invitedBy = referrer.id
    }

    // ---- profile, learner profile, progress ----

    private fun profile(user: User): Map<String, Any?> {
        // xp is the sum of the best scores plus 10 per quiz attempt, and level is xp / 200 + 1.
        // Example: scores 80 and 90 with 3 attempts give 200 xp and level 2.
        val xp = user.progress.values.sumOf { it.get("score").asInt } + 10 * user.attempts.size
        return mapOf(
            "id" to user.id, "name" to user.name, "email" to user.email, "phone" to user.phone, "role" to user.role,
            "xp" to xp, "level" to xp / 200 + 1, "streak" to if (user.progress.isEmpty()) 0 else 1, "theme" to "Purple Galaxy",
        )
    }

    /**
     * complete is false with null details until saveLearner succeeds.
     */
    private fun learner(user: User): Map<String, Any?> = mapOf("complete" to (user.learner != null), "details" to user.learner)

    private fun saveLearner(user: User, body: JsonObject): Reply {
        val texts = listOf("first_name", "last_name", "language", "level", "goal")
        // A missing or non-numeric age or minutes reads as 0 and fails both range checks.
        if (texts.any { body.str(it).isBlank() } || body.int("age") !in 5..120 || body.int("minutes") !in 1..600) {
            return Reply(422, mapOf("detail" to "incomplete learner profile"))
        }
        // Only the known fields are stored, and the account name is then overwritten from
        // first_name and last_name.
        user.learner = JsonObject().apply {
            texts.forEach { addProperty(it, body.str(it)) }
            addProperty("age", body.int("age"))
            addProperty("minutes", body.int("minutes"))
        }
        user.name = "${body.str("first_name")} ${body.str("last_name")}"
        return Reply(200, learner(user))
    }

    private fun saveProgress(user: User, body: JsonObject): Reply {
        val id = body.str("content_id").ifBlank { return Reply(422, mapOf("detail" to "content_id required")) }
        val old = user.progress[id]
        val row = JsonObject().apply {
            addProperty("content_id", id)
            // completed never goes back to false once it is set.
            addProperty("completed", body.bool("completed") || old?.get("completed")?.asBoolean == true)
            // The new score is clamped to 0..100 and the best score is kept. Example: old 80 and
            // new 120 store 100; old 80 and new 50 store 80.
            addProperty("score", maxOf(body.int("score").coerceIn(0, 100), old?.get("score")?.asInt ?: 0))
            addProperty("updated_at", Instant.now().toString())
        }
        user.progress[id] = row
        return Reply(200, row)
    }

    private fun quizAttempt(user: User, body: JsonObject): Reply {
        // A missing snapshot counts as empty, giving score 0 and passed false; a score of 70 or
        // more passes.
        val snapshot = body.getAsJsonObject("snapshot") ?: JsonObject()
        val score = snapshot.int("score").coerceIn(0, 100)
        val attempt = JsonObject().apply {
            // Attempts are never removed, so the numbered ids stay unique within a user.
            addProperty("id", "qa-${user.attempts.size + 1}")
            addProperty("lesson_id", body.str("lesson_id"))
            addProperty("score", score)
            addProperty("question_count", snapshot.int("question_count"))
            addProperty("passed", score >= 70)
        }
        user.attempts += attempt
        return Reply(200, attempt)
    }

    /** A lesson's bundle from its own entries in the academy data: the lesson, its words and its questions. */
    private fun bundle(user: User?, lessonId: String): Reply {
        val vip = lessonId in vipLessons
        // A guest (null user) is refused a VIP lesson the same way as an unpaid user.
        if (vip && user?.paid != true) return Reply(403, mapOf("detail" to "ALRERIO Plus required"))
        // Files are picked by the id's part before the first '-' and then filtered to this id.
        // Example: "en-a1-01" reads academy_lessons_en.json; a missing file gives an empty list.
        fun entries(name: String, field: String) = asset("academy_${name}_${lessonId.substringBefore('-')}.json")
            ?.getAsJsonArray(name)?.map { it.asJsonObject }?.filter { it.str(field) == lessonId }.orEmpty()
        // Only the lesson itself is required; vocabulary and questions may come back empty.
        val lesson = entries("lessons", "id").firstOrNull() ?: return Reply(404, mapOf("detail" to "no such lesson"))
        return Reply(200, mapOf("lesson_id" to lessonId, "tier" to if (vip) "vip" else "free",
            "lesson" to lesson, "vocabulary" to entries("vocabulary", "lesson_id"), "questions" to entries("questions", "lesson_id")))
    }

    private fun subscription(user: User): Map<String, Any> =
        if (user.paid) mapOf("active" to true, "state" to "ACTIVE", "expires_at" to nowSeconds() + 30 * 86_400, "provider" to "test", "product_id" to "test")
        else mapOf("active" to false, "state" to "FREE", "expires_at" to 0, "provider" to "", "product_id" to "")

    // ---- referrals, sponsors, classroom, media ----

    private fun referrals(user: User): Map<String, Any?> {
        val now = nowSeconds()
        // Weeks are whole multiples of 604800 seconds since the epoch; the epoch fell on a
        // Thursday, so each contest starts Thursday 00:00 UTC. Example: now 1000000 gives starts
        // 604800.
        val starts = now - now % 604_800
        // The count map also holds a null key for users who were not invited.
        val counts = users.values.groupingBy { it.invitedBy }.eachCount()
        // Only users with at least one invitee are ranked, highest count first.
        val ranked = users.values.filter { (counts[it.id] ?: 0) > 0 }.sortedByDescending { counts[it.id] ?: 0 }
        val board = ranked.mapIndexed { i, u ->
            mapOf("rank" to i + 1, "alias" to u.name.ifBlank { u.inviteCode.take(4) + "…" }, "score" to (counts[u.id] ?: 0), "is_me" to (u.id == user.id))
        }
        return mapOf(
            "phone" to user.phone.orEmpty(), "invite_code" to user.inviteCode, "invited_count" to (counts[user.id] ?: 0),
            "has_referrer" to (user.invitedBy != null), "invite_url" to "alrerio://invite?ref=${user.inviteCode}", "server_now" to now,
            "contest" to mapOf("id" to "weekly-$starts", "title" to "مسابقهٔ دعوت هفته", "starts" to starts, "ends" to starts + 604_800, "state" to "active", "winner_slots" to 10),
            "contest_counts" to mapOf("approved" to (counts[user.id] ?: 0), "pending" to 0, "rejected" to 0),
            "leaderboard" to board, "my_rank" to (ranked.indexOfFirst { it.id == user.id } + 1),
            "prizes" to listOf(mapOf("rank" to 1, "label" to "یک ماه اشتراک"), mapOf("rank" to 2, "label" to "دو هفته اشتراک")),
        )
    }

    private fun sponsors(slot: String): Reply {
        val now = nowSeconds()
        // The id is the hex MD5 of the slot, so one slot always gets the same id.
        val id = java.security.MessageDigest.getInstance("MD5").digest(slot.toByteArray()).joinToString("") { "%02x".format(it) }
        val ad = mapOf("id" to id, "brand" to "Example Books", "title" to "کتاب‌های آموزش زبان", "target" to "https://example.com/books",
            "slot" to slot, "ends" to now + 60, "image" to bannerJpeg)
        return Reply(200, mapOf("item" to ad.takeIf { slot.isNotBlank() }, "server_time" to now))
    }

    /** The banner the app takes: a plain 960×384 JPEG, base64, drawn here (one colour band). */
    private val bannerJpeg: String by lazy {
        // Built once, on the first sponsors call: a full fill plus a band across rows 300 to 383.
        val image = java.awt.image.BufferedImage(960, 384, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(0x1E, 0x3A, 0x5F)
        g.fillRect(0, 0, 960, 384)
        g.color = java.awt.Color(0xF2, 0xC1, 0x4E)
        g.fillRect(0, 300, 960, 84)
        g.dispose()
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "jpg", out)
        java.util.Base64.getEncoder().encodeToString(out.toByteArray())
    }

    private fun classroom(): Map<String, Any> {
        // Taken from the system property when set, otherwise from this server's own URL; url()
        // throws if the server is not started.
        val base = System.getProperty("alrerio.classroom.url") ?: url()
        val items = listOf("A1" to "سلام و احوال‌پرسی", "A2" to "در رستوران").mapIndexed { i, (level, title) ->
            val key = "%032x".format(i + 1)
            mapOf("id" to key, "title" to title, "teacher" to "Teacher ${i + 1}", "course" to "English", "language" to "en", "level" to level,
                "description" to title, "lesson_id" to "", "duration" to 600, "size" to 0, "stream_url" to "${base}v1/classroom/stream/$key",
                "cover_url" to "${base}v1/classroom/cover/$key")
        }
        return mapOf("items" to items)
    }

    private fun media(contentId: String): List<Map<String, Any>> {
        // The listed URL is served by the files route, which takes its last segment as the name
        // written into the PDF.
        val file = pdf(contentId)
        return listOf(mapOf("id" to "$contentId-pdf", "mime" to "application/pdf", "size" to file.size, "url" to "${url()}v1/files/$contentId-pdf.pdf"))
    }

    /**
     * A minimal one-page document, with the name placed in a comment line.
     */
    private fun pdf(name: String): ByteArray =
        "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%% $name\n%%EOF\n".toByteArray()

    /** A stand-in tutor: repeats the message back with its word count; no AI service is rebuilt. */
    private fun chatReply(body: JsonObject): String {
        val message = body.str("message").trim()
        // Example: message "hi there" with a history of 2 counts 2 words and replies as message 3.
        val words = message.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val turns = body.getAsJsonArray("history")?.size() ?: 0
        return if (words.isEmpty()) "پیامی نفرستادی." else "گفتی: «$message» (${words.size} کلمه، پیام ${turns + 1} این گفت‌وگو)."
    }

    // ---- admin ----

    private fun admin(user: User, path: String, query: Map<String, String>): Reply {
        if (user.role != "admin") return Reply(403, mapOf("detail" to "admin only"))
        // Counts progress rows marked completed across all users; the rate is the percentage of
        // all rows, or 0.0 when there are none.
        val completed = users.values.sumOf { u -> u.progress.values.count { it.get("completed").asBoolean } }
        val rows = users.values.sumOf { it.progress.size }
        return when (path) {
            "v1/admin/posts" -> Reply(200, posts)
            "v1/admin/content" -> {
                // Distinct ids from progress rows, filtered by a case-insensitive search; the page
                // holds 100 items, and a missing or non-numeric offset counts as 0.
                val ids = users.values.flatMap { it.progress.keys }.distinct()
                    .filter { it.contains(query["search"].orEmpty(), ignoreCase = true) }
                Reply(200, ids.drop(query["offset"]?.toIntOrNull() ?: 0).take(100).map { mapOf("id" to it, "kind" to "lesson", "title" to it) })
            }
            "v1/admin/analytics" -> Reply(200, mapOf(
                "users" to users.size, "completed_lessons" to completed, "completion_rate" to if (rows == 0) 0.0 else completed * 100.0 / rows,
                "popular_lessons" to users.values.flatMap { it.progress.keys }.groupingBy { it }.eachCount().entries
                    .sortedByDescending { it.value }.take(5).map { mapOf("title" to it.key, "completions" to it.value) },
                "storage_configured" to false, "ai_configured" to false,
            ))
            "v1/admin/curriculum-health" -> Reply(200, mapOf("languages" to emptyList<Any>(), "total_issues" to 0, "ready" to true))
            else -> Reply(404, mapOf("detail" to "no such endpoint"))
        }
    }

    // ---- helpers ----

    /** Gives the user a fresh 10-character invite code, in the alphabet the app accepts. */
    private fun addUser(user: User) {
        user.inviteCode = (1..10).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
        users[user.id] = user
    }

    /**
     * Example shape: "at-" followed by 32 hex digits, since the UUID's dashes are removed.
     */
    private fun token(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "")

    /**
     * Whole epoch seconds, rounded down, which all expiry checks compare against.
     */
    private fun nowSeconds() = System.currentTimeMillis() / 1000

    private fun log(line: String) = println("[stub-server] $line")

    /** A JSON file of the app's data (src/main/assets, when run from the project root). */
    private fun asset(name: String): JsonObject? =
        java.io.File("src/main/assets/$name").takeIf { it.exists() }?.let { JsonParser.parseString(it.readText()).asJsonObject }

    /**
     * A missing, null or non-primitive value gives ""; numbers and booleans come back as their
     * text.
     */
    private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    /**
     * A missing value, JSON null or non-numeric text gives 0.
     */
    private fun JsonObject.int(key: String): Int = try { get(key)?.asInt ?: 0 } catch (e: Exception) { 0 }

    /**
     * A missing value or a value Gson cannot read as a boolean gives false.
     */
    private fun JsonObject.bool(key: String): Boolean = try { get(key)?.asBoolean ?: false } catch (e: Exception) { false }

    companion object {
        private const val ALPHABET = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ"

        /** The start command: serves on 127.0.0.1 at the given port (default 8080) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            // A non-numeric port argument throws NumberFormatException before the server starts.
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("[stub-server] serving ${server.url()}")
        }
    }
}
