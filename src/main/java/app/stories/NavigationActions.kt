package app.stories

class NavigationActions(val navController: androidx.navigation.NavHostController, val action: Int) : p4.c_2 {
    override fun invoke(value: Any?): Any? {
        // Actions 0 and 1 pop up to the start destination with LambdaDispatcher 0 and 3 and both
        // launch single top, but only action 1 restores state. Any other action treats value as a
        // route.
        when (action) {
            0 -> {
                val options = value as androidx.navigation.NavOptionsBuilder
                options.popUpTo(navController.graph.startDestinationId, LambdaDispatcher(0) as androidx.navigation.PopUpToBuilder.() -> Unit)
                options.launchSingleTop = true
                options.restoreState = false
            }
            1 -> {
                val options = value as androidx.navigation.NavOptionsBuilder
                options.popUpTo(navController.graph.startDestinationId, LambdaDispatcher(3) as androidx.navigation.PopUpToBuilder.() -> Unit)
                options.launchSingleTop = true
                options.restoreState = true
            }
            else -> {
                val route = value as String
                navController.navigate(route)
            }
        }
        return Unit
    }
}
