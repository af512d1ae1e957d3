/*
 * Holds a fixed in-memory table of travel phrases grouped by topic and turns it into per-language
 * TravelPhrase lists for display and search. The private list of language codes gives the position
 * of each translation inside every entry's forms. forLanguage therefore picks one column from
 * every row, and matches filters the resulting phrases against a typed query. Nothing changes
 * after initialisation.
 */
package com.alrerio.app.domain

// Bundled phrase table. Each entry's forms follow the order of `languages`, English first.
object Phrasebook {
    /**
     * A code's position here is its index into Entry.forms, so "tr" at index 2 selects the third
     * string of each entry. Adding a code here needs a matching form appended to every entry.
     */
    private val languages = listOf("en", "ar", "tr", "fr", "es", "de")

    /**
     * One row of the table. id and topic are copied unchanged into TravelPhrase, meaning is one
     * fixed string shared by all languages, and forms holds one translation per code in languages.
     */
    data class Entry(
        val id: String,
        val topic: PhraseTopic,
        val meaning: String,
        val forms: List<String>,
    )

    /**
     * forLanguage returns entries in this order, and each forms list has six strings to line up
     * with languages.
     */
    private val entries = listOf(
        Entry("hello", PhraseTopic.INTRO, "\u0633\u0644\u0627\u0645. \u062d\u0627\u0644 \u0634\u0645\u0627 \u0686\u0637\u0648\u0631 \u0627\u0633\u062a\u061f",
            listOf("Hello. How are you?", "مرحبًا. كيف حالك؟", "Merhaba. Nasılsınız?", "Bonjour. Comment allez-vous ?", "Hola. ¿Cómo está?", "Guten Tag. Wie geht es Ihnen?")),
        Entry("name", PhraseTopic.INTRO, "\u0627\u0633\u0645 \u0645\u0646 \u0633\u0627\u0631\u0627 \u0627\u0633\u062a.",
            listOf("My name is Sara.", "اسمي سارة.", "Benim adım Sara.", "Je m’appelle Sara.", "Me llamo Sara.", "Ich heiße Sara.")),
        Entry("meet", PhraseTopic.INTRO, "\u0627\u0632 \u0622\u0634\u0646\u0627\u06cc\u06cc \u0628\u0627 \u0634\u0645\u0627 \u062e\u0648\u0634\u0648\u0642\u062a\u0645.",
            listOf("Nice to meet you.", "تشرّفت بلقائك.", "Tanıştığımıza memnun oldum.", "Ravi de faire votre connaissance.", "Es un placer conocerle.", "Schön, Sie kennenzulernen.")),
        Entry("station", PhraseTopic.DIRECTIONS, "\u0627\u06cc\u0633\u062a\u06af\u0627\u0647 \u0642\u0637\u0627\u0631 \u06a9\u062c\u0627\u0633\u062a\u061f",
            listOf("Where is the train station?", "أين محطة القطار؟", "Tren istasyonu nerede?", "Où est la gare ?", "¿Dónde está la estación de tren?", "Wo ist der Bahnhof?")),
        Entry("ticket", PhraseTopic.DIRECTIONS, "\u06cc\u06a9 \u0628\u0644\u06cc\u062a \u062a\u0627 \u0645\u0631\u06a9\u0632 \u0634\u0647\u0631 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645.",
            listOf("I’d like a ticket to the city centre.", "أريد تذكرة إلى وسط المدينة.", "Şehir merkezine bir bilet istiyorum.", "Je voudrais un billet pour le centre-ville.", "Quisiera un billete para el centro de la ciudad.", "Ich hätte gern eine Fahrkarte ins Stadtzentrum.")),
        Entry("distance", PhraseTopic.DIRECTIONS, "\u0627\u0632 \u0627\u06cc\u0646\u062c\u0627 \u062f\u0648\u0631 \u0627\u0633\u062a\u061f",
            listOf("Is it far from here?", "هل هو بعيد من هنا؟", "Buradan uzak mı?", "C’est loin d’ici ?", "¿Está lejos de aquí?", "Ist es weit von hier?")),
        Entry("menu", PhraseTopic.CAFE, "\u0644\u0637\u0641\u0627\u064b \u0645\u0646\u0648 \u0631\u0627 \u0645\u06cc\u200c\u062f\u0647\u06cc\u062f\u061f",
            listOf("Could I have the menu, please?", "هل يمكنني الحصول على قائمة الطعام، من فضلك؟", "Menüyü alabilir miyim, lütfen?", "Je peux avoir le menu, s’il vous plaît ?", "¿Me puede traer el menú, por favor?", "Kann ich bitte die Speisekarte haben?")),
        Entry("water", PhraseTopic.CAFE, "\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0644\u06cc\u0648\u0627\u0646 \u0622\u0628.",
            listOf("A glass of water, please.", "كوب ماء، من فضلك.", "Bir bardak su, lütfen.", "Un verre d’eau, s’il vous plaît.", "Un vaso de agua, por favor.", "Ein Glas Wasser, bitte.")),
        Entry("bill", PhraseTopic.CAFE, "\u0644\u0637\u0641\u0627\u064b \u0635\u0648\u0631\u062a\u200c\u062d\u0633\u0627\u0628 \u0631\u0627 \u0628\u06cc\u0627\u0648\u0631\u06cc\u062f.",
            listOf("Could I have the bill, please?", "الحساب، من فضلك.", "Hesabı alabilir miyim, lütfen?", "L’addition, s’il vous plaît.", "La cuenta, por favor.", "Die Rechnung, bitte.")),
        Entry("repeat", PhraseTopic.HELP, "\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f\u061f",
            listOf("Could you say that again?", "هل يمكنك أن تقول ذلك مرة أخرى؟", "Tekrar söyleyebilir misiniz?", "Pourriez-vous répéter ?", "¿Podría repetirlo?", "Könnten Sie das wiederholen?")),
        Entry("slow", PhraseTopic.HELP, "\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0622\u0647\u0633\u062a\u0647\u200c\u062a\u0631 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f\u061f",
            listOf("Could you speak more slowly?", "هل يمكنك التحدث ببطء أكثر؟", "Daha yavaş konuşabilir misiniz?", "Pourriez-vous parler plus lentement ?", "¿Podría hablar más despacio?", "Könnten Sie bitte langsamer sprechen?")),
        Entry("understand", PhraseTopic.HELP, "\u0645\u062a\u0648\u062c\u0647 \u0646\u0634\u062f\u0645.",
            listOf("I didn’t understand.", "لم أفهم.", "Anlamadım.", "Je n’ai pas compris.", "No entendí.", "Ich habe das nicht verstanden.")),
    )

