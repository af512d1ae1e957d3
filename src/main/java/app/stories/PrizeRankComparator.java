/*
 * Offers four sort orders, picked by index: prizes and ranks in ascending rank order, mistakes by
 * count with the highest first, and notes by their pinned value with the larger value first.
 */
package app.stories;

import com.alrerio.app.data.ContestPrize;
import com.alrerio.app.data.ContestRank;
import com.alrerio.app.domain.AlrerioMistake;
import com.alrerio.app.domain.AlrerioNote;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PrizeRankComparator implements Comparator {
    public final int index;

    public PrizeRankComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (index) {
            case 0:
                return ComparisonsKt.compareValues(((ContestPrize) o).getRank(), ((ContestPrize) o1).getRank());
            case 1:
                return ComparisonsKt.compareValues(((ContestRank) o).getRank(), ((ContestRank) o1).getRank());
            case 2:
                // Arguments are swapped compared with cases 0 and 1, so counts 2 for o and 7 for
                // o1 give compareValues(7, 2) > 0 and the count-7 mistake sorts ahead.
                return ComparisonsKt.compareValues(((AlrerioMistake) o1).getCount(), ((AlrerioMistake) o).getCount());
            default:
                // Swapped like case 2; any index other than 0, 1 or 2 uses this note order.
                return ComparisonsKt.compareValues(((AlrerioNote) o1).getPinned(), ((AlrerioNote) o).getPinned());
        }
    }
}
