// Stands for androidx.navigation.NavDestination.
package G2

typealias v_2 = androidx.navigation.NavDestination
