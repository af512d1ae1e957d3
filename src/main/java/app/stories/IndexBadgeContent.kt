package app.stories

/**
 * The number inside a card's round badge: [index] counted from [start], so a first card at
 * index 0 with start 1 shows 1.
 */
class IndexBadgeContent(private val index: Int, private val start: Int) : (L.o_2, Int) -> Unit {
    override fun invoke(composer: L.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.O()
        } else {
            I.r2.b((index + start).toString(), androidx.compose.foundation.layout.a_2.j(X.o_2.a, 10, 6),
                    (composer.k(I.e0_2.a) as I.c0_2).a, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131032)
        }
    }
}
