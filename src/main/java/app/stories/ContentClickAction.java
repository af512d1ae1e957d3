/*
 * Click handler that hands a Content, or a string built from it, to a single callback. variant
 * picks the branch: 4 sends a string made from "catalog/" and the content id, and every other
 * value sends the Content object itself.
 */
package app.stories;

import com.alrerio.app.domain.Content;
import app.util.TextHelpers;

public final class ContentClickAction implements p4.a_2 {
    public final int variant;
    public final p4.c_2 callback;
    public final Content content;

    public ContentClickAction(int variant, Content content, p4.c_2 callback) {
        this.variant = variant;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            // Variants 0 to 3, 5 and any other value behave alike: each passes content to callback
            // unchanged.
            case 0:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            case 1:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            case 2:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            case 3:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            case 4:
                // The callback receives the String result of TextHelpers.concatStrings rather than
                // the Content.
                String strAppendStrings = TextHelpers.concatStrings("catalog/", this.content.getId());
                this.callback.invoke(strAppendStrings);
                return b4.p_2.a;
            case 5:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            default:
                this.callback.invoke(this.content);
                return b4.p_2.a;
        }
    }
}
