// Stands for com.google.gson.JsonArray: i the elements.
package w3

import com.google.gson.JsonArray
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(e_2.Adapter::class)
class d_2(@JvmField val array: JsonArray) : e_2(array) {
    val i: List<e_2> get() = array.map { of(it) }
}
