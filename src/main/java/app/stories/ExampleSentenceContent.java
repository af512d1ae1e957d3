package app.stories;

import androidx.compose.material3.MaterialTheme;
import com.alrerio.app.domain.Word;

/**
 * The example sentence of a word detail (WordDetailContent), drawn in the layout direction its
 * caller provides. kind 1 is the word's own example, the only one the detail shows.
 */
public final class ExampleSentenceContent implements p4.e_2 {
    public final Word word;
    public final int kind;

    public ExampleSentenceContent(Word word, int kind) {
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.O();
        } else {
            // Text(example, style = bodyMedium): every other parameter at its default.
            I.r2.b(word.getExample(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 65534);
        }
        return kotlin.Unit.INSTANCE;
    }
}
