// Stands for androidx.navigation.compose.DialogNavigator.
package H2

typealias q_2 = androidx.navigation.compose.DialogNavigator
