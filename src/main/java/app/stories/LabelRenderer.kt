/*
 * Top-level composable lambdas that each render one fixed piece of UI for other screens to pass
 * into their slots: Persian text labels, icons with Persian content descriptions, a divider and a
 * loading row. None of them holds state or needs a call order, and each reads the theme only when
 * it runs inside a composition. The file-level JVM name makes Java see these values as static
 * members of LabelRenderer.
 */
@file:JvmName("LabelRenderer")

package app.stories

import Q4.d_2
import a.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.LevelBadgeContent

/**
 * Shows LevelBadgeContent fixed to a 96dp square, whatever size the caller's slot offers.
 */
val AccountPreview: @Composable () -> Unit = { LevelBadgeContent(Modifier.size(96.dp)) }

val DeleteAccountTitle: @Composable () -> Unit = {
    Text(text = "حذف کامل حساب؟")
}

val OneStepAhead: @Composable () -> Unit = {
    Text(text = "یک قدم جلوتر!")
}

val DeleteAccountWarning: @Composable () -> Unit = {
    Text(
        text = "پیشرفت، ذخیره\u200cها و اطلاعات حساب از سرور حذف می\u200cشوند. این کار قابل بازگشت نیست. اشتراک فعال را باید جداگانه از همان فروشگاهی که خرید در آن انجام شده مدیریت یا لغو کنی.",
    )
}

val RenameDialog: @Composable () -> Unit = {
    Text(text = "پیامت را بنویس…")
}

val ClearDateIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.DeleteOutline,
        contentDescription = "پاک\u200cکردن تاریخچه",
    )
}

val DeviceDateQuestion: @Composable () -> Unit = {
    Text(text = "تاریخچه\u0654 این دستگاه پاک شود؟")
}

val SavedMessagesWarning: @Composable () -> Unit = {
    Text(
        text = "پیام\u200cهای ذخیره\u200cشده\u0654 این گفت\u200cوگو از دستگاه پاک می\u200cشوند.",
    )
}

val SendMessageIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowUpward,
        contentDescription = "ارسال پیام",
    )
}

val AllLanguages: @Composable () -> Unit = { Text(text = "همه زبان\u200cها") }

val EducationLevel: @Composable () -> Unit = {
    Text(text = "جست\u200cوجوی آموزش، دوره یا مدرس")
}

val AllLevels: @Composable () -> Unit = { Text(text = "همه سطح\u200cها") }

/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
val EmptyIconSlot: @Composable () -> Unit = { Icon(d_2.B(), null) }

val ClassesInCoursesLabel: @Composable () -> Unit = {
    Text(text = "جست\u200cوجو در درس\u200cها و یونیت\u200cها")
}

/**
 * Same icon as EmptyIconSlot, but with a description, so screen readers announce it.
 */
val ClassesLabel: @Composable () -> Unit = {
    Icon(d_2.B(), "جست\u200cوجو")
}

/**
 * Fills the width with 16dp padding and 12dp gaps, and centres the spinner and its text
 * vertically.
 */
val LoadingState: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indeterminate spinner, kept small with a thin 2dp stroke so it fits beside one line of
        // text.
        CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.dp)
        // Colour and style come from the current MaterialTheme, so the text follows theme changes.
        Text(
            text = "در حال بارگذاری…",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

val BookmarkRemoveIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.BookmarkRemove,
        contentDescription = "حذف از ذخیره\u200cها",
    )
}

val CourseSearchHint: @Composable () -> Unit = { Text(text = "جست\u200cوجوی درس") }

val ClassEmptyState: @Composable () -> Unit = {
    Icon(d_2.B(), "جست\u200cوجو")
}

val DeleteClassIcon: @Composable () -> Unit = {
    Icon(
        imageVector = a_2.r(),
        contentDescription = "پاک\u200cکردن جست\u200cوجو",
    )
}

val ReplyAnswerCaption: @Composable () -> Unit = {
    Text(text = "پاسخ تو")
}

/**
 * Renders the same text as ReplyAnswerCaption.
 */
val ReplyAnswer: @Composable () -> Unit = { Text(text = "پاسخ تو") }

val FamilyNameLabel: @Composable () -> Unit = {
    Text(text = "نام خانوادگی *")
}

val AgeLabel: @Composable () -> Unit = { Text(text = "سن (سال) *") }

val NameLabel: @Composable () -> Unit = { Text(text = "نام *") }

/**
 * Draws no text, only a divider in outlineVariant faded to 35% alpha.
 */
val PhoneFieldPlaceholder: @Composable () -> Unit = {
    HorizontalDivider(
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.35f),
    )
}

@JvmField val PhoneMask: @Composable () -> Unit = { Text(text = "09XXXXXXXXX") }

@JvmField val OldPasswordLabel: @Composable () -> Unit = {
    Text(text = "رمز حساب قبلی")
}

@JvmField val OldEmailLabel: @Composable () -> Unit = {
    Text(text = "ایمیل حساب قبلی")
}

/**
 * The middle dot sets the field label apart from the word marking it optional.
 */
@JvmField val InviteFriendOption: @Composable () -> Unit = {
    Text(text = "کد دعوت دوست · اختیاری")
}
