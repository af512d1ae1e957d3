package app.functions

/** A callback taking nothing, such as a click. */
typealias ActionCallback = Function0<Any?>
