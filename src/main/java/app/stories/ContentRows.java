package app.stories;

import androidx.compose.runtime.Composer;
import com.alrerio.app.domain.Content;

/** The content card and row that ContentListItems draws, in compiled form. */
public final class ContentRows {
    private ContentRows() {
    }

    /** LearningScreens.renderContentCard; the card does not use the index of its list. */
    public static void ContentCard(Content content, int index, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        LearningScreens.INSTANCE.renderContentCard(content, onClick, composer, 0);
    }

    /** ContentRow of the lesson widget kit over the full width of the list. */
    public static void ContentRow(Content content, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.lesson.ui.LessonUiKt.ContentRow(content, onClick, X.o_2.a, composer, changed);
    }
}
