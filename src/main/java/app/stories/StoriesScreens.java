package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** The story routes' screens in the compiled form StoryRouteContent calls; navigate takes a route. */
public final class StoriesScreens {
    private StoriesScreens() {
    }

    public static void StoriesScreen(LessonViewModel vm, Function1 navigate, Composer composer, int changed) {
        SavesScreensKt.StoriesListScreen(vm, navigate, composer, 0);
    }

    public static void StoryDetailScreen(String storyId, LessonViewModel vm, Function1 navigate, Composer composer, int changed) {
        SavesScreensKt.StoryScreen(storyId, vm, composer, 0);
    }
}
