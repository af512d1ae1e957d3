/*
 * Stores a learner's coins, activity log, mistakes, missions, notes, planner, story progress and
 * per-conversation chat state in one private SharedPreferences file, as JSON strings plus an int
 * for coins. Reads go through readJson, which parses with Gson and falls back to a default, and
 * writes go through saveJson or a direct edit, both applied asynchronously. The activity log
 * drives the streak, active-day and weekly counts, so addActivity, which recordMistake also calls,
 * shapes those stats. Each update reads the whole stored value, changes a copy and writes it back
 * under the same key.
 */
package com.alrerio.app.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.AlrerioActivity
import com.alrerio.app.domain.AlrerioMission
import com.alrerio.app.domain.AlrerioMistake
import com.alrerio.app.domain.AlrerioNote
import com.alrerio.app.domain.AlrerioPlannerSettings
import java.time.LocalDate

/**
 * SignatureStore — داده‌های تعاملی اختصاصی Alrerio در SharedPreferences.
 * سکه، ماموریت روزانه، اشتباهات، یادداشت‌ها، پیشرفت داستان‌ها، برنامه‌ریزی و استریک.
 */
class SignatureStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("alrerio_signature", Context.MODE_PRIVATE)
    val json = Gson()

    // -------- سکه و زنجیره فعالیت --------
    fun getCoinLevel(): Int = when (prefs.getInt("coins", 0)) {
        in 0..79 -> 1; in 80..199 -> 2; in 200..399 -> 3; in 400..699 -> 4; else -> 5
    }

    /**
     * Negative amounts deduct coins, and the balance is clamped so it never drops below zero.
     */
    fun addCoins(amount: Int) {
        prefs.edit().putInt("coins", (prefs.getInt("coins", 0) + amount).coerceAtLeast(0)).apply()
    }

    fun getActivities(): List<AlrerioActivity> = readJson("activities", emptyList())

    /**
     * Appends to the log, then sorts it newest first and keeps 400 entries, so older entries are
     * dropped on each write. The id combines the timestamp and the kind.
     */
    fun addActivity(kind: String) {
        val now = System.currentTimeMillis()
        val today = LocalDate.now().toString()
        val list = getActivities().toMutableList()
        list.add(AlrerioActivity(id = "act-$now-$kind", kind = kind, date = today, amount = 1, at = now))
        // فقط ۴۰۰ مورد آخر
        saveJson(list.sortedByDescending { it.at }.take(400), "activities")
    }

    /** تعداد روزهای زنجیره فعالیت (یک‌روز تأخیر قطع نمی‌کند) */
    fun getStreakDays(): Int {
        // Only these kinds extend a streak, so mistake and note entries never count.
        val activeKinds = setOf("mission", "story", "practice", "lesson")
        val dates = getActivities().filter { it.kind in activeKinds }
            .mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }.toSet()
        if (dates.isEmpty()) return 0
        var cursor = LocalDate.now()
        // If today is not yet active, counting starts from yesterday. For example, with activity
        // yesterday and the day before but none today, the streak is 2. If the last activity was
        // two days ago, the loop never runs and the result is 0.
        if (cursor !in dates && cursor.minusDays(1) in dates) cursor = cursor.minusDays(1)
        var streak = 0
        while (cursor in dates) { streak++; cursor = cursor.minusDays(1) }
        return streak
    }

    fun recordMistake(question: Question, learnerAnswer: String, lessonId: String) {
        // No mistake is recorded when there is no reference answer or the learner's answer matches
        // it exactly. The comparison is case-sensitive.
        if (question.answer.isBlank() || learnerAnswer == question.answer) return
        val existing = getMistakes()
        // The old entry for this question is removed and replaced, so each question id appears
        // once, with its count carried forward and incremented.
        val oldCount = existing.find { it.id == question.id }?.count ?: 0
        val updated = existing.toMutableList()
        updated.removeAll { it.id == question.id }
        updated.add(
            AlrerioMistake(
                id = question.id,
                lessonId = lessonId,
                prompt = question.prompt,
                selectedAnswer = learnerAnswer,
                correctAnswer = question.answer,
                explanation = question.explanation,
                count = oldCount + 1,
                updatedAt = System.currentTimeMillis(),
            ),
        )
        saveJson(updated, "mistakes")
        addActivity("mistake")
    }

    // -------- ماموریت‌های روزانه --------
    fun getCompletedMissionIds(): Set<String> = readJson("missions_done", emptySet())

    /**
     * Three missions are picked from the pool of eight by day of year, so they stay the same all
     * day. For example, day 10 picks indices 2, 4 and 6, which are practice, story and speak.
     */
    fun getDailyMissions(today: LocalDate): List<AlrerioMission> {
        val done = getCompletedMissionIds()
        val day = today.toString()
        // The planner's language code only changes the Persian language name in the mission texts,
        // and unknown codes show English.
        val lang = getPlannerSettings().languageCode
        val langFa = when (lang) { "ar" -> "عربی"; "fr" -> "فرانسوی"; "de" -> "آلمانی"; "tr" -> "ترکی"; "es" -> "اسپانیایی"; else -> "انگلیسی" }

        val pool = listOf(
            AlrerioMission("$day-lesson", "یک درس کامل کن", "امروز یک درس $langFa را تا پایان پیش ببر.", 12),
            AlrerioMission("$day-review", "۱۰ واژه مرور کن", "مرور کوتاه، حافظه را فعال نگه می‌دارد.", 8),
            AlrerioMission("$day-practice", "۵ سؤال بدون وقفه", "یک تمرین کوتاه را بدون رها کردن تمام کن.", 10),
            AlrerioMission("$day-story", "یک اپیزود داستان بخوان", "یک داستان $langFa را تا پایان بخوان.", 10),
            AlrerioMission("$day-note", "یک نکته شکار کن", "یک واژه یا جمله ارزشمند را در Notebook ذخیره کن.", 6),
            AlrerioMission("$day-mistake", "یک اشتباه را ببند", "یک مورد از My Mistakes را مرور و جمع‌بندی کن.", 9),
            AlrerioMission("$day-speak", "بلند بخوان", "پنج جمله از درس امروز را با صدای بلند بخوان.", 7),
            AlrerioMission("$day-focus", "۱۰ دقیقه تمرکز", "فقط ده دقیقه بدون حواس‌پرتی با $langFa بمان.", 8),
        )
        // ماموریت‌های انتخاب‌شده بر اساس روز سال (ثابت در طول یک روز)
        val dayOfYear = today.dayOfYear
        val pick = listOf(
            pool[dayOfYear % pool.size],
            pool[(dayOfYear + 2) % pool.size],
            pool[(dayOfYear + 4) % pool.size],
        ).distinctBy { m -> m.id }
        // A mission is completed when its day-prefixed id is stored in missions_done. Because ids
        // carry the date, each day starts with nothing completed.
        return pick.map { it.copy(completed = it.id in done) }
    }

    // -------- یادداشت‌ها --------
    fun getNotes(): List<AlrerioNote> = readJson("notes", emptyList<AlrerioNote>()).map { note ->
        runCatching {
            // Gson can leave non-null fields null in old records, so ifBlank may throw. In that
            // case the note falls back to the default category and language, and pinned is
            // cleared.
            note.copy(
                category = note.category.ifBlank { "general" },
                languageCode = note.languageCode.ifBlank { "all" }
            )
        }.getOrElse {
            // در صورت خطا، دسته و زبان پیش‌فرض
            note.copy(category = "general", languageCode = "all", pinned = false)
        }
    }.sortedByDescending { it.updatedAt }

    // -------- اشتباهات --------
    fun getMistakes(): List<AlrerioMistake> = readJson("mistakes", emptyList<AlrerioMistake>()).sortedByDescending { it.updatedAt }

    // -------- برنامه‌ریزی --------
    fun getPlannerSettings(): AlrerioPlannerSettings = readJson("planner_v2", AlrerioPlannerSettings())
    fun getPlannerDoneIds(): Set<String> = readJson("planner_done", emptySet())

    // -------- پیشرفت و امتیاز داستان‌ها --------
    fun getStoryProgress(): Map<String, Int> = readJson("story_progress", emptyMap())
    /**
     * Progress is stored per story id, and negative indices are saved as 0.
     */
    fun setStoryProgress(index: Int, storyId: String) {
        val map = getStoryProgress().toMutableMap()
        map[storyId] = index.coerceAtLeast(0)
        saveJson(map, "story_progress")
    }

    fun getCompletedStoryIds(): Set<String> = readJson("stories_done", emptySet())
    fun getFavoriteStoryIds(): Set<String> = readJson("story_favorites", emptySet())

    fun getStoryScores(): Map<String, Int> = readJson("story_scores", emptyMap())

    // -------- سریال‌سازی --------
    private inline fun <reified T> readJson(key: String, fallback: T): T = try {
        // A missing key, unreadable JSON or a type mismatch all yield the fallback. The TypeToken
        // keeps the generic type, so collections and maps parse with their element types.
        prefs.getString(key, null)?.let { json.fromJson<T>(it, object : TypeToken<T>() {}.type) } ?: fallback
    } catch (_: Exception) { fallback }

    fun saveJson(value: Any?, key: String) {
        prefs.edit().putString(key, json.toJson(value)).apply()
    }

    // --- chat, tools (issues 13, 14) ---

    /** The days (ISO dates) of the seven ending [today] that have any activity. */
    fun getActiveDays(today: LocalDate): Set<String> {
        // The window is inclusive on both ends, covering today and the six days before it.
        // Unparseable dates are skipped.
        val first = today.minusDays(6)
        return getActivities().mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }
            .filter { !it.isBefore(first) && !it.isAfter(today) }.map { it.toString() }.toSet()
    }

    /** The totals of the seven days ending [today]; coins is the wallet and streak the current run. */
    fun getWeekStats(today: LocalDate): WeekStats {
        val days = getActiveDays(today)
        // Counts entries of every kind whose date string falls on an active day in the window.
        // Coins and streak are not limited to the week.
        val kinds = getActivities().filter { it.date in days }.groupingBy { it.kind }.eachCount()
        return WeekStats(
            kinds["story"] ?: 0, kinds["mission"] ?: 0, kinds["note"] ?: 0, kinds["mistake"] ?: 0,
            kinds["mistake_mastered"] ?: 0, days.size, prefs.getInt("coins", 0), getStreakDays(),
        )
    }

    /** Per-conversation tutor state, kept under "chat_progress". */
    data class ChatProgress(val contextDelivered: Boolean = false)

    /**
     * The change function receives the stored state, or a default one for a new conversation. Its
     * result replaces the entry, and the whole map is written back.
     */
    fun update(conversationId: String, change: (ChatProgress) -> ChatProgress) {
        val all = readJson("chat_progress", emptyMap<String, ChatProgress>()).toMutableMap()
        all[conversationId] = change(all[conversationId] ?: ChatProgress())
        saveJson(all, "chat_progress")
    }
}
