package app.stories

class NavigationActions(val navController: G2.C_2, val action: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Actions 0 and 1 set pop-up-to with PopUpToConfig 0 and 3 and both set b, but only action
        // 1 sets c. Any other action treats value as a route.
        when (action) {
            0 -> {
                val options = value as G2.F
                options.a(navController.g().s, PopUpToConfig(0))
                options.b = true
                options.c = false
            }
            1 -> {
                val options = value as G2.F
                options.a(navController.g().s, PopUpToConfig(3))
                options.b = true
                options.c = true
            }
            else -> {
                val route = value as String
                G2.C_2.m(navController, route, null, 6)
            }
        }
        return Unit
    }
}
