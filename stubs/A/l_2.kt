// Stands for an R8-merged lambda class of Poolakey (8 = the purchase block run on the client;
// Poolakey is not served: plain stand-in).
package A

class l_2(
    private val connection: N3.a_2,
    private val request: Y3.a_2,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (O3.a_2) -> Unit {
    override fun invoke(client: O3.a_2) = client.purchase(connection.b, request, callback)
}
