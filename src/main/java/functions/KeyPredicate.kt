package functions

import com.alrerio.app.domain.Content

/**
 * Content filter by kind; kind 10 keeps the entries whose kind is key. A null key turns the filter
 * off, so every content passes.
 */
class KeyPredicate(val key: String?, val kind: Int) : (Content) -> Boolean {
    override fun invoke(content: Content): Boolean = key == null || content.kind == key
}
