package app.ui.lesson

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import com.alrerio.app.data.SessionTokenStore
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.ExerciseRules
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.Word
import app.lesson.ui.GlassCard as GlassPanel
import app.lesson.ui.GradientButton as LearnPrimaryButton
import app.lesson.ui.SectionHeader
import app.lesson.ui.forwardIcon
import app.lesson.ui.timerIcon
import app.lessons.isGuestPlayable
import app.stories.LessonViewModel
import app.stories.ScreenItemContent
import app.stories.UiState
import java.io.IOException
import java.security.cert.Certificate
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.ceil
import kotlinx.coroutines.delay
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion

/**
 * Tests the Unicode general category against the seven punctuation categories only, so symbols and
 * spaces return false: '-' (DASH_PUNCTUATION) gives true, '$' (CURRENCY_SYMBOL) gives false. The
 * category constants are Byte while getType returns Int, hence the toInt calls.
 */
fun isPunctuation(codePoint: Int): Boolean {
  val type = Character.getType(codePoint)
  return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
    type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() ||
    type == Character.START_PUNCTUATION.toInt()
}

fun String.isHttpOrAssetUrl(): Boolean = startsWith("https://") || startsWith("asset://")

/**
 * An explicit language_code wins, compared case-insensitively, if it is one of the six supported
 * codes. Otherwise the id prefix decides, and a null content or an unknown id gives "en". Example:
 * code "FR" gives "fr"; no code and id "academy-tr-a1" gives "tr"; id "academy-trx" matches no
 * branch and gives "en".
 */
fun lessonLanguage(content: Content?): String {
  val code = content?.data?.get("language_code")?.toString()?.lowercase(Locale.ROOT)
  // contains is false for a null code, so code is non-null whenever this branch returns.
  if (listOf("en", "ar", "tr", "fr", "es", "de").contains(code)) return code!!
  // Without an explicit language, the lesson id prefix decides.
  val id = (content?.id ?: "").lowercase(Locale.ROOT)
  return when {
    id == "academy-ar" || id.startsWith("academy-ar-") || id.startsWith("ar-") -> "ar"
    id == "academy-tr" || id.startsWith("academy-tr-") || id.startsWith("tr-") -> "tr"
    id == "academy-fr" || id.startsWith("academy-fr-") || id.startsWith("fr-") -> "fr"
    id == "academy-es" || id.startsWith("academy-es-") || id.startsWith("es-") -> "es"
    id == "academy-de" || id.startsWith("academy-de-") || id.startsWith("de-") -> "de"
    else -> "en"
  }
}

/**
 * The comparison is exact and case-sensitive, so "get" or "head" in lowercase count as permitting
 * a body.
 */
fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

@Composable
fun TimerBadge(vm: LessonViewModel): Boolean {
  val billing by vm.billingManager.state.collectAsState()
  val now by produceState(System.currentTimeMillis() / 1000L, billing.active, billing.expiresAt) {
    while (true) { value = System.currentTimeMillis() / 1000L; delay(1000) }
  }
  return billing.active && billing.expiresAt > now
}

@Composable fun RegisterPrompt(vm: LessonViewModel) {
  Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Text("برای ثبت پیشرفت و شرکت در آزمون، حساب بساز.")
    // The only action is vm.openLogin; the prompt holds no state of its own.
    LearnPrimaryButton("ورود یا ثبت\u200cنام", onClick = { vm.openLogin() }, modifier = Modifier.fillMaxWidth())
  }
}

@Composable fun LinkRow(text: String, icon: ImageVector) {
  Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
    Surface(shape = RoundedCornerShape(13), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f)) {
      Icon(icon, contentDescription = null, modifier = Modifier.padding(8.dp))
    }
    // The weight pushes the trailing forward icon to the end edge; both icons are decorative, with
    // no content description.
    Text(text, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
    Icon(forwardIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
  }
}

