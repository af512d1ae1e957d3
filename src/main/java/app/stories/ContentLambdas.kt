/*
 * Holds ready-made composable lambdas that screens pass as slot content: items for lazy lists,
 * bodies for buttons and the body of one card. Each is a val on a singleton object, so every
 * caller gets the same lambda instance instead of a new one on each composition. Most entries only
 * hand fixed Persian or English strings to shared helpers in InfoCards and LessonUi, or to
 * Material Text. Entries that show a custom vector icon first read a nullable cache field owned by
 * another object. They build the ImageVector only when that field is null and write the result
 * back, so later compositions reuse it. No entry takes parameters or holds state of its own.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.IconCache
import app.ui.lesson.BookmarkIcons
import app.ui.lesson.LessonUi

// Icons are built on first use and cached for later compositions.
object ContentLambdas {
    /**
     * The LazyItemScope receiver matches the content slot of a lazy list item. This one is the
     * placeholder shown when a phrase search finds nothing, drawn as a PanelCard message.
     */
    val noPhraseResultsItem: @Composable LazyItemScope.() -> Unit = { PanelCard("عبارتی با این جست‌وجو پیدا نشد.") }
    /**
     * The RowScope receiver matches button content. The icon comes ready-made from
     * LessonUi.autoAwesomeIcon, so nothing is built here. Its null contentDescription marks it as
     * decorative, and accessibility services rely on the Text that follows.
     */
    val smartPlanButtonContent: @Composable RowScope.() -> Unit = {
        Icon(LessonUi.autoAwesomeIcon, null)
        Spacer(Modifier.height(7.dp))
        Text("ساخت و ذخیره برنامه هوشمند")
    }
    /**
     * A text-only button body. It takes the RowScope receiver only to match the slot type.
     */
    val previousButtonContent: @Composable RowScope.() -> Unit = { Text("قبلی") }
    /**
     * Header for the mistakes list. TitledText gets an English title and a Persian subtitle.
     */
    val mistakesHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText(
            "My Mistakes",
            "اشتباه‌ها اینجا تنبیه نیستند؛ نقشه‌ی مرور بعدی‌اند.",
        )
    }
    /**
     * Header for the daily quest list, with the same TitledText pairing as the mistakes header.
     */
    val dailyQuestHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText(
            "Daily Quest",
            "سه کار کوتاه برای حفظ ریتم؛ نه یک لیست خسته‌کننده.",
        )
    }
    /**
     * The elvis operator reads LessonUi.cachedDoneIcon. On the first composition the field is
     * null, so the vector is built and stored by also, and every later composition skips the
     * builder. The 24 by 24 viewport equals the 24dp default size, so one path unit is one dp at
     * the default size.
     */
    val learnedButtonContent: @Composable RowScope.() -> Unit = {
        val doneIcon = LessonUi.cachedDoneIcon ?: ImageVector.Builder(
            name = "Filled.Done",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // These nodes trace a check mark. They start at (9,16.2) and go to (4.8,12), then
            // relative (-1.4,1.4) to (3.4,13.4), then to (9,19) and (21,7), then relative
            // (-1.4,-1.4) to (19.6,5.6) and back to (9,16.2). The fill is black, and Icon tints it
            // with its own color.
            addPath(
                listOf(
                    PathNode.MoveTo(9f, 16.2f),
                    PathNode.LineTo(4.8f, 12f),
                    PathNode.RelativeLineTo(-1.4f, 1.4f),
                    PathNode.LineTo(9f, 19f),
                    PathNode.LineTo(21f, 7f),
                    PathNode.RelativeLineTo(-1.4f, -1.4f),
                    PathNode.LineTo(9f, 16.2f),
                    PathNode.Close,
                ),
                fill = SolidColor(Color.Black)
            )
        }.build().also { LessonUi.cachedDoneIcon = it }
        Icon(
            doneIcon,
            null,
        )
        Spacer(Modifier.height(4.dp))
        Text("یاد گرفتم")
    }
    /**
     * Header for the seven-day plan, with both strings in Persian.
     */
    val weekPlanHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText(
            "برنامه ۷ روز آینده",
            "روزهای استراحت خالی می‌مانند تا برنامه قابل انجام باشد.",
        )
    }
    /**
     * A text-only button body for submitting a comprehension result.
     */
    val comprehensionButtonContent: @Composable RowScope.() -> Unit = { Text("ثبت درک مطلب") }
    /**
     * Header for the learning tools list.
     */
    val learningToolsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText(
            "ابزارهای یادگیری",
            "ابزارهایی که یادگیری را شخصی، سرگرم‌کننده و ماندگار می‌کنند",
        )
    }
    /**
     * Header for the passport screen. Both strings are fixed, and any count in the subtitle is
     * display text, not a value computed from data.
     */
    val passportHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText(
            "LEXIO Language Passport",
            "هر ۴۸ درس یک مهر سطح؛ داستان‌ها مهر جانبی سفر تو هستند.",
        )
    }
    /**
     * Shows the same label text as dismissButtonContent. They are separate vals, so editing one
     * leaves the other unchanged.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("انصراف") }
    /**
     * This header is built directly instead of through TitledText, so its styling is set here: a
     * bold headlineSmall title above a bodySmall subtitle, with a 4dp gap from spacedBy.
     */
    val studyPlannerHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The explicit fontWeight takes precedence over the weight carried by the
            // headlineSmall style.
            Text(
                "LEXIO Study Planner",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The muted color is read from the theme's color scheme, so it follows whichever
            // scheme is active.
            Text(
                "برنامه‌ای بر اساس هدف، سطح، زمان آزاد و مهارت‌های اولویت‌دار تو",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    /**
     * Uses the same lazy-build pattern as the done icon, but the cache lives in
     * BookmarkIcons.cachedVolumeUpIcon.
     */
    val listenSectionButtonContent: @Composable RowScope.() -> Unit = {
        val volumeUpIcon = BookmarkIcons.cachedVolumeUpIcon ?: ImageVector.Builder(
            name = "Filled.VolumeUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Draws three closed subpaths. The speaker runs from (3,9) down 6 to (3,15), right 4
            // to (7,15), relative (5,5) to (12,20), then up to (12,4), across to (7,9) and back to
            // (3,9). Next come a small arc starting at (16.5,12) and a larger arc starting at
            // (14,3.23). Each reflective curve mirrors the previous curve's second control point,
            // so it needs only one explicit control point.
            addPath(
                PathBuilder()
                    .moveTo(3f, 9f)
                    .verticalLineToRelative(6f)
                    .horizontalLineToRelative(4f)
                    .lineToRelative(5f, 5f)
                    .lineTo(12f, 4f)
                    .lineTo(7f, 9f)
                    .lineTo(3f, 9f)
                    .close()
                    .moveTo(16.5f, 12f)
                    .curveToRelative(0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                    .verticalLineToRelative(8.05f)
                    .curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                    .close()
                    .moveTo(14f, 3.23f)
                    .verticalLineToRelative(2.06f)
                    .curveToRelative(2.89f, 0.86f, 5f, 3.54f, 5f, 6.71f)
                    .reflectiveCurveToRelative(-2.11f, 5.85f, -5f, 6.71f)
                    .verticalLineToRelative(2.06f)
                    .curveToRelative(4.01f, -0.91f, 7f, -4.49f, 7f, -8.77f)
                    .reflectiveCurveToRelative(-2.99f, -7.86f, -7f, -8.77f)
                    .close()
                    .nodes,
                fill = SolidColor(Color.Black)
            )
        }.build().also { BookmarkIcons.cachedVolumeUpIcon = it }
        Icon(volumeUpIcon, null)
        Spacer(Modifier.height(6.dp))
        Text("شنیدن این بخش")
    }
    /**
     * A text-only button body for saving.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = { Text("ذخیره") }
    /**
     * Header for the weekly report.
     */
    val weeklyReportHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitledText("گزارش این هفته", "به‌جای عدد زیاد، یک تصویر روشن از ریتم واقعی تو.")
    }
    /**
     * Empty-state placeholder for a filtered story list, in the same PanelCard form as the
     * phrase-search placeholder.
     */
    val noStoriesItem: @Composable LazyItemScope.() -> Unit = { PanelCard("داستانی با این فیلتر پیدا نشد.") }
    /**
     * A text-only button body that names LEXIO Plus.
     */
    val viewPlusButtonContent: @Composable RowScope.() -> Unit = { Text("مشاهده LEXIO Plus") }
    /**
     * Header for the short quiz shown after a story.
     */
    val quickReviewHeaderItem: @Composable LazyItemScope.() -> Unit = { TitledText("یک دقیقه برای تثبیت", "بدون فشار؛ فقط ببین چقدر داستان را گرفتی") }
    /**
     * Headphones icon, cached in BookmarkIcons.cachedHeadphonesIcon and built only on the first
     * composition that finds the field null.
     */
    val playAllButtonContent: @Composable RowScope.() -> Unit = {
        val headphonesIcon = BookmarkIcons.cachedHeadphonesIcon ?: ImageVector.Builder(
            name = "Filled.Headphones",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Draws one closed outline. From (12,3) a curve ends at (3,12), and the path drops to
            // (3,19). The left ear cup passes (5,21), (9,21) and (9,13), where the absolute
            // horizontalLineTo lands on (5,13). The band then arcs over (12,5) to (19,12), the
            // right cup mirrors the left down to (21,19), and the final absolute curveTo returns
            // to (12,3).
            addPath(
                PathBuilder()
                    .moveTo(12f, 3f)
                    .curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                    .verticalLineToRelative(7f)
                    .curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    .horizontalLineToRelative(4f)
                    .verticalLineToRelative(-8f)
                    .horizontalLineTo(5f)
                    .verticalLineToRelative(-1f)
                    .curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                    .reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                    .verticalLineToRelative(1f)
                    .horizontalLineToRelative(-4f)
                    .verticalLineToRelative(8f)
                    .horizontalLineToRelative(4f)
                    .curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    .verticalLineToRelative(-7f)
                    .curveTo(21f, 7.03f, 16.97f, 3f, 12f, 3f)
                    .close()
                    .nodes,
                fill = SolidColor(Color.Black)
            )
        }.build().also { BookmarkIcons.cachedHeadphonesIcon = it }
        Icon(headphonesIcon, null)
        Spacer(Modifier.height(6.dp))
        Text("پخش کامل")
    }
    /**
     * A text-only button body for viewing an item.
     */
    val viewButtonContent: @Composable RowScope.() -> Unit = { Text("مشاهده") }
    /**
     * Only the label is drawn here; this lambda has no parameters and holds no link.
     */
    val openLinkButtonContent: @Composable RowScope.() -> Unit = { Text("باز کردن لینک") }
    /**
     * Same label as cancelButtonContent. Each is kept as its own val.
     */
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("انصراف") }
    /**
     * A privacy-screen entry in which LessonUi.TitledMessage receives a fixed title and paragraph.
     * The wording of this section exists only in this string.
     */
    val learnerInfoPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("اطلاعات تکمیلی یادگیرنده", "پس از تأیید موبایل، نام، نام خانوادگی و سن و در صورت انتخاب، زبان، سطح، هدف و زمان مطالعه در حساب سروری ذخیره می‌شوند. اطلاعات برای مدیریت آموزشی و نمایش پروفایل است؛ فقط خود کاربر و مدیر ارشد به این اطلاعات تکمیلی دسترسی دارند. اطلاعات به تبلیغ‌دهندگان داده نمی‌شود. تبلیغات در نسخه جدید برای افراد زیر ۱۸ سال و سن نامشخص نمایش داده نمی‌شود. برای مشاهده یا تغییر اطلاعات، به پروفایل مراجعه کنید.") }
    /**
     * Privacy entry for learning progress, in the same title-and-paragraph form.
     */
    val progressPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("پیشرفت آموزشی", "نتیجه درس‌ها، آزمون‌ها، ذخیره‌ها و تنظیمات حساب برای همگام‌سازی تجربه آموزشی نگه‌داری می‌شوند.") }
    /**
     * Privacy entry for the chat assistant. Its text is fixed here like the others.
     */
    val chatPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("گفت‌وگوی لکسیوبات", "پیام و بخش اخیر گفت‌وگو برای دریافت پاسخ به سرور لکسیو ارسال می‌شوند. نسخهٔ ذخیره‌شده روی دستگاه را می‌توانی از صفحهٔ لکسیوبات پاک کنی.") }
    /**
     * Without a progress value, LinearProgressIndicator animates indefinitely. fillMaxWidth
     * stretches it across the list item.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
    /**
     * Privacy entry for payments. The store names appear only as display text.
     */
    val paymentPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("پرداخت", "پرداخت اشتراک Android توسط فروشگاهی که نسخه LEXIO را از آن نصب کرده‌ای انجام می‌شود (کافه‌بازار، مایکت یا Google Play). LEXIO اطلاعات کارت بانکی را دریافت یا ذخیره نمی‌کند و فقط وضعیت اشتراک را برای فعال‌سازی Plus بررسی می‌کند.") }
    /**
     * Privacy entry for account deletion. No deletion request is made from here; the item only
     * renders text.
     */
    val dataDeletionPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("حذف داده‌ها", "از پروفایل می‌توانی حذف کامل حساب را درخواست کنی. داده‌های مرتبط با حساب حذف می‌شوند؛ مدیریت یا لغو اشتراک از همان فروشگاهی انجام می‌شود که خرید را در آن انجام داده‌ای.") }
    /**
     * The inner Column adds 18dp padding and 13dp
     * between children, so the six rows have five gaps, 65dp in total.
     */
    val plusFeaturesCardContent: @Composable () -> Unit = {
        Column(
            Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(13.dp)
        ) {
            // The icons for these rows are read ready-made from ArrowIcons and BookmarkIcons. Only
            // the insights icon below is built inside this lambda.
            LessonUi.IconTextRow("شش زبان و سطوح A1 تا C2؛ فعال‌سازی درس‌ها پس از تأیید", ArrowIcons.languagesIcon)
            LessonUi.IconTextRow("داستان‌ها و ابزارهای ویژه پس از تأیید و انتشار رسمی", BookmarkIcons.toolsIcon)
            LessonUi.IconTextRow("تمرین‌ها و آزمون‌های کامل", ArrowIcons.practiceIcon)
            LessonUi.IconTextRow("دفتر اشتباهات و مرور هدفمند", BookmarkIcons.mistakesIcon)

            // Resolved between rows, just before its own row. The elvis reads
            // IconCache.cachedInsightsIcon, so the three paths are assembled only on a composition
            // that finds that field null.
            val insightsIcon = IconCache.cachedInsightsIcon ?: ImageVector.Builder(
                name = "Filled.Insights",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The first path is the trend line: round nodes joined by diagonal segments,
                // running from the node that starts at (21,8) to the one reaching (3,20) and back.
                // A single fill draws the line and the nodes together.
                addPath(
                    PathBuilder()
                        .moveTo(21f, 8f)
                        .curveToRelative(-1.45f, 0f, -2.26f, 1.44f, -1.93f, 2.51f)
                        .lineToRelative(-3.55f, 3.56f)
                        .curveToRelative(-0.3f, -0.09f, -0.74f, -0.09f, -1.04f, 0f)
                        .lineToRelative(-2.55f, -2.55f)
                        .curveTo(12.27f, 10.45f, 11.46f, 9f, 10f, 9f)
                        .curveToRelative(-1.45f, 0f, -2.27f, 1.44f, -1.93f, 2.52f)
                        .lineToRelative(-4.56f, 4.55f)
                        .curveTo(2.44f, 15.74f, 1f, 16.55f, 1f, 18f)
                        .curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        .curveToRelative(1.45f, 0f, 2.26f, -1.44f, 1.93f, -2.51f)
                        .lineToRelative(4.55f, -4.56f)
                        .curveToRelative(0.3f, 0.09f, 0.74f, 0.09f, 1.04f, 0f)
                        .lineToRelative(2.55f, 2.55f)
                        .curveTo(12.73f, 16.55f, 13.54f, 18f, 15f, 18f)
                        .curveToRelative(1.45f, 0f, 2.27f, -1.44f, 1.93f, -2.52f)
                        .lineToRelative(3.56f, -3.55f)
                        .curveTo(21.56f, 12.26f, 23f, 11.45f, 23f, 10f)
                        .curveTo(23f, 8.9f, 22.1f, 8f, 21f, 8f)
                        .close()
                        .nodes,
                    fill = SolidColor(Color.Black)
                )
                // The second path is a four-pointed sparkle through (15,9), (15.94,6.93), (18,6),
                // (15.94,5.07), (15,3), (14.08,5.07), (12,6) and (14.08,6.93), closing at (15,9).
                // Its tips sit 3 units from the center (15,6).
                addPath(
                    PathBuilder()
                        .moveTo(15f, 9f).lineToRelative(0.94f, -2.07f)
                        .lineToRelative(2.06f, -0.93f)
                        .lineToRelative(-2.06f, -0.93f)
                        .lineToRelative(-0.94f, -2.07f)
                        .lineToRelative(-0.92f, 2.07f)
                        .lineToRelative(-2.08f, 0.93f)
                        .lineToRelative(2.08f, 0.93f).close().nodes,
                    fill = SolidColor(Color.Black)
                )
                // A smaller sparkle built the same way. Its tips are at (3.5,11), (6,8.5), (3.5,6)
                // and (1,8.5), each 2.5 units from the center (3.5,8.5).
                addPath(
                    PathBuilder()
                        .moveTo(3.5f, 11f).lineToRelative(0.5f, -2f).lineToRelative(2f, -0.5f)
                        .lineToRelative(-2f, -0.5f).lineToRelative(-0.5f, -2f)
                        .lineToRelative(-0.5f, 2f).lineToRelative(-2f, 0.5f)
                        .lineToRelative(2f, 0.5f).close().nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { IconCache.cachedInsightsIcon = it }

            // Uses the icon resolved just above, whether cached or newly built.
            LessonUi.IconTextRow("گزارش هفتگی و مسیر پیشرفت حرفه‌ای", insightsIcon)
            // Reuses LessonUi.autoAwesomeIcon, the same icon as the smart plan button.
            LessonUi.IconTextRow("قابلیت‌های جدید Plus بدون خرید جداگانه", LessonUi.autoAwesomeIcon)
        }
    }
    /**
     * Privacy entry for account sign-in data, in the same TitledMessage form as the other privacy
     * items.
     */
    val accountPrivacyItem: @Composable LazyItemScope.() -> Unit = { LessonUi.TitledMessage("حساب کاربری", "برای ورود و همگام‌سازی، نام، ایمیل و اطلاعات احراز هویت حساب استفاده می‌شود. رمز عبور به‌صورت متن ساده ذخیره نمی‌شود.") }
}
