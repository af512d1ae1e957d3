/*
 * Draws the header of a flashcard session and picks one of three layouts from two flags. isDrill
 * selects the deck header and is checked first, so it wins when both flags are set; otherwise
 * isMistakeReview chooses between two info cards. All branches share one title: the deck title, or
 * a lookup of languageCode in the ultimate languages. That lookup is cast to a non-null String, so
 * a null result fails.
 */
package app.stories

import com.alrerio.app.R
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.UltimateLearningKt

class FlashcardSessionHeader(
        @JvmField val deck: UltimateDeck?,
        @JvmField val languageCode: String,
        @JvmField val isDrill: Boolean,
        @JvmField val subtitle: String,
        @JvmField val isMistakeReview: Boolean
) : p4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as v.c_2
        val composer = p2 as L.o_2
        val changed = (p3 as Number).toInt()
        // The drawing is skipped only when bit 4 of changed is set, bit 0 is clear and
        // composer.x() returns true. For example, changed 16 can skip, while 0 or 17 always draws.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            // A blank or missing deck title falls back to the language name
            val string =
                    deck?.title?.takeUnless { x4.h_2.j0(it) }
                            ?: app.util2.B_2.J(UltimateLearningKt.getUltimateLanguages(), languageCode) as
                                    String
            val subtitle = this.subtitle
            if (isDrill) {
                composer.U(-2055062195)
                GameScreen.deckHeader(string, subtitle, composer, 0)
                composer.p(false)
            } else if (isMistakeReview) {
                composer.U(-2055059902)
                // Both info cards join the title, a middle dot, subtitle, another middle dot and a
                // fixed phrase. An empty subtitle therefore leaves two separators next to each
                // other.
                HomeComponents.DrawInfoCard(
                        "ORBITA FLASH",
                        "\u0645\u0631\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647\u200c\u0647\u0627\u06cc \u0628\u0627\u0632\u06cc",
                        string +
                                " \u00b7 " +
                                subtitle +
                                " \u00b7 \u0648\u0627\u0698\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0645\u0631\u06cc\u0646 \u06a9\u0646\u06cc",
                        R.drawable.ic_nav_save_word,
                        null,
                        null,
                        composer,
                        54,
                        48
                )
                composer.p(false)
            } else {
                composer.U(-2055054568)
                HomeComponents.DrawInfoCard(
                        "ORBITA FLASH",
                        "\u0645\u0631\u0648\u0631 \u0647\u0648\u0634\u0645\u0646\u062f \u0648\u0627\u0698\u0647\u200c\u0647\u0627",
                        string +
                                " \u00b7 " +
                                subtitle +
                                " \u00b7 \u0641\u0644\u0634\u200c\u06a9\u0627\u0631\u062a \u0648 \u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u0648\u0627\u0698\u06af\u0627\u0646",
                        R.drawable.ic_nav_save_word,
                        null,
                        null,
                        composer,
                        54,
                        48
                )
                composer.p(false)
            }
        }
        return Unit
    }
}
