/*
 * Builds the profile and account screens and the navigation helpers they share. ProfileScreen owns
 * a NavController and a Scaffold with a bottom bar built from navItems, a conditional back button,
 * a snackbar fed by UiState.message and a level-up dialog; every bar tap goes through
 * NavigateToRoute. AccountSection reads the same UiState: guests get a sign-in prompt, while
 * signed-in users get ProfileDetails, a name and theme that are edited in local saveable state
 * until the save button passes both to LessonViewModel.updateProfile, and a logout confirmation.
 * OpenContent turns a Content item into a route after checking a release gate and a VIP gate.
 */
package app.stories

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.lesson.ui.AppLogo
import app.ui.lesson.LessonUi
import app.ui.lesson.TimerBadge
import app.widgets.AppWidgets
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.ProgressRules

/**
 * A bar item is highlighted only when the current destination route equals its route string
 * exactly. The "home" route is handled apart from the others by NavigateToRoute.
 */
val navItems = listOf(
    Destination("home", "\u062e\u0627\u0646\u0647", Icons.Filled.Home),
    Destination("languages", "\u0622\u06a9\u0627\u062f\u0645\u06cc", ArrowIcons.academyIcon()),
    Destination("arena", "\u0628\u0627\u0632\u06cc\u200c\u0647\u0627", Icons.Filled.SportsEsports),
    Destination("bot", "\u0646\u06a9\u0633\u0627\u0628\u0627\u062a", LessonUi.botIcon()),
    Destination("profile", "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644", Icons.Filled.Person),
)

