// Stands for androidx.compose.foundation.lazy.LazyListScope: a is item(key, content) with a
// $default mask (bit 0: no key), b is items(count, key, contentType, itemContent). of views the
// library's scope under this name. Blocks arrive untyped (composable lambdas of the app's
// arity) and are handed on unchecked, as the runtime checks their arity itself.
package v

import androidx.compose.foundation.lazy.LazyListScope

interface f_2 : LazyListScope {
    fun b(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        items(count, unchecked(key), unchecked(contentType ?: NoContentType), unchecked(itemContent))
    }

    companion object {
        @JvmStatic
        fun a(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
            scope.item(if (mask and 1 != 0) null else key, null, unchecked(content))
        }

        @JvmStatic
        fun of(scope: Any?): f_2 = scope as? f_2 ?: Of(scope as LazyListScope)

        private val NoContentType: (Int) -> Any? = { null }

        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(value: Any?): T = value as T
    }

    private class Of(scope: LazyListScope) : f_2, LazyListScope by scope
}
