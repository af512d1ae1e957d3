package com.alrerio.app.domain

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Kelime tekrarlarını her kelimenin kendi geçmişine göre planlar:
 * bilerek cevaplandıkça aralık açılır, aralık en fazla 90 gündür.
 */
object SpacedReview {
    /**
     * Milliseconds in one day; interval days times this gives the due offset.
     */
    private const val day = 86_400_000L

    /** Bir kelimeyi [now] anında [grade] ile biten bir çalıştırma için yeni durum. */
    fun next(prev: WordReview?, grade: ReviewGrade, now: Long): WordReview {
        val attempts = (prev?.attempts ?: 0) + 1
        val previousInterval = prev?.intervalDays ?: 0
        val streak = prev?.streak ?: 0
        return when (grade) {
            // AGAIN resets streak and interval to zero and brings the word back in ten minutes.
            ReviewGrade.AGAIN -> WordReview(now + 10 * 60_000L, 0, 0, attempts)
            ReviewGrade.HARD -> {
                // HARD keeps streak and interval unchanged but never schedules less than one day
                // ahead.
                val interval = max(1, previousInterval)
                WordReview(now + interval * day, streak, interval, attempts)
            }
            ReviewGrade.GOOD, ReviewGrade.EASY -> {
                val interval = when {
                    previousInterval == 0 -> if (grade == ReviewGrade.EASY) 4 else 1
                    // Example: a 10-day interval becomes 27 days on EASY and 20 on GOOD, never
                    // above 90.
                    grade == ReviewGrade.EASY -> (previousInterval * 2.7).roundToInt()
                    else -> (previousInterval * 2.0).roundToInt()
                }.coerceIn(1, 90)
                WordReview(now + interval * day, streak + 1, interval, attempts)
            }
        }
    }

    /**
     * Bu oturumda çalışılacak kelimeler: yinelemeler düşürülür, vadesi gelmiş ya da
     * hiç çalışılmamış kelimeler en erken vadeden başlayarak [limit] kadar döner.
     */
    fun queue(words: List<Word>, reviews: Map<String, WordReview>, now: Long, limit: Int = 12): List<Word> =
        words.distinctBy { it.id }
            .filter { val review = reviews[it.id]; review == null || review.due <= now }
            .sortedBy { reviews[it.id]?.due ?: Long.MAX_VALUE }
            .take(limit)
}
