package app.placement;

import androidx.compose.runtime.Composer;
import com.alrerio.app.domain.PlacementQuestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The header of a placement question card (kind 6): the question's level above its prompt. Both
 * are plain material3 Text with the default style.
 */
public final class PlacementLambda implements Function2 {
    public final int kind;
    public final PlacementQuestion question;

    public PlacementLambda(int kind, PlacementQuestion question) {
        this.kind = kind;
        this.question = question;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            I.r2.b(this.question.getLevel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            I.r2.b(this.question.getPrompt(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
