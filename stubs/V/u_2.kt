// Stands for androidx.compose.runtime.snapshots.SnapshotStateMap (what mutableStateMapOf builds),
// a name the code only uses as a type: the values are the library's own.
package V

typealias u_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