@Composable
fun SpeakButton(text: String, language: String, id: String, label: String, onDone: () -> Unit = {}) {
  val currentOnDone by rememberUpdatedState(onDone)
  val context = LocalContext.current
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  // Engine init and utterance callbacks may arrive off the main thread, so they are posted here
  // before they touch Compose state or call onDone.
  val handler = remember { Handler(Looper.getMainLooper()) }
  val requests = remember(id) { mutableIntStateOf(0) }
  val engine = remember(id) { mutableStateOf<TextToSpeech?>(null) }
  val ready = remember(id) { mutableStateOf(false) }
  val error = remember(id) { mutableStateOf<String?>(null) }
  // Maps the short code to a full locale tag; any code outside the five listed falls back to
  // en-US.
  val locale = when (language.lowercase(Locale.ROOT)) {
    "ar" -> "ar-SA"
    "de" -> "de-DE"
    "es" -> "es-ES"
    "fr" -> "fr-FR"
    "tr" -> "tr-TR"
    else -> "en-US"
  }
  // The speech engine is only created after the first tap.
  if (requests.intValue > 0) {
    // Changing any key disposes the old engine and builds a new one, which must finish init again
    // before it speaks.
    DisposableEffect(id, locale, lifecycle) {
      val tts = TextToSpeech(context) { status ->
        handler.post {
          ready.value = status == TextToSpeech.SUCCESS
          if (status != TextToSpeech.SUCCESS) error.value = "پخش صدا ممکن نیست."
        }
      }
      tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}
        override fun onDone(utteranceId: String?) { handler.post { currentOnDone() } }
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) { handler.post { error.value = "پخش صدا ممکن نیست." } }
      })
      engine.value = tts
      // ON_STOP silences speech when the screen goes to the background but keeps the engine, so
      // the next tap can speak without re-init.
      val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_STOP) tts.stop() }
      lifecycle.addObserver(observer)
      // The observer is removed before shutdown, so a late ON_STOP cannot reach a shut-down
      // engine. Resetting engine and ready keeps the speak effect idle until a new engine reports
      // ready.
      onDispose {
        lifecycle.removeObserver(observer)
        tts.shutdown()
        engine.value = null
        ready.value = false
      }
    }
    // Keyed on both values, so a tap made before init completes is not lost. Example: tap 1 sets
    // requests to 1 while ready is false, so nothing is spoken; init then sets ready to true, the
    // effect reruns and speaks. Tap 2 sets requests to 2 and speaks again.
    LaunchedEffect(requests.intValue, ready.value) {
      val tts = engine.value
      if (ready.value && tts != null) {
        tts.setLanguage(Locale.forLanguageTag(locale))
        // QUEUE_FLUSH drops any speech still playing. id doubles as the utterance id seen by the
        // progress listener.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
      }
    }
  }
  TextButton(onClick = { requests.intValue += 1 }) { Text(label) }
  error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
}

