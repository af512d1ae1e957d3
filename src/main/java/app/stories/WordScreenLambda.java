/*
 * Holds three generic values and, when g runs, passes them to one of five composables chosen by
 * kind: OptionList, ContentNavigation, LabeledText, SectionCard or BookmarkRow. g casts text,
 * first and second to the types the chosen composable expects, so the values must be stored in the
 * slots that kind reads.
 */
package app.stories;

import app.ui.lesson.BookmarkIcons;
import app.ui.panels.LessonPanels;
import app.ui.text.TextBlocks;
import com.alrerio.app.domain.Content;
import com.alrerio.app.domain.Word;

import java.util.List;

public final class WordScreenLambda implements p4.e_2 {
    public final int kind;
    public final Object first;
    public final Object text;
    public final Object second;

    /**
     * Used for kinds 0 to 3, storing obj as text, obj2 as first and obj3 as second.
     */
    public WordScreenLambda(Object obj, Object obj2, Object obj3, int i, int kind) {
        this.kind = kind;
        this.text = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Always sets kind 4. The word goes into first and the string into text, which matches the
     * order in which BookmarkRow reads them.
     */
    public WordScreenLambda(Word word, String str, p4.a_2 callback, int i) {
        this.kind = 4;
        this.first = word;
        this.text = str;
        this.second = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                LessonPanels.OptionList((String) this.text, (List) this.first, (p4.c_2) this.second, composer, L.b_2.z(1));
                return b4.p_2.a;
            case 1:
                ArrowIcons.ContentNavigation((Content) this.text, (p4.a_2) this.first, (p4.a_2) this.second, composer, L.b_2.z(1));
                return b4.p_2.a;
            case 2:
                // LabeledText receives L.b_2.z(7), while every other branch passes L.b_2.z(1).
                TextBlocks.LabeledText((String) this.text, (String) this.first, (androidx.compose.ui.Modifier) this.second, composer, L.b_2.z(7));
                return b4.p_2.a;
            case 3:
                FeatureCards.SectionCard((SignatureFeature) this.text, (androidx.compose.ui.Modifier) this.first, (p4.a_2) this.second, composer, L.b_2.z(1));
                return b4.p_2.a;
            default:
                BookmarkIcons.BookmarkRow((Word) this.first, (String) this.text, (p4.a_2) this.second, composer, L.b_2.z(1));
                return b4.p_2.a;
        }
    }
}
