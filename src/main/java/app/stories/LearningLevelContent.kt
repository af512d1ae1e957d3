/*
 * Builds the Compose pieces of a learning-level picker: rows of filter chips for the languages and
 * levels listed by UltimateLearningKt, plus quick-access, apply and no-offline-bank items. Each
 * piece takes the current selected value and an onSelect callback, so the caller owns the
 * selection state. Chips report the key or level that was tapped, while the button items hand back
 * the value they were given.
 */
package app.stories

import app.lesson.ui.Banner as NoticeText
import app.lesson.ui.SectionTitle
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alrerio.app.domain.UltimateLearningKt

/**
 * These are getters, so both lists are fetched again on every read, including each recomposition.
 */
private val ultimateLanguages get() = UltimateLearningKt.getUltimateLanguages()
private val ultimateLevels get() = UltimateLearningKt.getUltimateLevels()

@Composable
private fun LazyItemScope.QuickAccessItem(selectedValue: String, onSelect: (String) -> Unit) {
    SectionTitle("دسترسی سریع")
    // Reports selectedValue unchanged; the caller decides what skipping ahead does with it.
    OutlinedButton(onClick = { onSelect(selectedValue) }, modifier = Modifier.fillMaxWidth()) { Text("بدون مطالعه جلو بروید") }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.LanguageChips(selectedValue: String, onSelect: (String) -> Unit) {
    // Each language entry is destructured into a key and a label; a chip shows as selected only
    // when its key equals selectedValue.
    ultimateLanguages.forEach { (key, label) -> FilterChip(selected = selectedValue == key, onClick = { onSelect(key) }, label = { Text(label) }) }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.LevelChips(selectedValue: String, onSelect: (String) -> Unit) {
    ultimateLevels.forEach { value -> FilterChip(selected = selectedValue == value, onClick = { onSelect(value) }, label = { Text(value) }) }
}

@Composable
private fun LazyItemScope.ApplyListItem(selectedValue: String, onSelect: (String) -> Unit) {
    OutlinedButton(onClick = { onSelect(selectedValue) }, modifier = Modifier.fillMaxWidth()) { Text("اعمال فهرست") }
}

@Composable
private fun LazyItemScope.NoOfflineBankItem(selectedValue: String, onSelect: (String) -> Unit) {
    NoticeText("در این سطح بانک آفلاین تأییدشده در دسترس نیست. از واژه\u200Cهای یک درس منتشرشده وارد فلش\u200Cکارت شو.")
    TextButton(onClick = { onSelect(selectedValue) }) { Text("لغت‌های درس") }
}