@Composable
fun ExerciseAudioSection(content: Content) {
  val hidden = rememberSaveable(content.id) { mutableStateOf(false) }
  val tracks = (content.data["audio_tracks"] as? List<*>).orEmpty().mapNotNull { track ->
    val map = track as? Map<*, *> ?: return@mapNotNull null
    val url = map["url"]?.toString().orEmpty()
    if (url.isHttpOrAssetUrl()) Pair(map["title"]?.toString() ?: "صدای درس", url) else null
  }
  // audio_url is only read when audio_tracks gives no usable track.
  val playable = if (tracks.isEmpty()) {
    val fallbackUrl = content.data["audio_url"]?.toString().orEmpty()
    if (fallbackUrl.isHttpOrAssetUrl()) listOf(Pair("صدای درس", fallbackUrl)) else emptyList()
  } else {
    tracks
  }
  if (playable.isNotEmpty() && !hidden.value) {
    // Holds the chosen URL and starts as null, so no player exists until a track is tapped.
    // Tapping another track changes the URL, and AudioPlayer, keyed on url, builds a new player
    // and releases the old one.
    val selected = rememberSaveable(content.id) { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
      playable.forEach { (title, audioUrl) ->
        TextButton(onClick = { selected.value = audioUrl }) { Text(title) }
      }
      selected.value?.let { AudioPlayer(it, content.id) }
      // hidden is saved per content id, so after the tap the recordings stay hidden across
      // recreation and the script player below is shown.
      TextButton(onClick = { hidden.value = true }) { Text("استفاده از صدای دستگاه") }
      if (content.data["release_status"] == "qa_draft") {
        Text("صوت پیش\u200cنمایش آموزشی", style = MaterialTheme.typography.bodySmall)
      }
    }
    // Returning here means recordings and the script player are never shown together.
    return
  }
  val audioScript = (content.data["audio_script"]?.toString() ?: "").trim()
  if (audioScript.isBlank()) return
  // Only language_code is read here, not the id prefix that lessonLanguage also uses; a missing
  // code gives "en".
  val language = content.data["language_code"]?.toString()?.lowercase(Locale.ROOT) ?: "en"
  val locale = when (language) {
    "ar" -> "ar-SA"
    "de" -> "de-DE"
    "es" -> "es-ES"
    "fr" -> "fr-FR"
    "tr" -> "tr-TR"
    else -> "en-US"
  }
  val context = LocalContext.current
  val engine = remember(content.id) { mutableStateOf<TextToSpeech?>(null) }
  val ready = remember(content.id) { mutableStateOf(false) }
  val speaking = remember(content.id) { mutableStateOf(false) }
  val error = remember(content.id) { mutableStateOf<String?>(null) }
  // Unlike SpeakButton, the engine is created as soon as this section composes; it is rebuilt when
  // content id or locale changes and shut down on dispose.
  DisposableEffect(content.id, locale) {
    // ready only becomes true when init succeeds; until then the Play and Stop buttons stay
    // disabled.
    val tts = TextToSpeech(context) { status -> ready.value = status == TextToSpeech.SUCCESS }
    engine.value = tts
    onDispose {
      tts.shutdown()
      engine.value = null
    }
  }
  Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      Button(
        onClick = {
          val tts = engine.value
          if (tts == null || tts.setLanguage(Locale.forLanguageTag(locale)) < TextToSpeech.LANG_AVAILABLE) {
            error.value = "صدای زبان $language روی این دستگاه نصب نیست."
          } else {
            error.value = null
            // speaking records only whether the utterance was queued. No progress listener is set,
            // so it stays true after speech ends until Stop is pressed.
            speaking.value = tts.speak(audioScript, TextToSpeech.QUEUE_FLUSH, null, content.id) == TextToSpeech.SUCCESS
          }
        },
        enabled = ready.value,
      ) { Text(if (speaking.value) "در حال پخش" else "پخش متن درس") }
      // Stop is enabled only while speaking is true, and it clears that flag along with stopping
      // the engine.
      OutlinedButton(
        onClick = {
          engine.value?.stop()
          speaking.value = false
        },
        enabled = ready.value && speaking.value,
      ) { Text("توقف") }
    }
    Text(
      "متن صوتی درس · در حالت آفلاین با صدای دستگاه پخش می\u200cشود.",
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodySmall,
    )
    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
  }
}

fun paragraph(text: String, style: TextStyle, constraints: Constraints, density: Density, fontFamilyResolver: FontFamily.Resolver, maxLines: Int): H0.a_2 =
  H0.a_2(P0.c_2(text, style, emptyList(), emptyList(), fontFamilyResolver, density), maxLines, 1, constraints)

@Composable
fun QuizContent(s: UiState, vm: LessonViewModel) {
  // The index is saved per lesson, so rotation keeps the current question.
  val index = rememberSaveable(s.detail?.id) { mutableIntStateOf(0) }
  val questions = s.questions
  if (questions.isEmpty()) {
    TitledMessage("تمرین این درس هنوز آماده نشده است.")
    return
  }
  // An index past the end, for example 5 with five questions, shows ScreenItemContent in the panel
  // instead of a question card.
  if (index.intValue < 0 || index.intValue >= questions.size) {
    GlassPanel(Modifier.fillMaxWidth()) { ScreenItemContent(11, index, vm)(this) }
    return
  }
  val question = questions[index.intValue]
  // Keyed on the question id, so moving to another question starts with an empty answer, and the
  // saved value is restored on recreation.
  val answer = rememberSaveable(question.id) { mutableStateOf("") }
  GlassPanel(Modifier.fillMaxWidth()) { ExerciseQuestionCard(questions, question, s, answer, vm, index) }
}

