/*
 * An empty subclass of androidx.lifecycle.T_2 with no fields or overrides.
 */
package app.stories;

import androidx.lifecycle.T_2;

public final class FeedViewModelStub extends T_2 {
}