private val drawerItems = listOf(
    Destination("languages", "\u0647\u0645\u0647 \u0632\u0628\u0627\u0646\u200c\u0647\u0627", ArrowIcons.languagesIcon()),
    Destination("profile", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644", Icons.Filled.ManageAccounts),
)

/**
 * Each language entry's route is "language/" plus a two-letter code, which is the same shape
 * OpenContent builds for language content.
 */
private val languageItems = listOf(
    Destination("languages", "\u0647\u0645\u0647 \u0632\u0628\u0627\u0646\u200c\u0647\u0627", ArrowIcons.languagesIcon()),
    Destination("language/en", "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u00b7 English", AppWidgets.languageIcon()),
    Destination("language/ar", "\u0639\u0631\u0628\u06cc \u00b7 \u0627\u0644\u0639\u0631\u0628\u064a\u0629", AppWidgets.languageIcon()),
    Destination("language/tr", "\u062a\u0631\u06a9\u06cc \u00b7 T\u00fcrk\u00e7e", AppWidgets.languageIcon()),
    Destination("language/fr", "\u0641\u0631\u0627\u0646\u0633\u0648\u06cc \u00b7 Fran\u00e7ais", AppWidgets.languageIcon()),
    Destination("language/es", "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627\u06cc\u06cc \u00b7 Espa\u00f1ol", AppWidgets.languageIcon()),
    Destination("language/de", "\u0622\u0644\u0645\u0627\u0646\u06cc \u00b7 Deutsch", AppWidgets.languageIcon()),
)

/**
 * Header card for a signed-in profile. lessonCount is passed separately because the caller takes
 * it from UiState.completedLessons rather than from Profile.
 */
@Composable
fun ProfileDetails(profile: Profile, lessonCount: Int) {
    val shape = RoundedCornerShape(22.dp)
    Column(
        Modifier.fillMaxWidth()
            .clip(shape)
            .background(Brush.linearGradient(listOf(Color(0xFF101E3B), Color(0xFF292451), Color(0xFF113C4D))))
            .border(1.dp, Color(0xFF6785B5), shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppWidgets.Avatar(profile.name, 80)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(profile.name, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                // Null is mapped to an empty string so that the single isBlank test below treats a
                // missing number and a whitespace-only number alike; for example, a phone of "  "
                // shows the e-mail instead.
                val phone = profile.phone ?: ""
                // Falls back to the e-mail when no phone number is set
                Text(if (phone.isBlank()) profile.email else phone, color = Color(0xFFC6D9F2), style = MaterialTheme.typography.bodySmall)
                Text(
                    "\u0645\u0633\u06cc\u0631 \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0646\u06a9\u0633\u0627",
                    color = Color(0xFF8FF0F8),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Builds three label-to-value pairs, one tile each. Every tile has weight(1f), so the
            // three share the row width equally, and the value is drawn above its label.
            listOf(
                "\u0633\u0637\u062d" to profile.level.toString(),
                "\u0627\u0645\u062a\u06cc\u0627\u0632" to profile.xp.toString(),
                "\u062f\u0631\u0633 \u06a9\u0627\u0645\u0644" to lessonCount.toString(),
            ).forEach { (label, value) ->
                Column(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFF152944))
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(value, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(label, color = Color(0xFFC6D9F2), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        // The bar's fill comes from ProgressRules' fraction of the raw xp, not from level.
        AppWidgets.ProgressBar(ProgressRules.INSTANCE.fraction(profile.xp))
    }
}

/**
 * Only the title is given as the section's content, and the section always fills the width.
 */
@Composable
fun PanelCard(title: String) {
    AppWidgets.CollapsibleSection(Modifier.fillMaxWidth()) { Text(title) }
}

/**
 * Stateless single-line field: the caller owns value and must write the new text back in onChange,
 * otherwise typed characters do not appear. AccountSection uses it to edit the profile name.
 */
@Composable
fun SearchField(value: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
    )
}

/**
 * The NavController is created here with rememberNavController, so the back stack lives as long as
 * this composable stays in composition.
 */
@Composable
fun ProfileScreen(s: UiState, vm: LessonViewModel) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Until a back stack entry exists, the route defaults to "home", which also keeps the back
    // button hidden.
    val screenRoute = backStackEntry?.destination?.route ?: "home"
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the message. clearMessage runs only after showSnackbar returns, so a new message
    // arriving while one is showing cancels this run and restarts it with the new text. A null
    // message ends the effect at once.
    LaunchedEffect(s.message) {
        val message = s.message ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message)
        vm.clearMessage()
    }
    Scaffold(
        topBar = {
            if (screenRoute != "home" && s.profile != null) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        bottomBar = {
            NavigationBar {
                navItems.forEach { item ->
                    NavigationBarItem(
                        selected = screenRoute == item.route,
                        onClick = { NavigateToRoute(screenRoute, navController, item.route) },
                        icon = { Icon(item.icon, contentDescription = item.title) },
                        label = { Text(item.title) },
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Box(Modifier.padding(padding)) { AppNavHost(navController, vm, s) }
    }
    // Drawn outside the Scaffold, so it overlays the whole screen. It stays open until
    // vm.dismissLevelUp clears levelUp; tapping outside and pressing the button both call it.
    s.levelUp?.let { level ->
        AlertDialog(
            onDismissRequest = { vm.dismissLevelUp() },
            confirmButton = { TextButton(onClick = { vm.dismissLevelUp() }) { Text("\u0628\u0627\u0634\u0647") } },
            icon = { Icon(Icons.Filled.EmojiEvents, contentDescription = null) },
            title = { Text("\u0633\u0637\u062d \u062c\u062f\u06cc\u062f") },
            text = { Text("\u0633\u0637\u062d $level") },
        )
    }
}

/**
 * Renders nothing while the profile is null. Guests get the prompt block and an early return, so
 * the editing state below is created only for signed-in users.
 */
@Composable
fun AccountSection(s: UiState, vm: LessonViewModel, navigate: (String) -> Unit) {
    val profile = s.profile ?: return
    if (s.guest) {
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(Modifier.size(100.dp))
            TitledText("\u0645\u0633\u06cc\u0631\u062a \u0631\u0627 \u0645\u0627\u0646\u062f\u06af\u0627\u0631 \u06a9\u0646")
            Text("\u0628\u0627 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628\u060c \u067e\u06cc\u0634\u0631\u0641\u062a\u060c \u0622\u0632\u0645\u0648\u0646\u200c\u0647\u0627 \u0648 \u0630\u062e\u06cc\u0631\u0647\u200c\u0647\u0627\u06cc \u062a\u0648 \u0646\u06af\u0647\u200c\u062f\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.")
            AppWidgets.NavigateButton(
                "\u0648\u0631\u0648\u062f \u06cc\u0627 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628",
                { vm.ensureNotBlocked() },
                Modifier.fillMaxWidth(),
            )
        }
        return
    }
    // The value returned by TimerBadge is passed as the last argument to the save button only.
    val isTimer = TimerBadge(vm)
    // Keyed on profile.id and profile.name, so the local edit resets when another profile loads or
    // when the stored name changes, for example after a save comes back. Otherwise it survives
    // configuration changes.
    val name = rememberSaveable(profile.id, profile.name) { mutableStateOf(profile.name) }
    val theme = rememberSaveable(profile.id, profile.theme) { mutableStateOf(profile.theme) }
    // Plain remember rather than rememberSaveable, so an open logout dialog closes if the activity
    // is recreated.
    val showLogout = remember { mutableStateOf(false) }
    LazyColumn(
        contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { ProfileDetails(profile, s.completedLessons) }
        // The sponsor banner of the profile's slot (SectionHeaderContent kind 0).
        item { SectionHeaderContent(vm, 0)(this, L.o_2.of(currentComposer), 0) }
        // Typing changes only the local name; nothing reaches the view model until the save button
        // is pressed.
        item { SearchField(name.value) { name.value = it } }
        // One radio card per theme, all bound to the theme that the save button stores.
        items(THEME_NAMES) { ChoiceContent(it, theme) }
        item {
            // Sends the current local name and theme together in one call.
            AppWidgets.NavigateButton(
                "\u0630\u062e\u06cc\u0631\u0647",
                { vm.updateProfile(name.value, theme.value) },
                Modifier.fillMaxWidth(),
                isTimer,
            )
        }
        item {
            AppWidgets.NavigateButton(
                "\u0647\u0645\u0647 \u0632\u0628\u0627\u0646\u200c\u0647\u0627",
                { navigate("languages") },
                Modifier.fillMaxWidth(),
            )
        }
        item {
            AppWidgets.NavigateButton(
                "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628",
                { showLogout.value = true },
                Modifier.fillMaxWidth(),
            )
        }
    }
    // The confirm action hides the dialog before calling signOut.
    if (showLogout.value) {
        AlertDialog(
            onDismissRequest = { showLogout.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showLogout.value = false
                    vm.signOut()
                }) { Text("\u062e\u0631\u0648\u062c") }
            },
            dismissButton = { TextButton(onClick = { showLogout.value = false }) { Text("\u0627\u0646\u0635\u0631\u0627\u0641") } },
            title = { Text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628") },
            text = { Text("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f") },
        )
    }
}

/**
 * The subtitle is drawn only when it is non-null; an empty string still produces an empty Text
 * line.
 */
@Composable
fun TitledText(text: String, subtitle: String? = null) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(text, fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Full-screen pulse: the logo scale runs from 0.93 to 1.06 over 1400 ms and then, with
 * RepeatMode.Restart, jumps straight back to 0.93 rather than reversing.
 */
@Composable
fun LoadingIndicator() {
    val transition = rememberInfiniteTransition()
    val scale by transition.animateFloat(0.93f, 1.06f, infiniteRepeatable(tween(1400), RepeatMode.Restart))
    Surface(Modifier.fillMaxSize(), color = Color(0xFF050E1C)) {
        Box(contentAlignment = Alignment.Center) {
            AppLogo(Modifier.size(120.dp).scale(scale))
        }
    }
}

/**
 * s is the current route. Tapping home while already on home does nothing. From "arena" with home
 * on the stack, popBackStack("home", false) pops back to it and returns true. If home is not on
 * the stack, it navigates to home, popping up to the start destination. Every other route is
 * opened with launchSingleTop, so tapping the current tab does not push a duplicate.
 */
fun NavigateToRoute(s: String, c: NavHostController, route: String) {
    if (route == "home") {
        if (s != "home") {
            // Return to an existing home entry, or open it when it is not on the back stack
            if (!c.popBackStack("home", inclusive = false)) {
                c.navigate("home") {
                    popUpTo(c.graph.startDestinationId)
                    launchSingleTop = true
                }
            }
        }
        return
    }
    c.navigate(route) { launchSingleTop = true }
}

/**
 * The order of checks matters: the pending check comes before the VIP check. For example, a VIP
 * lesson whose release_status is "pending" opens content-pending even for a user without VIP
 * access.
 */
fun OpenContent(c: NavHostController, r1: LessonViewModel, content: Content) {
    // A missing release_status key gives null, which is not "pending", so the lesson continues to
    // the VIP check.
    if (content.kind == "lesson" && content.data["release_status"] == "pending") {
        c.navigate("content-pending")
        return
    }
    if (content.kind == "lesson" && content.vip && !r1.hasVipAccess()) {
        c.navigate("plus")
        return
    }
    // Course and level both open catalog/<id>, book opens unit/<id>, language builds its route
    // from LessonUi.languageCodeOf, and any other kind falls back to detail/<id>.
    val route = when (content.kind) {
        "language" -> "language/" + LessonUi.languageCodeOf(content)
        "course" -> "catalog/${content.id}"
        "book" -> "unit/${content.id}"
        "level" -> "catalog/${content.id}"
        else -> "detail/${content.id}"
    }
    c.navigate(route) { launchSingleTop = true }
}