@Composable
fun InfoCard(title: String, body: String) {
  GlassPanel(Modifier.fillMaxWidth()) {
    Text(title, fontWeight = FontWeight.SemiBold)
    Text(body, style = MaterialTheme.typography.bodySmall)
  }
}

@Composable
fun LoadingList() {
  LazyColumn(contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
    item { CircularProgressIndicator() }
  }
}

@Composable
fun WordPronunciation(word: Word, language: String, label: String = "شنیدن تلفظ") {
  val hidden = rememberSaveable(word.id) { mutableStateOf(false) }
  if (word.audio_url.isHttpOrAssetUrl() && !hidden.value) {
    val playing = rememberSaveable(word.id) { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
      TextButton(onClick = { playing.value = !playing.value }) { Text(label) }
      // Toggling off removes AudioPlayer from composition, which releases its player, so toggling
      // on again starts playback from the beginning.
      if (playing.value) AudioPlayer(word.audio_url, word.lesson_id)
      TextButton(onClick = { hidden.value = true }) { Text("استفاده از صدای دستگاه") }
      Text("فایل صوتی درس", style = MaterialTheme.typography.bodySmall)
    }
    return
  }
  SpeakButton(word.word, language, word.id, label)
}

@Composable
fun AnswerOptions(question: Question, value: String, enabled: Boolean, onChange: (String) -> Unit) {
  // Blank and duplicate options are removed before numbering. Example: ["a", " ", "a", "b"]
  // becomes ["a", "b"], shown as "1. a" and "2. b".
  val options = question.options.filter { !it.isBlank() }.distinct()
  val kind = question.kind
  if (kind != "choice" && kind != "listening") {
    OutlinedTextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), enabled = enabled, label = { Text("پاسخ") }, minLines = 2)
  } else {
    // This is the same check as isHttpOrAssetUrl, written inline.
    if (question.kind == "listening" && (question.audio_url.startsWith("https://") || question.audio_url.startsWith("asset://"))) {
      val playing = rememberSaveable(question.id) { mutableStateOf(false) }
      TextButton(onClick = { playing.value = !playing.value }) { Text(if (playing.value) "توقف" else "پخش صدا") }
      if (playing.value) AudioPlayer(question.audio_url, question.lesson_id ?: "")
    }
    if (options.isEmpty()) {
      OutlinedTextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), enabled = enabled, label = { Text("پاسخ") })
    } else {
      options.forEachIndexed { index, option ->
        val selected = value == option
        OutlinedButton(
          onClick = { onChange(option) },
          modifier = Modifier.fillMaxWidth(),
          enabled = enabled,
          colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.08f) else Color.Transparent,
          ),
          border = BorderStroke(1.dp, if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.outline.copy(alpha = 0.45f)),
        ) { Text("${index + 1}. $option") }
      }
    }
  }
}

@Composable
fun QuizPanel(s: UiState, r: LessonViewModel) {
  val lesson = s.detail ?: return
  val started = rememberSaveable(lesson.id) { mutableStateOf(false) }
  if (!started.value && s.quizStart == null && s.quizResult == null) {
    GlassPanel(Modifier.fillMaxWidth()) {
      LearnPrimaryButton("ادامه", onClick = { started.value = true }, modifier = Modifier.fillMaxWidth())
    }
  } else {
    QuizScreenContent(s, r)
  }
}

