package app.lesson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.stories.ReadingSection;
import com.alrerio.app.domain.Content;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The widget kit in compiled form (..., composer, changed[, default]), as Java code and the
 * compiled Kotlin code call it: each member hands on to the kit's composable of the same name
 * (LessonUiKt.kt and WidgetKit.kt in this package). Content lambdas come as composable lambdas.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LessonUiKt {
    private LessonUiKt() {
    }

    public static void GlassCard(Modifier modifier, Function0 onClick, Object content, Composer composer, int changed, int defaults) {
        WidgetKitKt.GlassCard(modifier, onClick, (Function3) content, composer, changed, defaults);
    }

    public static void ActionCard(Modifier modifier, Function0 onClick, Object content, Composer composer, int changed, int defaults) {
        LessonUiKtKt.ActionCard(modifier, onClick, (Function2) content, composer, changed, defaults);
    }

    public static void InfoChip(String text, ImageVector icon, Composer composer, int changed, int defaults) {
        LessonUiKtKt.InfoChip(text, icon, composer, changed, defaults);
    }

    public static void ProgressBar(float progress, Modifier modifier, Composer composer, int changed) {
        LessonUiKtKt.ProgressBar(progress, modifier, composer, changed, 0);
    }

    public static void LanguageChip(String code, int size, Composer composer, int changed) {
        WidgetKitKt.LanguageChip(code, size, composer, changed);
    }

    public static void ContentRow(Content content, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        LessonUiKtKt.ContentRow(content, onClick, modifier, composer, changed);
    }

    public static void SectionBlock(ReadingSection section, Content content, int index, Composer composer, int changed) {
        LessonUiKtKt.SectionBlock(section, content, index, composer, changed);
    }

    public static void CollapsibleSection(String title, String sectionId, boolean answerFirst, Object content, Composer composer, int changed, int defaults) {
        LessonUiKtKt.CollapsibleSection(title, sectionId, answerFirst, (Function2) content, composer, changed, defaults);
    }
}
