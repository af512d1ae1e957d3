// Stands for an R8-merged lambda class of Poolakey's connection callbacks (Poolakey is not served:
// plain stand-in): 11 = connected, 12 = disconnected; each sets the state, then runs block.
package A

class k_2(private val kind: Int, private val connection: T3.a_2, private val block: p4.a_2) : () -> Unit {
    override fun invoke() {
        connection.a = if (kind == 11) N3.b_2.w else N3.c_2.w
        block.a()
    }
}
