// Stands for the holder of NavDestination.hierarchy's step (androidx.navigation.NavDestination
// Companion): p is the { it.parent } lambda generateSequence walks with.
package G2

import androidx.navigation.NavDestination

object b_2 {
    @JvmField
    val p: (NavDestination) -> NavDestination? = { it.parent }
}
