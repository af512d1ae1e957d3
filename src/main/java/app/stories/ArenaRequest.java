/*
 * Starts a repository key-deletion job through GameScreen.launch, passing it one shared scope and
 * the busy and error state holders. The variant only selects the mode number given to
 * DeleteKeyJob: 0 for variant 0, and 1 for every other value, negatives included.
 */
package app.stories;

import com.alrerio.app.data.ProgressRepository;

public final class ArenaRequest implements p4.a_2 {
    public final int variant;
    public final ProgressRepository repository;
    public final String key;
    public final z4.u_2 scope;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState errorState;

    public ArenaRequest(ProgressRepository repository, String key, z4.u_2 scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.key = key;
        this.scope = scope;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    /**
     * Each call builds a new DeleteKeyJob and hands that new object to launch, then returns
     * b4.p_2.a.
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    DeleteKeyJob job = new DeleteKeyJob(repository, key, 0);
                    GameScreen.launch(scope, busyState, errorState, job);
                    return b4.p_2.a;
                }
            default:
                {
                    DeleteKeyJob job = new DeleteKeyJob(repository, key, 1);
                    GameScreen.launch(scope, busyState, errorState, job);
                    return b4.p_2.a;
                }
        }
    }
}
