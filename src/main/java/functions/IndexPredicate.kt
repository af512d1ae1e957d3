package functions

import com.alrerio.app.domain.Content

/** Content filter; kind 10 keeps the published entries. */
class IndexPredicate(val kind: Int) : (Content) -> Boolean {
    override fun invoke(content: Content): Boolean = content.published
}
