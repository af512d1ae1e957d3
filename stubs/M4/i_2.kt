// Stands for okhttp3.internal.connection.RealCall (client.newCall(request)): f() execute.
package M4

import I1.e_2
import I4.D_2
import I4.x_2

class i_2(client: x_2, request: e_2) {
    private val call = client.client.newCall(request.request)

    fun f(): D_2 = D_2(call.execute())
}
