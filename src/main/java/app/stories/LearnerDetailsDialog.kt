package app.stories

// Split off NoteEditorScreens.kt, out of the build (README): the dialog reads learner fields
// (targetLanguage, dailyMinutes, name, interests, notes) and a seven-argument saveLearnerDetails
// that LearnerDetails and the view model do not have; nothing calls it.
import app.lesson.ui.ActionCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable fun LearnerDetailsDialog(
    s: UiState, r: LessonViewModel, z: Boolean, onDone: () -> Unit, onCancel: () -> Unit,
) {
    val curProfile = s.profile
    val curLearner = s.learner
    // Form fields are reset whenever the profile or its learner details change.
    var targetLanguage by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.targetLanguage ?: "") }
    var level by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.level ?: "") }
    // Minutes are held as text so they can be compared with the option keys.
    var dailyMinutes by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.dailyMinutes?.toString() ?: "0") }
    var goal by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.goal ?: "") }
    var name by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.name ?: "") }
    var interests by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.interests ?: "") }
    var notes by rememberSaveable(curProfile?.id, curLearner) { mutableStateOf(curLearner?.notes ?: "") }
    // Keyed also on z, so the submitting lock clears when that flag changes.
    var submitting by rememberSaveable(curProfile?.id, z) { mutableStateOf(false) }
    // Any text that is not a whole number is saved as 0 minutes.
    val minutes = dailyMinutes.toIntOrNull() ?: 0
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("نام") },
                modifier = Modifier.fillMaxWidth(), enabled = !submitting)
            SelectField("زبان هدف", languageOptions, targetLanguage, { targetLanguage = it }, !submitting)
            SelectField("سطح", levelOptions, level, { level = it }, !submitting)
            SelectField("هدف", topicOptions, goal, { goal = it }, !submitting)
            SelectField("زمان روزانه", durationOptions, dailyMinutes, { dailyMinutes = it }, !submitting)
            OutlinedTextField(value = interests, onValueChange = { interests = it }, label = { Text("علاقه\u200cمندی\u200cها") },
                modifier = Modifier.fillMaxWidth(), enabled = !submitting)
            OutlinedTextField(value = notes, onValueChange = { notes = it }, label = { Text("یادداشت") },
                modifier = Modifier.fillMaxWidth(), enabled = !submitting)
            // Setting submitting first disables every field and this button, so a second tap
            // cannot save twice before onDone runs.
            Button(onClick = {
                submitting = true
                r.saveLearnerDetails(name, targetLanguage, level, goal, minutes, interests, notes)
                onDone()
            }, modifier = Modifier.fillMaxWidth(), enabled = !submitting) {
                Text("ذخیره")
            }
            // Cancel stays enabled while submitting, so the user can always leave.
            TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(if (z) "انصراف" else "خروج")
            }
        }
    }
}

@Composable fun AccountSection(
    s: UiState,
    r: LessonViewModel,
) {
    // While learner details are required, only the form is shown, and leaving it logs the user out
    // rather than reaching the profile.
    if (s.learnerStatus == "required") {
        LearnerDetailsDialog(s, r, false, onDone = {}, onCancel = r::signOut)
    } else {
        Surface(Modifier.fillMaxSize()) {
            ProfileCard(s, r, onEdit = {})
        }
    }
}

@Composable fun ProfileCard(s: UiState, vm: LessonViewModel, onEdit: () -> Unit) {
    ActionCard(Modifier.fillMaxWidth()) {
        Text(s.toString())
    }
}
