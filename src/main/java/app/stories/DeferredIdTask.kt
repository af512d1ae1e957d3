/*
 * One callable that does one of four jobs chosen by kind: it copies a classroom video id or a
 * travel phrase id into a state holder, saves a word id through the view model, or reads frames
 * from a reader until the stream ends. The two constructor arguments are cast differently for each
 * kind, so their order matters. The secondary constructor fixes kind 3 and stores the reader
 * first.
 */
package app.stories

import com.alrerio.app.domain.ClassroomVideo
import com.alrerio.app.domain.TravelPhrase
import com.alrerio.app.domain.Word

import java.io.IOException

internal class DeferredIdTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Unit {

    constructor(connection: P4.n_2, reader: P4.r_2) : this(3, reader, connection)

    override fun invoke() {
        when (kind) {
            0 -> {
                val id = (first as ClassroomVideo).id
                (second as L.Y_2<String?>).value = id
            }

            1 -> {
                val id = (second as Word).id
                (first as LessonViewModel).runAction { repo -> repo.savedWords() + id }
            }

            2 -> {
                val id = (first as TravelPhrase).id
                (second as L.Y_2<String?>).value = id
            }

            else -> {
                val connection = second as P4.n_2
                val reader = first as P4.r_2
                // Reads frames until the stream ends, then closes with codes matching how it ended
                try {
                    // The first read is flagged true and must succeed, or the stream fails before
                    // any later frames are read.
                    if (!reader.a(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (e: IOException) {
                    connection.a(2, 2, e)
                    J4.c_2.d(reader)
                    return
                } catch (e: Throwable) {
                    connection.a(3, 3, null)
                    J4.c_2.d(reader)
                    throw e
                }
                // Reached only when reading ended without an exception.
                connection.a(1, 9, null)
                J4.c_2.d(reader)
            }
        }
    }
}
