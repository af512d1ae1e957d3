package app.functions

/** A two-argument function: an effect block (scope, continuation) or a restart block (composer, changed). */
typealias EffectFunction = Function2<Any?, Any?, Any?>
