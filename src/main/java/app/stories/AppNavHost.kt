package app.stories

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Hosts the routes of [AppNavGraph] kind 0, starting at "home". */
@Composable
fun AppNavHost(navController: NavHostController, vm: LessonViewModel, s: UiState) {
    NavHost(navController, startDestination = "home") {
        AppNavGraph(vm, s, navController, 0).invoke(this)
    }
}
