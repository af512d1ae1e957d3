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
}
