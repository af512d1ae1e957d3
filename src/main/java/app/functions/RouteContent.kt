package app.functions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

/**
 * A route's content held as a value (in compiled form: invoke(scope, entry, composer, changed)):
 * NavGraphBuilder.composable takes it as its content.
 */
interface RouteContent : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit

/** A route's one list, whose items [items] (a LazyListScope builder) adds. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RouteList(items: Any) {
    LazyColumn(contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = items as LazyListScope.() -> Unit)
}
