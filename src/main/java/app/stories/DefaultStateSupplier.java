/*
 * Produces a fresh initial value on each call to a, chosen by the kind fixed at construction. Most
 * kinds return either an L.d0_2 built from an int or an L.b_2.q wrapper around a starting value.
 * Kind 18 returns the current elapsed-realtime reading, and kind 26 returns a merged,
 * de-duplicated and sorted story list. Any kind above 28, or a negative one, falls to the default.
 */
package app.stories;

import android.os.SystemClock;

import com.alrerio.app.domain.AlrerioStory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class DefaultStateSupplier implements p4.a_2 {
    public final int kind;

    public DefaultStateSupplier(int defaultType) {
        kind = defaultType;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return new L.d0_2(0);
            case 1:
                return new L.d0_2(0);
            case 2:
                return L.b_2.q("");
            case 3:
                return L.b_2.q(new int[0]);
            case 4:
                return new L.d0_2(0);
            case 5:
                return new L.d0_2(0);
            case 6:
                return L.b_2.q(Boolean.FALSE);
            case 7:
                // Kinds 7, 8 and 15 start at -1 rather than 0, and kind 24 starts at 24.
                return new L.d0_2(-1);
            case 8:
                return new L.d0_2(-1);
            case 9:
                return new L.d0_2(0);
            case 10:
                return new L.d0_2(0);
            case 11:
                // A new random UUID string is generated on every call, so each supplied state gets
                // a distinct id.
                return L.b_2.q(UUID.randomUUID().toString());
            case 12:
                return new L.d0_2(0);
            case 13:
                return new L.d0_2(0);
            case 14:
                return new L.d0_2(0);
            case 15:
                return new L.d0_2(-1);
            case 16:
                return L.b_2.q(Boolean.FALSE);
            case 17:
                return L.b_2.q(Boolean.FALSE);
            case 18:
                // Returns the boxed long from SystemClock.elapsedRealtime, which counts
                // milliseconds since boot, with no wrapper around it.
                return SystemClock.elapsedRealtime();
            case 19:
                return L.b_2.q(null);
            case 20:
                return L.b_2.q(new ArrayList<>());
            case 21:
                return L.b_2.q(Boolean.FALSE);
            case 22:
                return L.b_2.q(Boolean.FALSE);
            case 23:
                return L.b_2.q(Boolean.FALSE);
            case 24:
                return new L.d0_2(24);
            case 25:
                return L.b_2.q(null);
            case 26: {
                // Merges both story lists, keeps the first story for each id and sorts the result.
                List catalog = (List) StoryCatalog2.storyCache.getValue();
                ArrayList combined = c4.p_2.u0(StoryCatalog2.stories, catalog);
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : combined) {
                    // HashSet.add returns false for an id already seen, which is what drops later
                    // duplicates. Ids are compared by their own equals and hashCode.
                    if (seen.add(((AlrerioStory) item).getId())) {
                        unique.add(item);
                    }
                }
                // The three StorySortKey selectors, 0, 1 and 2, are handed together to E.n0_2,
                // which z0 then applies to the de-duplicated list.
                p4.c_2[] selectors = {new StorySortKey(0), new StorySortKey(1), new StorySortKey(2)};
                return c4.p_2.z0(unique, new E.n0_2(2, selectors));
            }
            case 27:
                return L.b_2.q(null);
            case 28:
                return L.b_2.q(null);
            default:
                return L.b_2.q(FilterOption.ALL);
        }
    }
}
