/*
 * Renders an e-mail field, a password field and one button that hands viewModel.runAction a
 * PlacementResultUpdater of kind 0, built from the trimmed e-mail and the password as typed. Both
 * fields and the button are disabled while busy is true. The button also needs the current field
 * values to pass its checks.
 */
package email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.stories.LessonViewModel
import app.stories.PlacementResultUpdater

/**
 * The legacy e-mail account form of the transfer flow: signs in with e-mail and password
 * (PlacementResultUpdater kind 0); a profile without a phone is then asked to link one.
 */
@Composable
fun EmailAuthScreen(busy: Boolean, viewModel: LessonViewModel) {
    // rememberSaveable keeps the typed text through configuration changes such as rotation, where
    // plain remember would start the form empty again.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Both fields are forced left-to-right, so addresses and passwords lay out and edit in LTR
        // order whatever the direction around them.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                enabled = !busy,
                singleLine = true,
                label = { Text("ایمیل حساب قبلی") },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                enabled = !busy,
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                label = { Text("رمز عبور") },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Only the e-mail is trimmed. The button needs a non-blank e-mail and a non-empty
        // password, so a password made only of spaces still enables it and is sent unchanged.
        Button(
            onClick = { viewModel.runAction(PlacementResultUpdater(viewModel, email.value.trim(), password.value, 0)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy && email.value.isNotBlank() && password.value.isNotEmpty(),
        ) { Text("ورود و انتقال حساب") }
    }
}
