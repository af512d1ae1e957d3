package app.stories

class NavigationActions(val navController: G2.C_2, val action: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Actions 0 and 1 pop up to the start destination with LambdaDispatcher 0 and 3 and both
        // launch single top, but only action 1 restores state. Any other action treats value as a
        // route.
        when (action) {
            0 -> {
                val options = value as androidx.navigation.NavOptionsBuilder
                options.popUpTo(navController.g().startDestinationId, LambdaDispatcher(0) as androidx.navigation.PopUpToBuilder.() -> Unit)
                options.launchSingleTop = true
                options.restoreState = false
            }
            1 -> {
                val options = value as androidx.navigation.NavOptionsBuilder
                options.popUpTo(navController.g().startDestinationId, LambdaDispatcher(3) as androidx.navigation.PopUpToBuilder.() -> Unit)
                options.launchSingleTop = true
                options.restoreState = true
            }
            else -> {
                val route = value as String
                G2.C_2.m(navController, route, null, 6)
            }
        }
        return Unit
    }
}
