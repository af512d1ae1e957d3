/*
 * Navigation destination content that is registered in ComposableLambdas under key 392405037. b
 * receives the animated scope, back stack entry, composer and change number, checks them through
 * TextHelpers.validateArgs with the names "$this$composable" and "it", then draws
 * LessonUi.ProgressIndicator with 0.
 */
package app.stories;

import app.ui.lesson.LessonUi;
import app.util.TextHelpers;

public final class NavGraphComposable implements p4.g_2 {
    public static final NavGraphComposable INSTANCE = new NavGraphComposable();

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        L.o_2 composer = (L.o_2) obj3;
        TextHelpers.validateArgs((Number) obj4, animatedScope, "$this$composable", backStackEntry, "it");
        LessonUi.ProgressIndicator(0, composer);
        return b4.p_2.a;
    }
}
