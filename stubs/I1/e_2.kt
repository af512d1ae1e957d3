// Stands for okhttp3.Request.
package I1

import okhttp3.Request

class e_2(@JvmField val request: Request)
