package app.stories

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import app.functions.ActionCallback
import app.functions.ComposeFunction4
import app.functions.Consumer
import app.functions.EffectFunction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as NavigationController
import app.routes.RouteCallbacks
import app.ui.icons.ArrowIcons
import app.ui.lesson.BookmarkIcons
import app.ui.list.ListScreen
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.Profile
import L.b_2
import L.k_2
import L.o_2

/**
 * Content of a navigation destination; [screenIndex] selects which screen this instance renders.
 * Each branch remembers its callbacks against the composer before handing them to the screen.
 */
class ScreenContentRouter : ComposeFunction4 {
    /**
     * Fixed at construction and read only by invoke. The values 0 through 24 each have their own
     * branch, and any other value, including a negative one, falls to the else branch.
     */
    val screenIndex: Int
    /**
     * Handed to most screens and captured by every effect coroutine and by ContentOpenHandler,
     * ViewModelAction and ProfileRefreshAction. A change in the i check on it therefore rebuilds
     * those handlers.
     */
    val playerState: LessonViewModel
    val appState: UiState
    /**
     * Captured by the NavigationAction, NavigationActions, RouteCallbacks, ContentOpenHandler,
     * ProfileRefreshAction and PhoneCheckCoroutine handlers.
     */
    val navigator: androidx.navigation.NavHostController

    /**
     * The first and third constructors set the same four fields and differ only in parameter
     * order. Callers must pass the index that matches the destination they register.
     */
    constructor(appState: UiState, playerState: LessonViewModel, navigator: androidx.navigation.NavHostController, screenIndex: Int) {
        this.screenIndex = screenIndex
        this.appState = appState
        this.playerState = playerState
        this.navigator = navigator
    }

    /**
     * Takes no index and always selects branch 4, which checks the profile phone. The resulting
     * instance behaves like one made with the other constructors and screenIndex 4.
     */
    constructor(appState: UiState, navigator: androidx.navigation.NavHostController, playerState: LessonViewModel) {
        this.screenIndex = 4
        this.appState = appState
        this.navigator = navigator
        this.playerState = playerState
    }

    constructor(playerState: LessonViewModel, appState: UiState, navigator: androidx.navigation.NavHostController, screenIndex: Int) {
        this.screenIndex = screenIndex
        this.playerState = playerState
        this.appState = appState
        this.navigator = navigator
    }

