package app.stories

import com.alrerio.app.domain.AlrerioStory

/**
 * The keys DefaultStateSupplier sorts the story catalogue by, in turn: 0 the language, 1 the
 * series, any other kind the episode, so a series reads in order within its language.
 */
class StorySortKey(private val kind: Int) : p4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val story = p1 as AlrerioStory
        return when (kind) {
            0 -> story.languageCode
            1 -> story.series
            else -> story.episode
        }
    }
}
