/*
 * Packs many small callbacks into one function class. The kind number picks the branch in invoke,
 * and payload is cast to whatever that branch expects, so pairing a kind with a payload of another
 * type fails with a ClassCastException only when the callback runs. Branches either perform a side
 * effect and return Unit, or compute a value: a token, a string, a match test or an updated
 * progress copy. The secondary constructor always builds kind 6, the outbox delete for one pending
 * entry.
 */
package app.stories

import androidx.compose.runtime.MutableIntState
import com.alrerio.app.data.LocalDao
import com.alrerio.app.data.PendingEntry
import com.alrerio.app.domain.ArenaPrompt
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.AlrerioMistake
import com.alrerio.app.domain.AlrerioNote
import java.time.LocalDate

class DeckLambdaDispatcher(
    val kind: Int,
    val payload: Any
) : (Any?) -> Any? {
    constructor(database: LocalDao, entry: PendingEntry) : this(6, entry)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Marks the given content as favorite by passing its id and true to the view model's
            // runAction, then returns Unit.
            0 -> (payload as LessonViewModel).let { repository ->
                repository.runAction(
                    ToggleFavoriteAction(
                        repository,
                        (value as Content).id,
                        true
                    )
                )
                Unit
            }
            // Looks up a prompt token by the integer index passed in; an index outside tokens
            // throws.
            1 -> (payload as ArenaPrompt).tokens[value as Int]
            2 -> {
                (payload as MutableIntState).intValue = value as Int
                Unit
            }
            3 -> {
                (payload as L2.x_2).g = value as T2.a_2
                Unit
            }
            // An element that is the collection itself prints as a marker instead of being
            // converted, so a self-containing collection cannot recurse forever.
            4 -> if (value === payload) "(this Collection)" else value.toString()
            5 -> {
                val entry = value as Map.Entry<*, *>
                buildString {
                    // Key and value are each checked against the map itself for the same reason,
                    // giving strings such as "a=1".
                    append(if (entry.key === payload) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === payload) "(this Map)" else entry.value)
                }
            }
            6 -> {
                val connection = value as androidx.sqlite.SQLiteConnection
                val entry = payload as PendingEntry
                // Binds owner and lesson in order as parameters 1 and 2, using bindNull for nulls
                // because bindText takes a non-null string; use closes each statement after
                // stepping.
                connection.prepare("DELETE FROM `outbox` WHERE `owner` = ? AND `lesson` = ?").use { statement ->
                    if (entry.owner == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, entry.owner)
                    }
                    if (entry.lesson == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, entry.lesson)
                    }
                    statement.step()
                }
                // After the delete, reads SQLite's changes() count of rows that statement removed,
                // then the branch returns Unit.
                connection.prepare("SELECT changes()").use { statement ->
                    statement.step()
                    statement.getLong(0)
                }
                Unit
            }
            7 -> (payload as w3.h_2)
                .j(value as String)
                ?.let { element -> (element as? w3.h_2)?.f() }
            // Equality tests by id, so two notes with the same id match even if their other fields
            // differ.
            8 -> (value as AlrerioNote).id == (payload as AlrerioNote).id
            9 -> (value as AlrerioMistake).id == (payload as AlrerioMistake).id
            // Membership test against the set held in payload.
            10 -> (value as String) in payload as Set<*>
            // Returns a progress copy whose settings are the result of applying the payload
            // function to the current settings; other fields stay the same.
            11 -> (value as UltimateProgress).copy(
                settings = (payload as (UltimateSettings) -> UltimateSettings)(
                    value.settings
                )
            )
            // Whether the day was active (the streak counts back while it is).
            12 -> (payload as UltimateProgress).day(value as LocalDate).active
            else -> {
                (payload as d3.f_2).s = true
                Unit
            }
        }
    }
}