@Composable
fun AudioPlayer(url: String, lessonId: String, onDone: () -> Unit = {}) {
  val currentOnDone by rememberUpdatedState(onDone)
  val context = LocalContext.current
  val error = remember(url, lessonId) { mutableStateOf<String?>(null) }
  val player = remember(url, lessonId) {
    var source = url
    // Bundled asset paths are served by the lesson audio endpoint; anything unexpected goes to an invalid path.
    // The system property "alrerio.audio.url" replaces the audio host (tests and the start command
    // point it at the stub server).
    val audioBase = (System.getProperty("alrerio.audio.url") ?: "https://audio.example/api/") + "v1/app/v2/audio/"
    if (url.startsWith("asset://")) {
      val path = url.removePrefix("asset://").trimStart('/')
      val lessonValid = Regex("v2-(?:ar|de|en|es|fr|tr)-(?:a[12]|b[12]|c[12])-u\\d+-l\\d+").matches(lessonId)
      val pathValid = Regex("audio/(?:ar|de|en|es|fr|tr)/(?:clips|tracks)/[0-9a-f]{32}\\.mp3").matches(path)
      source = if (lessonValid && pathValid) {
        "$audioBase$lessonId/$path"
      } else {
        "${audioBase}invalid/invalid"
      }
    }
    // The token is read once, when the player is built, so a later login or refresh only takes
    // effect when url or lessonId changes.
    val accessToken = SessionTokenStore(context).load()?.access_token.orEmpty()
    val httpFactory = DefaultHttpDataSource.Factory()
    // A blank token, or a source outside audioBase, gets no Authorization header.
    if (source.startsWith(audioBase) && accessToken.isNotBlank()) {
      httpFactory.setDefaultRequestProperties(mapOf("Authorization" to "Bearer $accessToken"))
    }
    // Uses a single-file progressive source; DefaultDataSource handles the rewritten https URLs
    // through the HTTP factory built above.
    val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context, httpFactory), DefaultExtractorsFactory())
      .createMediaSource(MediaItem.fromUri(source))
    // playWhenReady makes playback start as soon as the player composes and buffers.
    ExoPlayer.Builder(context).build().apply {
      setMediaSource(mediaSource)
      prepare()
      playWhenReady = true
    }
  }
  DisposableEffect(player) {
    val listener = object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        // STATE_ENDED calls the newest onDone through rememberUpdatedState.
        if (playbackState == Player.STATE_ENDED) currentOnDone()
      }
      // The player is kept after an error, so the retry button below can prepare it again.
      override fun onPlayerError(playbackError: PlaybackException) {
        error.value = "پخش صدا ناموفق بود."
      }
    }
    player.addListener(listener)
    onDispose {
      player.removeListener(listener)
      player.release()
    }
  }
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  DisposableEffect(lifecycle, player) {
    // Playback is only paused on ON_PAUSE; nothing resumes it on ON_RESUME.
    val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_PAUSE) player.pause() }
    lifecycle.addObserver(observer)
    onDispose { lifecycle.removeObserver(observer) }
  }
  // update reassigns the player, so a player rebuilt for a new URL attaches to the existing
  // PlayerView.
  AndroidView(
    factory = { PlayerView(it).apply { this.player = player } },
    modifier = Modifier.fillMaxWidth().height(96.dp),
    update = { it.player = player },
  )
  error.value?.let {
    Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    // prepare re-reads the same media source; playWhenReady is still true, so playback restarts
    // once it buffers.
    OutlinedButton(onClick = {
      error.value = null
      player.prepare()
    }) { Text("تلاش دوباره") }
  }
}

