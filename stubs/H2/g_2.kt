// Stands for androidx.navigation.compose.ComposeNavGraphNavigator's constructor (provider). The
// library declares the class internal, so it is made through its public constructor by reflection.
package H2

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Suppress("UNCHECKED_CAST")
fun g_2(provider: NavigatorProvider): Navigator<out NavDestination> =
    Class.forName("androidx.navigation.compose.ComposeNavGraphNavigator")
        .getConstructor(NavigatorProvider::class.java)
        .newInstance(provider) as Navigator<out NavDestination>
