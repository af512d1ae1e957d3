package app.routes

import androidx.navigation.NavHostController

/**
 * A two-argument callback of a route that only needs the nav controller; kind 1, the back action of
 * the catalog screen, leaves the screen whatever it is called with.
 */
class RouteCallbacks(val kind: Int, val navController: NavHostController) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        navController.popBackStack()
        return Unit
    }
}
