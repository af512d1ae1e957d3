// Stands for kotlin.NoWhenBranchMatchedException.
package C0

typealias e_2 = kotlin.NoWhenBranchMatchedException
