package app.lesson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import app.stories.ReadingSection;
import com.alrerio.app.domain.Content;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.LayoutDirection;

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

    public static void DrawIcon(ImageVector icon, Modifier modifier, Composer composer, int changed) {
        KitIconsKt.DrawIcon(icon, modifier, composer, changed);
    }

    /** The icon of an item that can be started; inactiveIcon is that of one still locked. */
    public static ImageVector activeIcon() {
        return KitIconsKt.getStartIcon();
    }

    public static ImageVector inactiveIcon() {
        return KitIconsKt.getUnavailableIcon();
    }

    /** The offline banner's icon. */
    public static ImageVector bannerIcon() {
        return LessonUiKtKt.cloudOffIcon();
    }

    public static ImageVector buildTranslateIcon() {
        return LessonUiKtKt.translateIcon();
    }

    public static void TitledMessage(String title, String body, Composer composer, int changed) {
        app.ui.lesson.LessonWidgetsKt.TitledMessage(title, body, composer, changed, 0);
    }

    /** SectionHeader(title, subtitle) without its icon and modifier. */
    public static void SectionHeader(String title, String subtitle, Composer composer, int changed, int defaults) {
        KitTextsKt.SectionHeader(title, subtitle, null, null, composer, changed, defaults | 0b1100);
    }

    public static void StatusMessage(String text, Composer composer, int changed) {
        KitTextsKt.StatusMessage(text, composer, changed);
    }

    public static void SubtitleText(String text, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        KitTextsKt.SubtitleText(text, style, maxLines, composer, changed, defaults);
    }

    public static void SectionTitle(String text, Modifier modifier, boolean bold, boolean centered, Composer composer, int changed, int defaults) {
        KitTextsKt.SectionTitle(text, modifier, bold, centered, composer, changed, defaults);
    }

    public static void ChoiceChips(String selected, List<String> options, Function1 onSelect, Composer composer, int changed) {
        KitTextsKt.ChoiceChips(selected, options, onSelect, composer, changed);
    }

    public static void GradientButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, Composer composer, int changed, int defaults) {
        LessonUiKtKt.GradientButton(text, onClick, modifier, enabled, icon, composer, changed, defaults);
    }

    public static void LanguageChip(String code, float size, Composer composer, int changed) {
        KitTextsKt.LanguageChip(code, size, composer, changed);
    }

    public static void LevelChip(String level, float size, Composer composer, int changed) {
        KitTextsKt.LevelChip(level, size, composer, changed);
    }

    public static void ProfileTitle(String text, float size, Composer composer, int changed) {
        KitTextsKt.ProfileTitle(text, size, composer, changed);
    }

    /** IconTile in the compiled callers' parameter order (resource id, changed, composer, modifier). */
    public static void IconTile(int resId, int changed, Composer composer, Modifier modifier) {
        LessonUiKtKt.IconTile(resId, modifier, composer, changed);
    }

    /** The status icon of a finished item. */
    public static ImageVector getStatusIcon() {
        return KitIconsKt.getCompletedIcon();
    }

    public static void Paragraphs(String text, LayoutDirection forcedDirection, boolean selectable, boolean sentenceSelectable, Composer composer, int changed, int defaults) {
        LessonUiKtKt.Paragraphs(text, forcedDirection, selectable, sentenceSelectable, composer, changed, defaults);
    }

    public static void IconBadge(String text, int size, Composer composer, int changed) {
        KitTextsKt.IconBadge(text, size, composer, changed);
    }

    public static void Banner(String text, ImageVector icon, Composer composer, int changed, int defaults) {
        KitTextsKt.Banner(text, icon, composer, changed, defaults);
    }

    public static void DurationLabel(Content content, Composer composer, int changed) {
        KitTextsKt.DurationLabel(content, composer, changed);
    }

    public static void OptionRow(String text, boolean checked, int count, Function0 onClick, Composer composer, int changed) {
        KitTextsKt.OptionRow(text, checked, count, onClick, composer, changed);
    }

    public static void InputRow(String text, Function1 onChange, Composer composer, int changed) {
        KitTextsKt.InputRow(text, onChange, composer, changed);
    }

    /** ColorDots in the compiled callers' parameter order (count, changed, composer, modifier). */
    public static void ColorDots(int count, int changed, Composer composer, Modifier modifier) {
        KitTextsKt.ColorDots(count, modifier, composer, changed);
    }

    public static void LevelCard(Content content, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        LessonUiKtKt.LevelCard(content, onClick, modifier, composer, changed);
    }

    public static void LessonTitle(Content content, Composer composer, int changed) {
        KitCardsKt.LessonTitle(content, composer, changed);
    }

    public static void LoadingIndicator(Composer composer, int changed) {
        KitTextsKt.LoadingIndicator(composer, changed);
    }

    public static void WordPronunciation(com.alrerio.app.domain.Word word, String language, String label, Composer composer, int changed, int defaults) {
        app.ui.lesson.LessonUiKt.WordPronunciation(word, language, label, composer, changed, defaults);
    }

    public static void AnswerOptions(com.alrerio.app.domain.Question question, String value, boolean enabled, Function1 onChange, Composer composer, int changed) {
        app.ui.lesson.LessonUiKt.AnswerOptions(question, value, enabled, onChange, composer, changed);
    }

    /** The trailing mark of a row that opens something. */
    public static ImageVector trailingIcon() {
        return KitIconsKt.getTrailingIcon();
    }

    /** ClickableRow of ClassroomScreens.kt, for the lesson list's compiled code. */
    public static void ClickableRow(Function0 onClick, Composer composer, int changed) {
        app.stories.ClassroomScreens.ClickableRow(onClick, composer, changed);
    }

    /** ReadingBlock(block, contextId, lang, nativeLang): one block of a lesson's reading. */
    public static void ContentItem(Object block, String contextId, String lang, String nativeLang, Composer composer, int changed) {
        LessonUiKtKt.ReadingBlock(block, contextId, lang, nativeLang, composer, changed);
    }

    /** ContentGrid(items, onOpen): the contents two by two. */
    public static void itemList(java.util.List items, kotlin.jvm.functions.Function1 onOpen, Composer composer, int changed) {
        LessonUiKtKt.ContentGrid(items, onOpen, composer, changed);
    }
}
