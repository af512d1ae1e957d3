/*
 * Shows a scrollable profile form that serves both first setup and editing, switched by editing.
 * The caller owns every value as a MutableState, and each text field or checkbox writes straight
 * back into its holder. The caller also supplies parsedAge separately, so the age field's error
 * flag and the save button stay correct only while the caller keeps parsedAge in step with age.
 * From profile the screen reads only isLoading and message. While isLoading is true, the text
 * fields, the checkbox and both buttons are disabled, and a progress bar is shown.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun ProfileEditorScreen(
    editing: Boolean,
    profile: UiState,
    name: MutableState<String>,
    email: MutableState<String>,
    parsedAge: Int,
    age: MutableState<String>,
    language: MutableState<String>,
    level: MutableState<String>,
    goal: MutableState<String>,
    dailyTime: MutableState<String>,
    viewModel: LessonViewModel,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    consent: MutableState<Boolean>
) {
    // System-bar padding comes before verticalScroll, so the scrolling area sits inside the
    // insets. The 18dp padding comes after it, so that padding scrolls with the content.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Only the second argument depends on editing; the other arguments are the same in both
        // modes.
        ScreenHeader(
            "TALIRA PROFILE",
            if (!editing) "به تالیرا خوش آمدی!" else "ویرایش اطلاعات من",
            "\u0645\u0633\u06cc\u0631 \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc\u200c\u0627\u062a \u0631\u0627 \u0634\u062e\u0635\u06cc \u06a9\u0646",
            2131165316
        )
        Text(
            "\u06f1. \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0648\u0644\u06cc\u0647",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Like the other inputs, this field is locked while profile.isLoading is true, so its
        // value cannot change while a save is pending.
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !profile.isLoading,
            label = { Text("نام") },
            singleLine = true
        )
        // Saving checks only that the e-mail is not blank; its format is not checked on this
        // screen.
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !profile.isLoading,
            label = { Text("ایمیل") },
            singleLine = true
        )
        // The number keyboard is only a hint, and any text can still be entered. An empty field
        // shows no error, and whether save is then enabled depends on the parsedAge the caller
        // passes.
        OutlinedTextField(
            value = age.value,
            onValueChange = { age.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !profile.isLoading,
            label = { Text("سن") },
            // An entered age is valid only from 5 to 120
            isError = age.value.isNotEmpty() && parsedAge !in 5..120,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Text(
            "\u06f2. \u0645\u0633\u06cc\u0631 \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // None of the four selections is part of the save button's enabled condition, so they may
        // stay at whatever values the caller started with.
        SelectField(
            "\u0632\u0628\u0627\u0646 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647",
            languageOptions,
            language.value,
            { language.value = it },
            !profile.isLoading
        )
        SelectField(
            "\u0633\u0637\u062d \u0641\u0639\u0644\u06cc (\u062e\u0648\u062f\u0627\u0638\u0647\u0627\u0631\u06cc)",
            levelOptions,
            level.value,
            { level.value = it },
            !profile.isLoading
        )
        SelectField(
            "\u0647\u062f\u0641 \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc",
            topicOptions,
            goal.value,
            { goal.value = it },
            !profile.isLoading
        )
        SelectField(
            "\u0632\u0645\u0627\u0646 \u0645\u0637\u0627\u0644\u0639\u0647 \u0631\u0648\u0632\u0627\u0646\u0647",
            durationOptions,
            dailyTime.value,
            { dailyTime.value = it },
            !profile.isLoading
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Consent is required before saving. Its state is held by the caller, so this screen
            // never clears it.
            Checkbox(
                checked = consent.value,
                onCheckedChange = { consent.value = it },
                enabled = !profile.isLoading
            )
            // weight(1f) gives the long text only the width left after the checkbox, so the text
            // wraps instead of pushing the checkbox aside.
            Text(
                "\u0645\u0648\u0627\u0641\u0642\u0645 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0631\u0627\u06cc \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0648 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0622\u0645\u0648\u0632\u0634\u06cc \u062f\u0631 \u062a\u0627\u0644\u06cc\u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u0648\u062f. \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u06a9\u0645\u06cc\u0644\u06cc \u0639\u0645\u0648\u0645\u06cc \u0646\u06cc\u0633\u062a\u061b \u062f\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0642\u0627\u0628\u0644 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0648 \u0628\u0627 \u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u067e\u0627\u06a9 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0631\u0627\u06cc \u0627\u0641\u0631\u0627\u062f \u0632\u06cc\u0631 \u0633\u0646 \u0642\u0627\u0646\u0648\u0646\u06cc\u060c \u0628\u0627 \u0627\u0637\u0644\u0627\u0639 \u0648 \u0627\u062c\u0627\u0632\u0647 \u0633\u0631\u067e\u0631\u0633\u062a \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f.",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The values are read at click time, and the age is sent as parsedAge, not as the raw
        // text. onSubmit goes to saveProfile and is not called here, so when it runs is up to the
        // view model. For example, name "A", e-mail "b", parsedAge 30, consent checked and not
        // loading enables the button; unchecking consent disables it.
        Button(
            onClick = {
                viewModel.saveProfile(
                    name.value,
                    email.value,
                    parsedAge,
                    language.value,
                    level.value,
                    goal.value,
                    dailyTime.value,
                    onSubmit
                )
            },
            modifier = Modifier.fillMaxWidth(),
            // Saving needs a name, an e-mail, a valid age and the consent
            enabled = !profile.isLoading &&
                name.value.isNotBlank() &&
                email.value.isNotBlank() &&
                parsedAge in 5..120 &&
                consent.value
        ) {
            Text(if (editing) "ذخیره تغییرات" else "ادامه")
        }
        // The progress bar appears and disappears with isLoading alone.
        if (profile.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // Any non-null message is shown in the error colour, even while a load is still in
        // progress.
        profile.message?.let { error ->
            Text(error, color = MaterialTheme.colorScheme.error)
        }
        // Dismissing calls onDismiss directly without saving, and the button's label also depends
        // on editing.
        TextButton(onClick = onDismiss, enabled = !profile.isLoading) {
            Text(if (editing) "انصراف" else "رد شدن")
        }
    }
}
