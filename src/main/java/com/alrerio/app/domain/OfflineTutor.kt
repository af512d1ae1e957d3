/*
 * Builds canned offline tutor replies by keyword matching, always returning a fixed heading
 * followed by one answer picked from the lowercased message.
 */
package com.alrerio.app.domain

object OfflineTutor {
    fun reply(message: String): String {
        val text = message.lowercase()
        // Branches are tested in order, so a message holding both a greeting and another keyword
        // gets the greeting answer; unmatched text gets the general study tip.
        return "راهنمای آفلاین ونوبات\n\n" + when {
            text.contains("hello") || text.contains("سلام") -> "سلام در انگلیسی Hello، در عربی مَرْحَبًا و در ترکی Merhaba است. هر کدام را با نام یک دوست تمرین کن."
            text.contains("گرامر") -> "یک جملهٔ کوتاه از درس انتخاب کن، بخش ثابت جمله را نگه دار و فقط یک کلمه را عوض کن. بخش گرامر کتاب هم برای مرور در دسترس است."
            text.contains("ترجمه") -> "واژه را در بخش واژه‌های درس پیدا کن و معنی را همراه با مثال بخوان. ترجمهٔ آزاد متن پس از اتصال ونوبات در دسترس است."
            else -> "امروز یک درس کوتاه بخوان، سه واژه را با صدای بلند تمرین کن و فردا دوباره آن‌ها را مرور کن. برای پاسخ اختصاصی، اتصال سرویس ونوبات لازم است."
        }
    }
}
