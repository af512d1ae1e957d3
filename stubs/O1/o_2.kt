// Stands for com.google.gson.Gson (a final class, so held rather than extended): c is
// fromJson(reader, classOfT).
package O1

import com.google.gson.Gson
import java.io.Reader

class o_2 {
    private val gson = Gson()

    fun <T> c(reader: Reader, classOfT: Class<T>): T = gson.fromJson(reader, classOfT)
}
