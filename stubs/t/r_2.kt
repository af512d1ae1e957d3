// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl: b is its constraints,
// a its density (T0.d_2). The library keeps the density private, so a is worked out from the
// bounded width in pixels and in dp. of views the library's scope under this name.
package t

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

interface r_2 : BoxWithConstraintsScope {
    val b: Constraints get() = constraints

    val a: T0.d_2
        get() = T0.d_2(
            if (constraints.hasBoundedWidth && constraints.maxWidth > 0) constraints.maxWidth / maxWidth.value else 1f,
            1f,
        )

    companion object {
        @JvmStatic
        fun of(scope: Any?): r_2 = scope as? r_2 ?: Of(scope as BoxWithConstraintsScope)
    }

    private class Of(scope: BoxWithConstraintsScope) : r_2, BoxWithConstraintsScope by scope
}
