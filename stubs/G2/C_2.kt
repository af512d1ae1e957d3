// Stands for androidx.navigation.NavHostController (and NavController) under its minified member
// names. The app builds its controller itself (G2.C_2(context)), so this is one.
package G2

import android.content.Context
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider

open class C_2(context: Context) : NavHostController(context) {
    /** navigatorProvider */
    val v: NavigatorProvider get() = navigatorProvider

    /** graph */
    fun g(): NavGraph = graph

    /** popBackStack() */
    fun n(): Boolean = popBackStack()

    companion object {
        /** navigate(route, navOptions) with the $default mask of its navOptions and navigatorExtras. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun m(controller: C_2, route: String, navOptions: NavOptions?, mask: Int) {
            controller.navigate(route, navOptions, null)
        }
    }
}
