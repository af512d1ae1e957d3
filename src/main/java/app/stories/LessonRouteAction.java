/*
 * Runs a stored callback when invoked through a(), either with the Content itself or with a route
 * string built from its id, depending on selector.
 */
package app.stories;

import android.net.Uri;

import com.alrerio.app.domain.Content;

public final class LessonRouteAction implements p4.a_2 {
    public final int selector;
    public final p4.c_2 callback;
    public final Content content;

    public LessonRouteAction(int i, Content content, p4.c_2 callback) {
        this.selector = i;
        this.callback = callback;
        this.content = content;
    }

    public LessonRouteAction(Content content, p4.c_2 callback) {
        this.selector = 1;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            case 0:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            case 1:
                Content content = this.content;
                if (content != null) {
                    // Only this case checks for a null content; for example, id "42" gives
                    // "catalog/42".
                    String str = "catalog/" + content.getId();
                    this.callback.invoke(str);
                }
                return b4.p_2.a;
            case 2:
                String str2 = "bot/lesson/" + this.content.getId();
                this.callback.invoke(str2);
                return b4.p_2.a;
            case 3:
                // Only this route passes the id through Uri.encode, so an id "a b/c" becomes
                // "classroom/lesson/a%20b%2Fc" and stays one path segment. The bot route above
                // concatenates the id as is.
                String str3 = "classroom/lesson/" + Uri.encode(this.content.getId());
                this.callback.invoke(str3);
                return b4.p_2.a;
            case 4:
                this.callback.invoke(this.content);
                return b4.p_2.a;
            default:
                this.callback.invoke(this.content);
                return b4.p_2.a;
        }
    }
}
