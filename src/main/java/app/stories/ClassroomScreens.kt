/*
 * Shows the classroom video screens. ClassroomContent loads the video list through the view model,
 * filters it by lesson, language, level and search text, and replaces the list with
 * VideoPlayerScreen when a video is picked by id. VideoPlayerScreen owns one ExoPlayer per video
 * and user and resumes from a position stored in SharedPreferences under "userId:videoId". It
 * saves that position back through saveResumePosition every five seconds, on stop and on disposal.
 * An inline view and a full-screen dialog share the player, and only one of them shows at a time,
 * while isClassroomUrl checks an action string against a built classroom URL.
 */
@file:JvmName("ClassroomScreens")

package app.stories

import app.lesson.ui.IconTile as AppImage
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.alrerio.app.domain.ClassroomVideo
import app.lesson.ui.GlassCard as AppCard
import app.lesson.ui.GradientButton as PrimaryButton
import app.lesson.ui.IconTile as AppImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Ordered map from language code to the label on the language filter chips; the LinkedHashMap
 * keeps insertion order, so the chips appear in this order, and a chosen key is compared to
 * video.language.
 */
@JvmField
val languageNames: LinkedHashMap<String, String> = linkedMapOf(
    "en" to "انگلیسی",
    "ar" to "عربی",
    "tr" to "ترکی استانبولی",
    "fr" to "فرانسوی",
    "es" to "اسپانیایی",
    "de" to "آلمانی"
)

/**
 * Level codes shown as filter chips in this order; a chosen code is compared to video.level as an
 * exact string.
 */
@JvmField
val levelCodes: List<String> = listOf("A1", "A2", "B1", "B2", "C1", "C2")

/**
 * Full-width card with a back arrow icon that runs onClick when tapped; ClassroomContent uses it
 * above the open video to clear the selection.
 */
@Composable
fun ClickableRow(
    onClick: () -> Unit
) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
fun VideoPlayerScreen(
    video: ClassroomVideo,
    userId: String
) {
    val context = LocalContext.current
    // Remembered per context, so recomposition reuses the same SharedPreferences handle instead of
    // looking it up again.
    val preferences = remember(context) {
        context.getSharedPreferences("alrerio_classroom50_resume", Context.MODE_PRIVATE)
    }
    // Resume key per user and video, for example userId "u1" and video id "v9" give "u1:v9"; an
    // empty userId gives ":v9", so every signed-out view of a video shares one entry.
    val key = "$userId:${video.id}"
    // Saveable, so full-screen mode survives configuration changes, and keyed on video.id, so
    // opening another video starts inline again.
    val fullScreen = rememberSaveable(video.id) { mutableStateOf(false) }
    val preparationFailed = remember(video.id) { mutableStateOf(false) }
    // A change to the video id, stream URL or user builds a new player; the DisposableEffect keyed
    // on the player then disposes the old one. The seek is set before prepare() so playback starts
    // at the stored position.
    val player: ExoPlayer = remember(video.id, video.stream_url, userId) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(video.stream_url))
            // Continue from the last saved position of this user and video
            seekTo(preferences.getLong(key, 0L))
            prepare()
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(player, lifecycle) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Only flags the failure; the inline view checks this flag and stays hidden
                // afterwards.
                preparationFailed.value = true
            }
        }
        // On stop the position is written and playback paused, so the player does not keep playing
        // while the screen is not visible.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                saveResumePosition(player, preferences, key)
                player.pause()
            }
        }
        player.addListener(listener)
        lifecycle.addObserver(observer)
        // Listener and observer are removed first so no callback reaches a released player, and
        // the position is read and saved before release(), after which the player must not be
        // used.
        onDispose {
            lifecycle.removeObserver(observer)
            player.removeListener(listener)
            saveResumePosition(player, preferences, key)
            player.release()
        }
    }
    // Periodic save, so an abrupt end loses at most about five seconds of progress; the loop ends
    // when the effect is cancelled because the player changes or leaves composition.
    LaunchedEffect(player) {
        while (isActive) {
            delay(5_000)
            saveResumePosition(player, preferences, key)
        }
    }
    // One factory for both places the player appears; since the inline and dialog views are never
    // composed at the same time, the player is attached to one PlayerView at a time, and update
    // reattaches it if the lambda recomposes.
    val playerView: @Composable () -> Unit = {
        AndroidView(
            factory = { viewContext -> PlayerView(viewContext).also { view -> view.player = player } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = player }
        )
    }
    AppCard(modifier = Modifier.fillMaxWidth()) {
        // The 16:9 box keeps its size even when no player view is inside, and tapping it switches
        // to full screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable { fullScreen.value = true },
            contentAlignment = Alignment.Center
        ) {
            // The inline view is left out while the dialog shows the player, and after a playback
            // error.
            if (!preparationFailed.value && !fullScreen.value) {
                playerView()
            }
        }
    }
    if (fullScreen.value) {
        // usePlatformDefaultWidth = false lets the dialog fill the screen; dismissing it, for
        // example with back, returns to the inline view.
        Dialog(
            onDismissRequest = { fullScreen.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                if (fullScreen.value) {
                    playerView()
                }
            }
        }
    }
}

// Near the end (last 3 seconds) the saved position is reset so the video starts over next time.
fun saveResumePosition(player: ExoPlayer, prefs: SharedPreferences, key: String) {
    val duration = player.duration
    // Worked example: duration 60000 ms and position 58000 ms gives 58000 ≥ 57000, so 0 is stored;
    // position 10000 ms stores 10000. A duration of zero or below, which ExoPlayer reports while
    // the length is unknown, keeps the current position, clamped to at least 0.
    val videoSafePosition = if (duration <= 0L || player.currentPosition < player.duration - 3000) {
        player.currentPosition.coerceAtLeast(0L)
    } else {
        0L
    }
    // apply() writes asynchronously, so this call does not block playback or composition.
    prefs.edit().putLong(key, videoSafePosition).apply()
}

