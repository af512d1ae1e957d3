// Stands for androidx.compose.foundation.lazy.LazyListScope: a is item(key, content) with a
// $default mask (bit 0: no key), b is items(count, key, contentType, itemContent); item(key,
// content) and items are the same two under their own names. of views the
// library's scope under this name. Blocks arrive untyped (composable lambdas of the app's
// arity) and are handed on unchecked, as the runtime checks their arity itself.
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface f_2 : LazyListScope {
    fun b(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        items(count, unchecked<((Int) -> Any)?>(key), unchecked<(Int) -> Any?>(contentType ?: NoContentType),
            unchecked<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
    }

    fun item(key: Any?, content: Any) = a(this, key, content, 0)

    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any) = b(count, key, contentType, itemContent)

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