@Composable
fun SubscriptionScreen(r: LessonViewModel) {
  val billing by r.billingManager.state.collectAsState()
  val active = TimerBadge(r)
  val activity = LocalContext.current as? Activity
  LaunchedEffect(Unit) { r.billingManager.connect() }
  val daysLeft = if (active) {
    val millisLeft = billing.expiresAt * 1000 - System.currentTimeMillis()
    // expiresAt is in seconds, so it is scaled to milliseconds, and 8.64E7 is the number of
    // milliseconds in a day. Example: 129,600,000 ms left is 1.5 days, which ceil rounds up to 2;
    // a negative remainder is clamped to 0.
    ceil((if (millisLeft < 0L) 0L else millisLeft) / 8.64E7).toInt()
  } else {
    0
  }
  LazyColumn(contentPadding = PaddingValues(18.dp, 18.dp, 18.dp, 36.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
    subscriptionItems(active, daysLeft, billing, r, activity)
  }
}

@Composable
fun QuizScreenContent(s: UiState, vm: LessonViewModel) {
  val lesson = s.detail ?: return
  // Guests reach the quiz only for guest-playable lessons or lessons whose release_status is
  // qa_draft; every other lesson shows the register prompt.
  if (s.guest && !isGuestPlayable(lesson) && lesson.data["release_status"] != "qa_draft") {
    RegisterPrompt(vm)
    return
  }
  val result = s.quizResult
  if (result != null) {
    GlassPanel(Modifier.fillMaxWidth()) { QuizResultSummary(result, s, lesson, vm) }
    return
  }
  val saving = s.busy
  val start = s.quizStart
  if (start == null) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
      SectionHeader("وقت سنجیدن پیشرفت", "آزمون زمان\u200cدار؛ نتیجه و امتیاز پس از ثبت پاسخ\u200cها")
      // A missing or non-numeric quiz_seconds falls back to 360 for the displayed duration.
      val seconds = (lesson.data["quiz_seconds"] as? Number)?.toInt() ?: 360
      Text("$seconds ثانیه · برای تکمیل درس به ۷۰٪ پاسخ درست نیاز داری")
      LearnPrimaryButton(
        "شروع آزمون",
        onClick = { vm.startQuiz(lesson) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !saving && s.questions.isNotEmpty(),
        icon = timerIcon(),
      )
    }
    return
  }
  // All attempt state is keyed on attempt_id, so a new attempt resets index, answers and deadline,
  // while rememberSaveable keeps them across rotation.
  val index = rememberSaveable(start.attempt_id) { mutableIntStateOf(0) }
  val answer = rememberSaveable(start.attempt_id) { mutableStateOf("") }
  val answers = rememberSaveable(start.attempt_id) { mutableStateOf(mapOf<String, String>()) }
  // The duration comes from server values (expires_at − server_now), not the device clock, and is
  // converted to milliseconds on the elapsedRealtime scale. Example: expires_at 1000 and
  // server_now 640 give 360 s, so the deadline is now + 360,000 ms.
  val deadline = rememberSaveable(start.attempt_id) { mutableLongStateOf(SystemClock.elapsedRealtime() + (start.expires_at - start.server_now) * 1000L) }
  val remaining = remember(start.attempt_id) {
    // This uses plain remember, so after recreation the value is recomputed from the saved
    // deadline.
    mutableIntStateOf(ExerciseRules.remainingSeconds(deadline.longValue + 999, SystemClock.elapsedRealtime()))
  }
  val submitted = rememberSaveable(start.attempt_id) { mutableStateOf(false) }
  LaunchedEffect(start.attempt_id) {
    // The ticker refreshes remaining once a second and stops once it reaches 0.
    while (remaining.intValue > 0) {
      delay(1000)
      remaining.intValue = ExerciseRules.remainingSeconds(deadline.longValue + 999, SystemClock.elapsedRealtime())
    }
  }
  // Also keyed on saving, so if a save is running when time runs out, the submit fires once it
  // finishes. submitted makes the automatic submit happen at most once per attempt.
  LaunchedEffect(remaining.intValue, saving) {
    if (remaining.intValue <= 0 && !saving && !submitted.value) {
      submitted.value = true
      // The answer typed for the current question is merged in before submitting. Example: answers
      // {q1: "a"} with the user on q2 having typed "b" submits {q1: "a", q2: "b"}.
      vm.submitQuiz(lesson, start.questions.getOrNull(index.intValue)?.let { answers.value + (it.id to answer.value) } ?: answers.value)
    }
  }
  // An index past the last question renders nothing below the timer effects.
  val question = start.questions.getOrNull(index.intValue) ?: return
  GlassPanel(Modifier.fillMaxWidth()) { QuizQuestionCard(start, question, s, answer, vm, lesson, index, remaining, answers) }
}

