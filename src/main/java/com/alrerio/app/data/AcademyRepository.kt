/*
 * Serves the academy catalog, vocabulary, questions and practice decks from bundled JSON assets.
 * The catalog is read once on first use and indexed lazily by id, by parent in position order, and
 * by language code, and unit and deck building walk these indexes. Vocabulary and question files
 * are read per language into small access-ordered caches. Each lesson-facing call consults
 * releaseGate, so metadata, questions, vocabulary and deck contents depend on the tier it reports
 * for each lesson id.
 */
package com.alrerio.app.data

import android.content.Context
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.JourneyUnit
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.Word
import com.alrerio.app.domain.UltimateLearningKt.getUltimateLanguages
import com.alrerio.app.domain.UltimateLearningKt.getUltimateLevels
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Charsets

class AcademyRepository(val context: Context, val releaseGate: ReleaseGate) {
  val jsonParser = O1.o_2()

  /**
   * Entries with a null parent_id are grouped under the empty-string key, so top-level items are
   * found with "".
   */
  private val catalogContent: Map<String, List<Content>> by lazy {
    context.assets.open("content.json").bufferedReader(Charsets.UTF_8).use {
      jsonParser.c(it, CatalogData::class.java) }.content.groupBy { it.parent_id ?: "" }
  }
  private val contentById: Map<String, Content> by lazy { catalogContent.values.flatten().associateBy { it.id } }
  private val contentsByParent: Map<String, List<Content>> by lazy { catalogContent.mapValues { it.value.sortedBy { c -> c.position } } }
  private val contentsByCode: Map<String?, List<Content>> by lazy { contentById.values.groupBy { it.data["language_code"]?.toString() } }