@Composable
fun ClassroomContent(
    state: UiState,
    vm: LessonViewModel,
    lessonId: String? = null
) {
    // Guests get a sign-in prompt and the function returns before any of the list state below is
    // created.
    if (state.guest) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppImage(2131165319, Modifier.size(128.dp))
            Text(
                text = "کلاس تصویری نمونه",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = "برای مشاهده کلاس\u200cها وارد حساب کاربری شو."
            )
            PrimaryButton(
                text = "ورود به نمونه",
                onClick = { vm.openLogin() },
                modifier = Modifier.fillMaxWidth()
            )
        }
        return
    }
    // Loaded data is plain remembered state, while the filters and selection below are saveable
    // and keyed on lessonId, so they reset when the lesson changes.
    val videos = remember { mutableStateOf(emptyList<ClassroomVideo>()) }
    val loading = remember { mutableStateOf(true) }
    val loadFailed = remember { mutableStateOf(false) }
    val refreshKey = remember { mutableIntStateOf(0) }
    val language = rememberSaveable(lessonId) { mutableStateOf("") }
    val level = rememberSaveable(lessonId) { mutableStateOf("") }
    val query = rememberSaveable(lessonId) { mutableStateOf("") }
    val selectedId = rememberSaveable(lessonId) { mutableStateOf<String?>(null) }
    // Reruns when the profile id or refreshKey changes; a null result only sets loadFailed, so the
    // previously loaded list stays in videos.
    LaunchedEffect(state.profile?.id, refreshKey.value) {
        loading.value = true
        loadFailed.value = false
        val result = vm.loadClassroomVideos()
        if (result != null) {
            videos.value = result
        } else {
            loadFailed.value = true
        }
        loading.value = false
    }
    // The selection is resolved against the loaded list by id, so a saved id with no match, for
    // example before the list reloads, shows the list instead of a player.
    val selectedVideo = videos.value.firstOrNull {
        it.id == selectedId.value
    }
    if (selectedVideo != null) {
        // Back closes the open video and returns to the list instead of leaving the screen.
        BackHandler { selectedId.value = null }
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            item { ClickableRow(onClick = { selectedId.value = null }) }
            // A missing profile becomes an empty user id, which VideoPlayerScreen folds into its
            // resume key.
            item { VideoPlayerScreen(video = selectedVideo, userId = state.profile?.id.orEmpty()) }
        }
        return
    }
    // All conditions must hold, and an empty language or level means any value. The query is
    // trimmed and matched case-insensitively against title, teacher or course, so " ali " matches
    // the teacher "Ali Rezaei"; an all-space query applies no search filter.
    val filtered = videos.value.filter { video ->
        (lessonId == null || video.lesson_id == lessonId) &&
                (language.value.isEmpty() || video.language == language.value) &&
                (level.value.isEmpty() || video.level == level.value) &&
                (query.value.isBlank() ||
                        listOf(video.title, video.teacher, video.course).any {
                            it.contains(query.value.trim(), ignoreCase = true)
                        })
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // The sponsor banner of the classroom's slot (SectionHeaderContent kind 1), on the list of
        // every lesson only.
        if (lessonId == null) item { SectionHeaderContent(vm, 1)(this, L.o_2.of(currentComposer), 0) }
        item {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
        item {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping the selected chip clears the filter to "", and tapping another chip
                // replaces it, so at most one language is active.
                languageNames.forEach { (code, name) ->
                    FilterChip(
                        selected = language.value == code,
                        onClick = { language.value = if (language.value == code) "" else code },
                        label = { Text(name) }
                    )
                }
            }
        }
        item {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Same toggle as the language chips: at most one level is active, and tapping it
                // again clears it.
                levelCodes.forEach { code ->
                    FilterChip(
                        selected = level.value == code,
                        onClick = { level.value = if (level.value == code) "" else code },
                        label = { Text(code) }
                    )
                }
            }
        }
        // The spinner sits above the results, and the filtered list from the last load stays
        // visible while a reload runs.
        if (loading.value) {
            item { CircularProgressIndicator() }
        }
        // Items are keyed by video id, which LazyColumn requires to be unique; tapping a card
        // stores that id, which switches this screen to the player branch.
        items(filtered, key = { it.id }) { video ->
            AppCard(
                modifier = Modifier.fillMaxWidth(),
                onClick = { selectedId.value = video.id }
            ) {
                Text(text = video.title, fontWeight = FontWeight.Bold)
                Text(text = video.teacher)
            }
        }
    }
}

fun isClassroomUrl(
    action: String,
    lesson: String,
    version: String
): Boolean {
    // matches() needs the whole lesson string to be exactly 32 lowercase hex characters, so
    // uppercase fails. The action must equal the built URL exactly. The system property
    // "alrerio.classroom.url" replaces the host (tests and the start command point it at the stub
    // server).
    val base = System.getProperty("alrerio.classroom.url") ?: "https://api.example/api/"
    // The base is joined directly to "v1/classroom/", so it must end with "/". The version goes in
    // as given, so with version "2" the action must end in "v1/classroom/2/" followed by the
    // lesson id.
    return Regex("[0-9a-f]{32}").matches(lesson) &&
            action == "${base}v1/classroom/$version/$lesson"
}

/** ClickableRow in the form the lambdas call it: the row that closes the open video. */
@Composable
fun closeButton(onClick: () -> Any?) = ClickableRow { onClick() }

/** VideoPlayerScreen in the form the lambdas call it. */
@Composable
fun videoPlayer(video: ClassroomVideo, userId: String) = VideoPlayerScreen(video, userId)
