// Stands for com.google.gson.Gson: c(reader, class) is fromJson.
package O1

import com.google.gson.Gson
import java.io.Reader

class o_2 {
    @JvmField val gson = Gson()

    fun <T> c(reader: Reader, type: Class<T>): T = gson.fromJson(reader, type)
}
