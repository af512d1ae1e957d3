/*
 * Replays one BookmarkIcons.showLesson call with the captured deck, lesson index, flag, total and
 * content each time it is invoked with a Composer and an Integer. Both branches of the index
 * switch run the same steps, so every index makes the same call.
 */
package app.stories;

import com.alrerio.app.domain.UltimateDeck;

import androidx.compose.runtime.Composer;
import app.ui.lesson.BookmarkIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UltimateDeckCoroutine implements Function2 {
    public final int index;
    public final UltimateDeck deck;
    public final int lessonIndex;
    public final boolean flag;
    public final int total;
    public final p4.f_2 content;

    public UltimateDeckCoroutine(UltimateDeck deck, int lessonIndex, boolean flag, int total, p4.f_2 content, int flags, int index) {
        this.index = index;
        this.deck = deck;
        this.lessonIndex = lessonIndex;
        this.flag = flag;
        this.total = total;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // A fresh L.b_2.z(1) value is taken on each invoke and passed as the last
                    // showLesson argument.
                    int changed = L.b_2.z(1);
                    UltimateDeck deck = this.deck;
                    int total = this.total;
                    p4.f_2 content = this.content;
                    BookmarkIcons.showLesson(deck, lessonIndex, flag, total, content, composer, changed);
                    return Unit.INSTANCE;
                }
            // Identical to case 0, so a change to the lesson call must be made in both branches to
            // keep all indexes behaving alike.
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = L.b_2.z(1);
                    UltimateDeck deck = this.deck;
                    int total = this.total;
                    p4.f_2 content = this.content;
                    BookmarkIcons.showLesson(deck, lessonIndex, flag, total, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
