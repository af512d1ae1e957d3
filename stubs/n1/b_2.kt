// Stands for androidx.datastore.core.CorruptionException.
package n1

typealias b_2 = androidx.datastore.core.CorruptionException
