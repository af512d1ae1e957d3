package app.stories;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.BookmarkBorderKt;
import androidx.compose.material.icons.filled.BookmarkKt;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.lesson.ui.KitIconsKt;

/**
 * Icons read through ArrowIcons (Material icons). The fields are the icons callers read as
 * values; bookmarkBorderIcon is filled in by its first reader.
 */
public final class ArrowIcons {
    private ArrowIcons() {
    }

    /** ContentPanelRenderer's card variant. */
    public static void ContentCard(com.alrerio.app.domain.Content content, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.lesson.ui.LessonUiKtKt.ContentCard(content, onClick, modifier, composer, changed);
    }

    public static ImageVector bookmarkBorderIcon;
    public static final ImageVector languagesIcon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    public static final ImageVector practiceIcon = KitIconsKt.getPracticeIcon();

    public static ImageVector languagesIcon() {
        return languagesIcon;
    }

    public static ImageVector languages() {
        return languagesIcon;
    }

    public static ImageVector academyIcon() {
        return SchoolKt.getSchool(Icons.Filled.INSTANCE);
    }

    public static ImageVector buildStarIcon() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** The icon of a selected (saved) item. */
    public static ImageVector selectedIcon() {
        return BookmarkKt.getBookmark(Icons.Filled.INSTANCE);
    }

    public static ImageVector bookmarkOutlined() {
        return BookmarkBorderKt.getBookmarkBorder(Icons.Filled.INSTANCE);
    }

    public static ImageVector favoriteAddIcon() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }

    /** The back arrow of a screen header. */
    public static ImageVector icon() {
        return backArrowIcon();
    }

    public static ImageVector backArrowIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector nextArrowIcon() {
        return ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
    }

    // ---- screen members (written with the screens) ----

    /** The progress through a content (ContentHeaderLambda kind 0), in compiled form. */
    public static void contentOverview(com.alrerio.app.domain.Content content, com.alrerio.app.domain.Overview overview, androidx.compose.runtime.Composer composer, int changed) {
        ContentOverviewKt.ContentOverview(content, overview, composer, changed);
    }
}
