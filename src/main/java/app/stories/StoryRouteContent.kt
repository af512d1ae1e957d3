/*
 * Supplies three composable bodies chosen by kind, with host and source typed differently per
 * branch. Kinds 0 and 1 are navigation route bodies. Both cast source to a NavHostController, keep
 * a NavigationActions for it as the back callback, and show either the stories list or one story's
 * detail for the LessonViewModel in host. Any other kind draws the question at the given index of
 * the story in host inside a GlassCard. It passes the answer state from source to LearningCards
 * kind 1.
 */
package app.stories

import android.os.BaseBundle

import com.alrerio.app.domain.AlrerioStory
import app.lesson.ui.LessonUiKt as GlassUi

class StoryRouteContent(
        @JvmField val kind: Int,
        @JvmField val host: Any?,
        @JvmField val source: Any?
) : app.functions.ComposeFunction4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as m.h_2
                p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as L.o_2
                (p4 as Number).toInt()
                composer.U(5004770)
                val navController = source as androidx.navigation.NavHostController
                val invalid = composer.i(navController)
                var remembered = composer.I()
                if (invalid || remembered == L.k_2.a) {
                    // The codes 17 here and 18 in the detail route are the only difference between
                    // the two back actions.
                    remembered = NavigationActions(navController, 17)
                    composer.f0(remembered)
                }
                val onBack = remembered as p4.c_2
                composer.p(false)
                StoriesScreens.StoriesScreen(host as LessonViewModel, onBack, composer, 0)
                return Unit
            }
            1 -> {
                p1 as m.h_2
                val entry = p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as L.o_2
                (p4 as Number).toInt()
                val bundle: BaseBundle? = entry.arguments
                // A missing arguments bundle or id key gives an empty story id, which is passed on
                // unchanged.
                val storyId = bundle?.getString("id") ?: ""
                composer.U(5004770)
                val navController = source as androidx.navigation.NavHostController
                val invalid = composer.i(navController)
                var remembered = composer.I()
                if (invalid || remembered == L.k_2.a) {
                    remembered = NavigationActions(navController, 18)
                    composer.f0(remembered)
                }
                val onBack = remembered as p4.c_2
                composer.p(false)
                StoriesScreens.StoryDetailScreen(storyId, host as LessonViewModel, onBack, composer, 0)
                return Unit
            }
            else -> {
                p1 as v.c_2
                val questionIndex = (p2 as Number).toInt()
                val composer = p3 as L.o_2
                val changed = (p4 as Number).toInt()
                // Only the index flags, bits 4 and 5, are filled in here. For example, changed 0
                // with composer.e true gives dirty 32; 32 and 0x91 is 0, not 144, so the card is
                // drawn.
                val dirty =
                        if ((changed and 0x30) == 0) changed or (if (composer.e(questionIndex)) 32 else 16)
                        else changed
                if ((dirty and 0x91) == 144 && composer.x()) {
                    composer.O()
                } else {
                    // questionIndex must lie within the story's questions, or this lookup throws.
                    val question = (host as AlrerioStory).questions[questionIndex]
                    GlassUi.GlassCard(
                            androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f),
                            null,
                            T.j_2.d(171695767, LearningCards(questionIndex, 1, question, source as V.u_2<Any?, Any?>), composer),
                            composer,
                            390,
                            2
                    )
                }
                return Unit
            }
        }
    }
}