fun componentBuilder(context: Context): androidx.navigation.NavHostController {
  // Creates a NavHostController and adds three navigators to its provider before returning it.
  val builder = androidx.navigation.NavHostController(context)
  val registry = builder.navigatorProvider
  registry.addNavigator(H2.g_2(registry))
  builder.navigatorProvider.addNavigator(H2.i_2())
  builder.navigatorProvider.addNavigator(H2.q_2())
  return builder
}

/**
 * Reports the whole text as the extracted content: partialStartOffset −1 marks a full-text report
 * rather than a partial change. selection.min and max order a reversed selection, so 5..2 gives
 * start 2 and end 5.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
  val extracted = ExtractedText()
  extracted.text = text
  extracted.startOffset = 0
  extracted.partialEndOffset = text.length
  extracted.partialStartOffset = -1
  extracted.selectionStart = selection.min
  extracted.selectionEnd = selection.max
  // FLAG_SINGLE_LINE is set only when the text has no newline.
  extracted.flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
  return extracted
}

fun fontFamilyResolver(context: Context): L0.j_2 {
  // Below API 31 the adjustment passed on is 0.
  val adjustment = if (Build.VERSION.SDK_INT >= 31) L0.u_2.a.a(context) else 0
  return L0.j_2(K3.a_2(context, 1), L0.a_2(adjustment))
}

/**
 * Reuses the previous instance, then the shared one in D.b_2.h, when the layout direction,
 * default-resolved style and density value match and the font resolver is the same object (===).
 * Otherwise it builds a new one and stores it as the shared instance.
 */
fun minLinesConstrainer(previous: D.b_2?, layoutDirection: LayoutDirection, style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): D.b_2 {
  if (previous != null && layoutDirection == previous.a_3 && resolveDefaults(style, layoutDirection) == previous.b &&
    density.density == previous.c.i && fontFamilyResolver === previous.d
  ) {
    return previous
  }
  val last = D.b_2.h
  if (last != null && layoutDirection == last.a_3 && resolveDefaults(style, layoutDirection) == last.b &&
    density.density == last.c.i && fontFamilyResolver === last.d
  ) {
    return last
  }
  val resolvedStyle = resolveDefaults(style, layoutDirection)
  val densityCopy = T0.d_2(density.density, density.fontScale)
  return D.b_2(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver).also { D.b_2.h = it }
}

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): Handshake {
  val cipherSuiteName = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
  if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
    throw IOException("cipherSuite == $cipherSuiteName")
  }
  val cipherSuite = CipherSuite.forJavaName(cipherSuiteName)
  val protocol = checkNotNull(session.protocol) { "tlsVersion == null" }
  if ("NONE" == protocol) throw IOException("tlsVersion == NONE")
  val tlsVersion = TlsVersion.forJavaName(protocol)
  // An unauthenticated peer throws SSLPeerUnverifiedException; that case and a null array both
  // become an empty peer list.
  val peerCertificates: List<Certificate> = try {
    session.peerCertificates?.let { listOf(*it.copyOf()) } ?: emptyList()
  } catch (e: SSLPeerUnverifiedException) {
    emptyList()
  }
  val localCertificates = session.localCertificates?.let { listOf(*it.copyOf()) } ?: emptyList()
  return Handshake.get(tlsVersion, cipherSuite, peerCertificates, localCertificates)
}

/**
 * Uses the fact that Android resource ids carry the package id in their top byte. Example: 42
 * returns "42", while a value above 0xFFFFFF is looked up. Negative ints also fall under the
 * threshold and are returned as numbers, and an id that is not found falls back to its number.
 */
fun resourceDisplayName(context: Context, id: Int): String {
  // Ids below the package range are plain numbers, not resources.
  if (id <= 0xFFFFFF) return id.toString()
  return try {
    context.resources.getResourceName(id)
  } catch (e: Resources.NotFoundException) {
    id.toString()
  }
}

fun G2.v_2.changes(): w4.j_2 = w4.l_2.V(this, G2.b_2.p)