  // Access-ordered maps that drop the least recently used entry once full
  val defaultCache = object : LinkedHashMap<String, Map<String, Content>>(2, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Map<String, Content>>?) = size > 2
  }
  /**
   * loadVocabulary and loadQuestions lock on the map itself, because in access order even a lookup
   * reorders entries.
   */
  private val vocabularyCache = object : LinkedHashMap<String, Map<String, List<Word>>>(3, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Map<String, List<Word>>>?) = size > 3
  }
  private val questionCache = object : LinkedHashMap<String, Map<String, List<Question>>>(3, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Map<String, List<Question>>>?) = size > 3
  }

  /** Lessons per language code, shown on the language entries of the catalog. */
  val arenaContent: Lazy<Map<String, Int>> = lazy {
    contentById.values.filter { it.kind == "lesson" }.groupingBy { it.data["language_code"]?.toString().orEmpty() }.eachCount()
  }

  fun getContent(id: String) = contentById[id]?.applyReleaseStatus()
  /**
   * Non-lesson items pass through unchanged; a lesson comes back as a copy with an empty body, a
   * release_status mapped from its gate tier (any unlisted tier becomes pending), and vip and
   * published flags taken from the same tier.
   */
  fun Content.applyReleaseStatus() = if (kind == "lesson") {
    val tier = releaseGate.tierOf(id)
    copy(
      body = "",
      data = data + ("release_status" to when (tier) {
        "vip" -> "approved_vip"
        "free" -> "approved_free"
        "qa" -> "qa_draft"
        else -> "pending"
      }),
      vip = tier == "vip",
      published = tier != "pending",
    )
  } else this
  /**
   * Lessons the gate does not report as free yield an empty list without loading any asset.
   */
  fun getQuestionsFor(id: String): List<Question> = if (!releaseGate.isFreeLesson(id)) emptyList() else loadQuestions(resolveLanguage(id))[id] ?: emptyList()
  fun getVocabularyFor(id: String): List<Word> {
    if (!releaseGate.isFreeLesson(id)) return emptyList()
    val language = resolveLanguage(id)
    val vocab = loadVocabulary(language)
    var words = vocab[id].orEmpty()
    // Staging lessons without own vocabulary borrow the words of their sibling lessons
    if (words.isEmpty() && contentById[id]?.data?.get("curriculum_channel") == "staging014") {
      // For "en-a2-l4" the prefix is "en-a2", so the words of every lesson key starting with
      // "en-a2-l" are merged, keeping the first word per id.
      val prefix = id.substringBefore("-l", "")
      words = vocab.filterKeys { it.startsWith(prefix + "-l") }.values.flatten().distinctBy { it.id }
    }
    return words
  }

  fun getJourneyUnits(code: String, level: String): List<JourneyUnit> {
    require(code in getUltimateLanguages() && level in getUltimateLevels())
    // The parent id is built from the arguments, so "en" and "A1" look under "v2-academy-en-A1";
    // only book children become units, each with its release-adjusted lessons.
    return contentsByParent["v2-academy-$code-$level"].orEmpty().filter { it.kind == "book" }
      .sortedBy { it.position }.map { unit -> JourneyUnit(unit, getLessonsForUnit(unit.id).map { it.applyReleaseStatus() }) }
  }

  fun getLessonsForUnit(parentId: String): List<Content> {
    val children = contentsByParent[parentId].orEmpty()
    // Lesson children are kept directly and any other child is opened one level deeper for its
    // lessons; the combined list is then sorted by position across both levels.
    return children.flatMap { if (it.kind == "lesson") listOf(it) else contentsByParent[it.id].orEmpty().filter { child -> child.kind == "lesson" } }.sortedBy { it.position }
  }

  fun loadVocabulary(code: String) = synchronized(vocabularyCache) {
    vocabularyCache.getOrPut("$code:false") {
      context.assets.open("academy_vocabulary_$code.json").bufferedReader(Charsets.UTF_8).use {
        jsonParser.c(it, VocabularyData::class.java) }.vocabulary.groupBy { it.lesson_id }
    }
  }

  fun loadQuestions(code: String) = synchronized(questionCache) {
    questionCache.getOrPut("$code:false") {
      context.assets.open("academy_questions_$code.json").bufferedReader(Charsets.UTF_8).use {
        jsonParser.c(it, QuestionData::class.java) }.questions
        .filter { it.id.isNotBlank() && it.prompt.isNotBlank() }
        .groupBy { it.lesson_id?.takeIf(String::isNotBlank) ?: it.id.substringBefore("-q", "") }
        .filterKeys(String::isNotBlank)
    }
  }

  fun createDeck(code: String, level: String, parentId: String?): UltimateDeck {
    require(code in getUltimateLanguages() && level in getUltimateLevels())
    // Whole-level decks above A1 come straight from the level's arena file, e.g.
    // "arena-fr-b2.json", with device speech allowed and no lesson filtering.
    if (parentId == null && level != "A1") {
      return context.assets.open("arena-$code-${level.lowercase()}.json").bufferedReader(Charsets.UTF_8).use {
        jsonParser.c(it, ArenaBank::class.java) }
        .let { UltimateDeck(code, level, it.words, it.questions, allowDeviceSpeech = true) }
    }
    // Candidates come from the whole language level, a single lesson or a unit's lessons, and
    // other kinds give none; only ids that pass isFreeLesson with tier "free" remain.
    val lessonIds = when {
      parentId == null -> contentsByCode[code].orEmpty().filter { it.data["level"] == level }.map { it.id }
      else -> {
        // An unknown parentId gives an empty deck, while a known one whose language or level
        // differs from the arguments throws IllegalArgumentException.
        val content = contentById[parentId] ?: return UltimateDeck(code, level)
        require(content.data["language_code"] == code && content.data["level"] == level)
        when (content.kind) {
          "lesson" -> listOf(parentId)
          "book" -> getLessonsForUnit(parentId).map { it.id }
          else -> emptyList()
        }
      }
    }.filter { releaseGate.isFreeLesson(it) && releaseGate.tierOf(it) == "free" }
    // A whole-level A1 deck adds the arena A1 bank on top of the free lessons.
    val generated = if (parentId == null && level == "A1") {
      context.assets.open("arena-$code-a1.json").bufferedReader(Charsets.UTF_8).use {
        jsonParser.c(it, ArenaBank::class.java) }
    } else null
    // With nothing to draw from, the deck is empty but still carries the parent's title, or an
    // empty title for a whole-level deck.
    if (lessonIds.isEmpty() && generated == null) return UltimateDeck(code, level, title = parentId?.let { contentById[it]?.title.orEmpty() }.orEmpty())
    val vocabulary = loadVocabulary(code); val questions = loadQuestions(code)
    val words = lessonIds.flatMap { vocabulary[it].orEmpty() } + generated?.words.orEmpty()
    val deckQuestions = lessonIds.flatMap { questions[it].orEmpty() } + generated?.questions.orEmpty()
    return UltimateDeck(code, level, words, deckQuestions, parentId?.let { contentById[it]?.title.orEmpty() }.orEmpty(), allowDeviceSpeech = parentId == null)
  }

  fun resolveLanguage(contentId: String): String {
    val code = contentById[contentId]?.data?.get("language_code")?.toString()?.lowercase()
    // A listed language_code wins; otherwise the id prefix is tried, so "tr-a1-l3" without a code
    // resolves to "tr", and anything else falls back to "en".
    if (code in listOf("en", "ar", "tr", "fr", "es", "de")) return code!!
    return contentId.substringBefore('-').lowercase().takeIf { it in listOf("en", "ar", "tr", "fr", "es", "de") } ?: "en"
  }

  companion object {
    // Trims, lowercases and collapses runs of whitespace into single spaces
    @JvmStatic
    fun normalizeText(text: String): String =
      Pattern.compile("\\s+").matcher(text.trim().lowercase(Locale.ROOT)).replaceAll(" ")
  }
}
