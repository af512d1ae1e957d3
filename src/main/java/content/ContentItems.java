package content;

import androidx.compose.runtime.Composer;
import app.stories.ContentRows;
import com.alrerio.app.domain.Content;
import kotlin.jvm.functions.Function0;

/** Content-list widgets that the restart lambdas call in compiled form under this holder's name. */
public final class ContentItems {
    private ContentItems() {
    }

    /** The content card of a list (ContentRows.ContentCard), at [index]. */
    public static void contentItem(Content content, int index, Function0 onClick, Composer composer, int changed) {
        ContentRows.ContentCard(content, index, onClick, composer, changed);
    }

    /** The overview card of a content (ContentOverview of ContentOverview.kt). */
    public static void overviewCard(Content content, com.alrerio.app.domain.Overview overview, Composer composer, int changed) {
        app.stories.ContentOverviewKt.ContentOverview(content, overview, composer, changed);
    }

    /** The unit's lesson list (UnitScreen of AcademyScreens.kt), opening a lesson through [open]. */
    public static void contentList(app.stories.UiState state, kotlin.jvm.functions.Function1 open, Composer composer, int changed) {
        app.stories.AcademyScreensKt.UnitScreen(state, open, composer, changed);
    }
}
