package app.stories;

import androidx.compose.runtime.Composer;
import com.alrerio.app.domain.ArenaGame;
import kotlin.jvm.functions.Function1;

/**
 * The review and game routes' screen, StudyScreens.arenaRoute, in the compiled form the router
 * calls: the masks pass through unchanged (default bit 7 is compact, bit 8 mistakesOnly).
 */
public final class GameScreen {
    private GameScreen() {
    }

    public static void gameScreen(UiState s, LessonViewModel vm, String code, String band, String id, ArenaGame game,
            Function1 navigate, boolean compact, boolean mistakesOnly, Composer composer, int changed, int defaults) {
        StudyScreens.INSTANCE.arenaRoute(s, vm, code, band, id, game, navigate, compact, mistakesOnly, composer, changed, defaults);
    }

    /** One arena round (ArenaGamePlay) at the engine's default length of 8 prompts. */
    public static void showArena(ArenaGame game, com.alrerio.app.domain.UltimateDeck deck, int best, boolean reducedMotion, int round,
            kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onReview, kotlin.jvm.functions.Function3 save,
            Composer composer, int changed) {
        learning.ArenaGamePlayKt.ArenaGamePlay(game, deck, best, reducedMotion, round, onClose, onReview, save, 8, composer, changed);
    }

    /** The prompt games' round (ArenaGamePlay's PromptPlay): missed words go to onMissed. */
    public static void arenaDeckRow(ArenaGame game, com.alrerio.app.domain.UltimateDeck deck, int round, int length,
            Function1 onMissed, kotlin.jvm.functions.Function3 finish, Composer composer, int changed) {
        learning.ArenaGamePlayKt.PromptPlay(game, deck, round, length, onMissed, finish, composer, changed);
    }

    /** Runs job once at a time with a busy flag and a failure flag (FlashSessionActions' runFlashAction). */
    public static void launch(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy,
            androidx.compose.runtime.MutableState failed, Function1 job) {
        FlashSessionActionsKt.runFlashAction(scope, busy, failed, job);
    }

    /** StudyScreens.deckHeader, for the compiled-form FlashcardSessionHeader. */
    public static void deckHeader(String title, String subtitle, Composer composer, int changed) {
        StudyScreens.INSTANCE.deckHeader(title, subtitle, composer, changed);
    }
}
