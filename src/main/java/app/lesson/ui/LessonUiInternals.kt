package app.lesson.ui

// Functions of the first commit's LessonUiKt.kt that use classes internal to their libraries
// (LegacyTextFieldState, RippleContainer, SlotWriter, BackStackEntryIdViewModel): Kotlin refuses
// them outside those modules, so this file stays out of the build (see the README).

import android.graphics.Color
import android.graphics.PointF
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import app.domain.Content
import java.lang.ref.WeakReference
import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import okhttp3.TlsVersion
import okio.ByteString.Companion.toByteString

@Composable
private fun NavBackStackEntry.LocalOwnersProvider(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    // This back stack entry serves as the ViewModel store, lifecycle and saved-state owner for
    // everything under it.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides this,
        LocalLifecycleOwner provides this,
        LocalSavedStateRegistryOwner provides this
    ) { saveableStateHolder.SaveableStateProvider(content) }
}

@Composable
private fun SaveableStateHolder.SaveableStateProvider(content: @Composable () -> Unit) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // A ViewModel scoped to this entry supplies the id that keys the saveable state. It holds the
    // holder only weakly.
    val viewModel = viewModel(BackStackEntryIdViewModel::class, owner, null, null, extras)
    viewModel.saveableStateHolderRef = WeakReference(this)
    SaveableStateProvider(viewModel.id, content)
}

private fun MultiParagraph.getLineForHandwritingGesture(localPoint: Offset, viewConfiguration: ViewConfiguration?): Int {
    // With no view configuration there is no slop. Points outside the line's vertical bounds or
    // the text width, each widened by the slop, give -1.
    val touchSlop = viewConfiguration?.touchSlop ?: 0f
    val line = getLineForVerticalPosition(localPoint.y)
    if (localPoint.y < getLineTop(line) - touchSlop || localPoint.y > getLineBottom(line) + touchSlop) return -1
    if (localPoint.x < -touchSlop || localPoint.x > width + touchSlop) return -1
    return line
}

private fun LegacyTextFieldState.getRangeForScreenRect(rectInScreen: Rect, granularity: TextGranularity): TextRange {
    val multiParagraph = layoutResult?.value?.multiParagraph
    val coordinates = layoutCoordinates
    if (multiParagraph != null && coordinates != null) {
        // The screen rect is moved into local coordinates. It is shifted by where the screen
        // origin lands locally, and a character counts when the rect holds its center.
        return multiParagraph.getRangeForRect(rectInScreen.translate(coordinates.screenToLocal(Offset.Zero)), granularity, TextInclusionStrategy.ContainsCenter)
    }
    // Before layout or attachment, an empty range is returned.
    return TextRange.Zero
}

// Closes groups until the writer's current parent contains the given index.
internal fun SlotWriter.positionToParentOf(index: Int, applier: Applier<*>) {
    // Loops until index lies strictly inside the current parent group, or both are at the root
    // (index 0 with parent 0). Each pass skips the rest of the current group and closes it. When
    // that group is a node, the applier moves up too, so the writer and the applier stay in step.
    while (!(index > parent && index < currentGroupEnd || parent == 0 && index == 0)) {
        skipToGroupEnd()
        if (isNode(parent)) applier.up()
        endGroup()
    }
}

fun createAndAttachRippleContainerIfNeeded(group: ViewGroup): RippleContainer {
    val childCount = group.childCount
    // An existing RippleContainer child is reused, so each call adds at most one.
    for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        if (child is RippleContainer) return child
    }
    val container = RippleContainer(group.context)
    group.addView(container)
    return container
}

private fun LegacyTextFieldState.getOffsetForHandwritingGesture(pointInScreen: Offset, viewConfiguration: ViewConfiguration?): Int {
    val multiParagraph = layoutResult?.value?.multiParagraph ?: return -1
    val localPoint = layoutCoordinates?.screenToLocal(pointInScreen) ?: return -1
    val line = multiParagraph.getLineForHandwritingGesture(localPoint, viewConfiguration)
    if (line == -1) return -1
    val lineTop = multiParagraph.getLineTop(line)
    // Snaps y to the middle of the found line, so the offset lookup stays on that line even near
    // its edges. For example, top 40 and bottom 60 give y 50.
    return multiParagraph.getOffsetForPosition(localPoint.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2f))
}

private fun LegacyTextFieldState.getRangeForScreenRects(startRect: Rect, endRect: Rect, granularity: TextGranularity): TextRange {
    val startRange = getRangeForScreenRect(startRect, granularity)
    // If either end rect hits no text, the whole result is empty.
    if (startRange.collapsed) return TextRange.Zero
    val endRange = getRangeForScreenRect(endRect, granularity)
    if (endRange.collapsed) return TextRange.Zero
    return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}
