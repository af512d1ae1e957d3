// Stands for com.google.gson.JsonElement: f() getAsJsonObject, b() getAsInt, h() getAsString.
package w3

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Holds a real [JsonElement]; Gson (and so Retrofit's converter) reads and writes it as one. */
@JsonAdapter(e_2.Adapter::class)
open class e_2(@JvmField val element: JsonElement) {
    fun f(): h_2 = h_2(element.asJsonObject)

    fun b(): Int = element.asInt

    fun h(): String? = element.asString

    override fun toString(): String = element.toString()

    companion object {
        @JvmStatic
        fun of(element: JsonElement): e_2 = when {
            element.isJsonObject -> h_2(element.asJsonObject)
            element.isJsonArray -> d_2(element.asJsonArray)
            else -> e_2(element)
        }
    }

    class Adapter : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val elements = gson.getAdapter(JsonElement::class.java)
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<e_2>() {
                override fun write(out: JsonWriter, value: e_2?) = elements.write(out, value?.element)

                // Through nullSafe a JSON null reads as null here, whereas Gson's own JsonElement
                // adapter reads a JSON null as JsonNull.
                override fun read(reader: JsonReader): e_2 = of(elements.read(reader))
            }.nullSafe() as TypeAdapter<T>
        }
    }
}