    /**
     * Returns one TravelPhrase per entry, in table order, carrying the translation for the given
     * code.
     */
    fun forLanguage(language: String): List<TravelPhrase> {
        val index = languages.indexOf(language)
        // indexOf matches exactly, so an unknown or differently cased code gives an empty list
        // instead of failing.
        if (index < 0) return emptyList()
        // For "fr" the index is 3, so the hello entry becomes a phrase whose text is "Bonjour.
        // Comment allez-vous ?". A forms list shorter than index + 1 would throw here.
        return entries.map { entry ->
            TravelPhrase(entry.id, entry.topic, entry.meaning, entry.forms[index])
        }
    }

    /**
     * True when the normalised query appears as a substring of either the phrase's meaning or its
     * language text.
     */
    fun matches(phrase: TravelPhrase, query: String, language: String): Boolean {
        // Zero-width non-joiners are treated as plain spaces when comparing.
        val needle = ArenaEngine.normalize(query, language).replace('\u200C', ' ')
        // A blank or whitespace-only query keeps every phrase, so an empty search leaves the list
        // unfiltered.
        if (needle.isBlank()) return true
        // Both candidates go through the same normalize-and-replace steps as the needle, so they
        // compare on equal terms. any stops at the first candidate that contains it.
        return listOf(phrase.meaning, phrase.text).any { candidate ->
            ArenaEngine.normalize(candidate, language).replace('\u200C', ' ').contains(needle)
        }
    }
}
