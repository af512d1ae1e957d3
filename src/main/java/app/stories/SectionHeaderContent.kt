/*
 * Supplies composable bodies that differ by kind. Kinds 0, 1 and 2, and any kind outside 0 to 3,
 * pass a fixed string and the stored view model to SectionHeaders.SectionHeader. Kind 3 passes a
 * remembered ViewModelAction on that view model, with ScreenContent2.RestorePurchaseButton, to
 * I.j1_2.l. Every branch first tests the changed flags and composerImpl.x(); when the test passes,
 * composerImpl.O() is called in place of the body.
 */
package app.stories

import app.sections.SectionHeaders

class SectionHeaderContent(val viewModel: LessonViewModel, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composerImpl = composer as L.o_2
                val changedFlags = (changed as Number).toInt()
                // The test needs bit 16 set and bit 1 clear. For example, flags 16 give 16 and x()
                // decides, while flags 17 give 17 and the header is always drawn.
                if ((changedFlags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.O()
                } else {
                    SectionHeaders.SectionHeader(48, viewModel, composerImpl, "profile")
                }
            }

            1 -> {
                val composerImpl = composer as L.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.O()
                } else {
                    SectionHeaders.SectionHeader(48, viewModel, composerImpl, "classroom")
                }
            }

            2 -> {
                val composerImpl = composer as L.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.O()
                } else {
                    SectionHeaders.SectionHeader(48, viewModel, composerImpl, "home")
                }
            }

            3 -> {
                val composerImpl = composer as L.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.O()
                } else {
                    // U(5004770) comes before the remembered-action lookup and p(false) after it,
                    // in the same order on every call.
                    composerImpl.U(5004770)
                    val viewModel = viewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    // Reuse the remembered click action unless the view model changed
                    var remembered = composerImpl.I()
                    // A new action is also built when I() returns the L.k_2.a sentinel; otherwise
                    // the instance from I() is reused, and a new one is stored with f0.
                    if (viewModelChanged || remembered === L.k_2.a) {
                        remembered = ViewModelAction(viewModel, 10)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composerImpl.p(false)
                    // The remembered action becomes the button's click handler, and
                    // ScreenContent2.RestorePurchaseButton is passed as its content.
                    I.j1_2.l(
                        onClick,
                        androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        ScreenContent2.RestorePurchaseButton,
                        composerImpl,
                        805306416,
                        508
                    )
                }
            }

            else -> {
                val composerImpl = composer as L.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.O()
                } else {
                    SectionHeaders.SectionHeader(48, viewModel, composerImpl, "arena")
                }
            }
        }
        return Unit
    }
}
