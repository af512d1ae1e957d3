package app.functions

/** Content of a lazy list item in compiled form: (item scope, composer, changed). */
typealias ItemContent = Function3<Any?, Any?, Any?, Any?>
