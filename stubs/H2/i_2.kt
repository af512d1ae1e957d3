// Stands for androidx.navigation.compose.ComposeNavigator.
package H2

typealias i_2 = androidx.navigation.compose.ComposeNavigator