    /**
     * Every branch ends in Unit, so invoke always returns Unit. A null or mis-typed argument makes
     * the matching cast at the top of the branch throw before any composer call. Each branch casts
     * all four arguments in the same order.
     */
    override fun invoke(scopeIn: Any?, entryIn: Any?, composerIn: Any?, indexIn: Any?): Any? = when (screenIndex) {
    0 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        // Starts the first handler block. Within a branch, each block pairs one U call with a
        // closing p(false), and the same sequence runs on every invocation for a given
        // screenIndex.
        composer.U(5004770)
        var changed = composer.i(playerState)
        var cached = composer.I()
        // The marker is read once and reused for every later comparison in this branch.
        // Comparisons use identity (===), not equals.
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = ProfileLookupEffect(playerState, null)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        // Unit is passed as the key beside the effect. The key stays the same across calls, unlike
        // the id and code keys in later branches.
        b_2.e(composer, Unit, effect)
        composer.U(-1633490746)
        // Boolean `or` is used instead of ||, so both i calls run on every pass. With ||, the
        // second call would be skipped whenever the first returned true.
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ContentOpenHandler(1, playerState, navigator)
            composer.f0(cached)
        }
        val onOpenNotifications = cached as Consumer
        composer.p(false)
        composer.U(1849434622)
        cached = composer.I()
        // The no-op action captures neither navigator nor playerState, so only the empty check
        // decides here. Once stored, it is never rebuilt for this position.
        if (cached === empty) {
            cached = EmptyAction.INSTANCE
            composer.f0(cached)
        }
        val onOpenProfile = cached as ActionCallback
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            // The DeckLambdaDispatcher is built with mode 0 and captures only playerState, so
            // navigator changes never rebuild it.
            cached = DeckLambdaDispatcher(0, playerState)
            composer.f0(cached)
        }
        val onOpenItem = cached as Consumer
        composer.p(false)
        // The label argument is an escaped string literal, and the sixth argument is null. The two
        // integer flags, 3456 and 32, are passed through unchanged. Branches 15 and 22 call the
        // same function with other labels and flags.
        ArrowIcons.collectionScreen(appState, onOpenNotifications, onOpenProfile, "\u0630\u062e\u06cc\u0631\u0647\u200c\u0647\u0627\u06cc \u0645\u0646", onOpenItem, null, composer, 3456, 32)
        Unit
    }
    1 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        var changed = composer.i(playerState)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // Branch 1 follows the same pattern as branch 0: its effect captures only playerState
            // and is keyed by Unit.
            cached = ProfileSyncCoroutine(playerState, null)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, Unit, effect)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            // NavigationActions mode 3 becomes the consumer that profileScreen receives as its
            // third argument. It captures navigator only.
            cached = NavigationActions(navigator, 3)
            composer.f0(cached)
        }
        val onLogout = cached as Consumer
        composer.p(false)
        InfoCards.profileScreen(appState, playerState, onLogout, composer, 0)
        Unit
    }
    // No effect runs in this branch. Both handlers are instances of the singular NavigationAction
    // class, which is not the NavigationActions class used elsewhere.
    2 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        var changed = composer.i(navigator)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // Modes 1 and 2 of NavigationAction each get their own block. Both blocks check only
            // navigator, so one navigator change rebuilds both.
            cached = NavigationAction(navigator, 1)
            composer.f0(cached)
        }
        val onBack = cached as ActionCallback
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = NavigationAction(navigator, 2)
            composer.f0(cached)
        }
        val onProfile = cached as ActionCallback
        composer.p(false)
        // The literal true is the third argument, and 384 is passed through as the trailing
        // integer.
        StudyRoadScreen(appState, playerState, true, onBack, onProfile, composer, 384)
        Unit
    }
    3 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(-1633490746)
        val changed = composer.i(playerState) or composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            // ProfileRefreshAction is also built in branch 4 with mode 1. The two branches never
            // share an instance because each builds its own.
            cached = ProfileRefreshAction(0, playerState, navigator)
            composer.f0(cached)
        }
        val onDone = cached as ActionCallback
        composer.p(false)
        ListScreen.setupScreen(appState, playerState, onDone, composer, 0)
        Unit
    }
    4 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        // A null profile gives a null phone through the safe call, and the effect still runs with
        // null as its key.
        val profile: Profile? = appState.profile
        val phone = profile?.phone
        composer.U(-1633490746)
        var changed = composer.i(appState) or composer.i(navigator)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // PhoneCheckCoroutine captures appState and navigator but not phone, so a change in
            // phone alone does not rebuild it. For example, if phone goes from a number to null
            // with appState and navigator unchanged, the stored coroutine is reused and only the
            // key handed to b_2.e differs.
            cached = PhoneCheckCoroutine(appState, navigator, null)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, phone, effect)
        composer.U(-1633490746)
        changed = composer.i(playerState) or composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ProfileRefreshAction(1, playerState, navigator)
            composer.f0(cached)
        }
        val onRefreshProfile = cached as ActionCallback
        composer.p(false)
        // The literal true, null, 384 and 16 are passed through unchanged.
        ListScreen.phoneScreen(appState, playerState, true, onRefreshProfile, null, composer, 384, 16)
        Unit
    }
    // Branch 5 runs HomeNavigationCoroutine keyed by Unit, then builds two handlers.
    // ContentOpenHandler mode 0 depends on both captured objects, and NavigationActions mode 2
    // depends on navigator only.
    5 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        var changed = composer.i(playerState)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = HomeNavigationCoroutine(playerState, null)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, Unit, effect)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ContentOpenHandler(0, playerState, navigator)
            composer.f0(cached)
        }
        val onStudyRoad = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = NavigationActions(navigator, 2)
            composer.f0(cached)
        }
        val onProfile = cached as Consumer
        composer.p(false)
        ArrowIcons.homeScreen(appState, playerState, onStudyRoad, onProfile, composer, 0)
        Unit
    }
    // Branch 6 has no effect. It builds ContentOpenHandler mode 3 and NavigationActions mode 4,
    // then passes both to dialogScreen.
    6 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(-1633490746)
        var changed = composer.i(navigator) or composer.i(playerState)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = ContentOpenHandler(3, playerState, navigator)
            composer.f0(cached)
        }
        val onStudyRoad = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = NavigationActions(navigator, 4)
            composer.f0(cached)
        }
        val onProfile = cached as Consumer
        composer.p(false)
        DialogHost.dialogScreen(appState, playerState, onStudyRoad, onProfile, composer, 0)
        Unit
    }
    // Branch 7 builds a single handler, NavigationActions mode 5, which is rebuilt only when the i
    // check on navigator is true.
    7 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 5)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        BookmarkIcons.bookmarksScreen(appState, playerState, onBack, composer, 0)
        Unit
    }
    8 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        // A null arguments bundle makes code, band and id all null through the safe calls, and the
        // Bundle getString call returns null for a missing key. Either case reaches gameScreen as
        // null.
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val band = bundle?.getString("band")
        val id = bundle?.getString("id")
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 6)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // This is the only gameScreen call with false then true for the two boolean arguments. The
        // integers 100859904 and 128 are passed through unchanged.
        GameScreen.gameScreen(appState, playerState, code, band, id, null, onBack, false, true, composer, 100859904, 128)
        Unit
    }
    // Branch 9 reads no route arguments and passes null for all four data arguments. Its booleans
    // are true and false.
    9 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 7)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, null, null, null, null, onBack, true, false, composer, 12807552, 256)
        Unit
    }
    10 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        // Only code is read here; band and id are passed as null.
        val code = bundle?.getString("code")
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 8)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, code, null, null, null, onBack, true, false, composer, 12807168, 256)
        Unit
    }
    11 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        // Each line reads entry.arguments again rather than reusing the first bundle.
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val bundle1: BaseBundle? = entry.arguments
        val band = bundle1?.getString("band")
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 9)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // This call matches branch 10 except that band is also passed, and it uses its own
        // trailing integers, 12804096 and 256.
        GameScreen.gameScreen(appState, playerState, code, band, null, null, onBack, true, false, composer, 12804096, 256)
        Unit
    }
    12 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(-1633490746)
        var changed = composer.i(navigator) or composer.i(playerState)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // ContentOpenHandler mode 4 is passed to overviewScreen as its third argument, and
            // NavigationActions mode 10 as its fourth.
            cached = ContentOpenHandler(4, playerState, navigator)
            composer.f0(cached)
        }
        val onOpenAcademy = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = NavigationActions(navigator, 10)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        ListScreen.overviewScreen(appState, playerState, onOpenAcademy, onBack, composer, 0)
        Unit
    }
    13 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 11)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // Branch 13 builds only NavigationActions mode 11 and hands it to statsScreen together
        // with appState and playerState.
        StatsScreens.statsScreen(appState, playerState, onBack, composer, 0)
        Unit
    }
    14 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 12)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // Branch 14 is the third gameScreen call with all data arguments null. Unlike branch 9,
        // both of its booleans are false.
        GameScreen.gameScreen(appState, playerState, null, null, null, null, onBack, false, false, composer, 224640, 384)
        Unit
    }
    15 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val id = bundle?.getString("id")
        composer.U(-1633490746)
        // id is part of the change check, so navigating to another id builds a new
        // CatalogLoadCoroutine that captures that id. A null id is passed and captured as it
        // is.
        var changed = composer.i(playerState) or composer.g(id)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = CatalogLoadCoroutine(playerState, null, id)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        // id is also passed as the key to b_2.e, beside the effect that captured the same id.
        b_2.e(composer, id, effect)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            // ContentOpenHandler modes 0 through 8 are spread across branches 5, 0, 15, 6, 12, 20,
            // 22, 23 and 24. Each branch uses a distinct index.
            cached = ContentOpenHandler(2, playerState, navigator)
            composer.f0(cached)
        }
        val onOpenStats = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            // ViewModelAction mode 2 captures playerState only. Branch 22 builds the same class
            // with mode 3.
            cached = ViewModelAction(playerState, 2)
            composer.f0(cached)
        }
        val onOpenAcademy = cached as ActionCallback
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            // RouteCallbacks is cast to EffectFunction rather than Consumer. It is passed as the
            // sixth argument of collectionScreen, where branch 0 passes null.
            cached = RouteCallbacks(1, navigator)
            composer.f0(cached)
        }
        val onBack = cached as EffectFunction
        composer.p(false)
        // The label and the fifth argument are null here, and the integers 0 and 24 are passed
        // through unchanged.
        ArrowIcons.collectionScreen(appState, onOpenStats, onOpenAcademy, null, null, onBack, composer, 0, 24)
        Unit
    }
    16 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val bundle1: BaseBundle? = entry.arguments
        // Branch 16 reads the same arguments as branch 11 but passes false twice. It uses
        // NavigationActions mode 13 and the integers 221184 and 384.
        val band = bundle1?.getString("band")
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 13)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, code, band, null, null, onBack, false, false, composer, 221184, 384)
        Unit
    }
    17 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val bundle1: BaseBundle? = entry.arguments
        val band = bundle1?.getString("band")
        // The game type is the constant ArenaGame.LISTEN and is not read from the route. Branch 16
        // passes null in this position.
        val gameType = ArenaGame.LISTEN
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 14)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, code, band, null, gameType, onBack, false, false, composer, 221184, 384)
        Unit
    }
    18 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val bundle1: BaseBundle? = entry.arguments
        val band = bundle1?.getString("band")
        val bundle2: BaseBundle? = entry.arguments
        // Branch 18 reads all three keys, like branch 8, but passes both booleans as false.
        val id = bundle2?.getString("id")
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 15)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, code, band, id, null, onBack, false, false, composer, 196608, 384)
        Unit
    }
    19 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val code = bundle?.getString("code")
        val bundle1: BaseBundle? = entry.arguments
        val band = bundle1?.getString("band")
        val bundle2: BaseBundle? = entry.arguments
        val id = bundle2?.getString("id")
        // The constant ArenaGame.BOSS fills the game-type slot. Apart from that and its
        // NavigationActions mode, this branch matches branch 18.
        val gameType = ArenaGame.BOSS
        composer.U(5004770)
        val changed = composer.i(navigator)
        var cached = composer.I()
        if (changed || cached === k_2.a) {
            cached = NavigationActions(navigator, 16)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        GameScreen.gameScreen(appState, playerState, code, band, id, gameType, onBack, false, false, composer, 196608, 384)
        Unit
    }
    20 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val id = bundle?.getString("id")
        composer.U(-1633490746)
        var changed = composer.i(playerState) or composer.g(id)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // This follows the same pattern as branch 15: id is in the change check and is passed
            // beside the effect, so a new id rebuilds the load. unit/{id} lists the lessons of a
            // book ("unitLessons"), and detail/{id} loads the lesson ("detail").
            cached = UnitLessonsLoadCoroutine(playerState, null, id)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, id, effect)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            // The ContentOpenHandler mode 5 consumer is the only handler detailScreen receives
            // besides appState. playerState is not passed to detailScreen directly.
            cached = ContentOpenHandler(5, playerState, navigator)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        ArrowIcons.detailScreen(appState, onBack, composer, 0)
        Unit
    }
    21 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val id = bundle?.getString("id")
        composer.U(-1633490746)
        var changed = composer.i(playerState) or composer.g(id)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // StoreDetailId is keyed and rebuilt the same way as the loaders in branches 15 and
            // 20: its block checks playerState and id, and b_2.e also receives id.
            cached = StoreDetailId(playerState, null, id)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, id, effect)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            // NavigationActions mode 19 depends on navigator only, so changing id leaves this
            // handler in place.
            cached = NavigationActions(navigator, 19)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        BookmarkIcons.unitLessonsScreen(appState, playerState, onBack, composer, 0)
        Unit
    }
    22 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        composer.U(5004770)
        var changed = composer.i(playerState)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // ClearLanguages captures only playerState and runs under the constant Unit key.
            cached = ClearLanguages(playerState, null)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, Unit, effect)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ContentOpenHandler(6, playerState, navigator)
            composer.f0(cached)
        }
        val onOpenItem = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ViewModelAction(playerState, 3)
            composer.f0(cached)
        }
        val onOpenAcademy = cached as ActionCallback
        composer.p(false)
        // The label is another escaped string literal. With the integers 3072 and 48, and null in
        // the fifth and sixth positions, this call differs from the calls in branches 0 and 15.
        ArrowIcons.collectionScreen(appState, onOpenItem, onOpenAcademy, "\u0622\u06a9\u0627\u062f\u0645\u06cc \u0632\u0628\u0627\u0646", null, null, composer, 3072, 48)
        Unit
    }
    23 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        // "en" is used whenever the bundle is null or has no code string. For example, a route
        // without code passes "en" everywhere below, and code "fr" makes the g check true once, so
        // SaveLanguageHome is rebuilt to capture "fr".
        val str = bundle?.getString("code") ?: "en"
        composer.U(-1633490746)
        var changed = composer.i(playerState) or composer.g(str)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = SaveLanguageHome(playerState, null, str)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, str, effect)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ContentOpenHandler(7, playerState, navigator)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            // NavigationActions mode 20 captures only navigator, so it survives changes to str and
            // playerState.
            cached = NavigationActions(navigator, 20)
            composer.f0(cached)
        }
        val onDone = cached as Consumer
        composer.p(false)
        // onBack comes from ContentOpenHandler(7), which captures both playerState and navigator.
        // onDone comes from NavigationActions(20), which captures only navigator.
        ExerciseKt.languageHomeScreen(appState, str, onBack, onDone, composer, 0)
        Unit
    }
    24 -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        val str = bundle?.getString("code") ?: "en"
        val bundle1: BaseBundle? = entry.arguments
        // focus defaults to "vocabulary" in the same way code defaults to "en". Both defaults
        // apply independently.
        val focus = bundle1?.getString("focus") ?: "vocabulary"
        composer.U(-1746271574)
        // Three checks are joined with the non-short-circuit `or`, so each of them runs. A change
        // in either string rebuilds SaveHubKey with both current values.
        var changed = composer.i(playerState) or composer.g(str) or composer.g(focus)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            cached = SaveHubKey(playerState, null, str, focus)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        // This is the only branch that uses b_2.f. It passes both strings as keys and the composer
        // as the last argument, while every other branch calls b_2.e with the composer first.
        b_2.f(str, focus, effect, composer)
        composer.U(-1633490746)
        changed = composer.i(navigator) or composer.i(playerState)
        cached = composer.I()
        if (changed || cached === empty) {
            cached = ContentOpenHandler(8, playerState, navigator)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // str and focus reach the screen directly, not only through the effect.
        ExerciseKt.practiceHubScreen(appState, str, focus, onBack, composer, 0)
        Unit
    }
    else -> run {
        val scope = scopeIn as AnimatedScope
        val entry = entryIn as NavBackStackEntry
        val composer = composerIn as o_2
        val index = indexIn as Number
        val bundle: BaseBundle? = entry.arguments
        // The else branch reads only code, with the same "en" default as branches 23 and 24.
        val str = bundle?.getString("code") ?: "en"
        composer.U(-1633490746)
        var changed = composer.i(playerState) or composer.g(str)
        var cached = composer.I()
        val empty = k_2.a
        if (changed || cached === empty) {
            // PlacementSetupCoroutine is rebuilt when playerState or str changes. Like the others, it is
            // built with null as its second constructor argument.
            cached = PlacementSetupCoroutine(playerState, null, str)
            composer.f0(cached)
        }
        val effect = cached as EffectFunction
        composer.p(false)
        b_2.e(composer, str, effect)
        composer.U(5004770)
        changed = composer.i(navigator)
        cached = composer.I()
        if (changed || cached === empty) {
            // NavigationActions mode 21 is the highest mode in this router. Like the other
            // single-navigator handlers, it is rebuilt only when the i check on navigator is true.
            cached = NavigationActions(navigator, 21)
            composer.f0(cached)
        }
        val onBack = cached as Consumer
        composer.p(false)
        // playerState is passed third here, after str, whereas most other screens take playerState
        // right after appState.
        ExerciseKt.languageListScreen(appState, str, playerState, onBack, composer, 0)
        Unit
    }
    }
}
