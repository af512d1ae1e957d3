// Stands for com.google.gson.JsonObject: j(name) get, i members.
package w3

import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(e_2.Adapter::class)
class h_2(@JvmField val json: JsonObject) : e_2(json) {
    /**
     * Copied on each read, unlike JsonObject's own live members map.
     */
    val i: Map<String, e_2> get() = json.asMap().mapValues { of(it.value) }

    fun j(memberName: String): e_2? = json.get(memberName)?.let { of(it) }
}
