package app.functions

/** A callback taking one value, such as an item to open. */
typealias Consumer = Function1<Any?, Any?>
