/*
 * Orders Word objects by the mistake count UltimateProgress gives for each id, highest count
 * first, because both branches put the second argument's count on the left. Index 0 requires a
 * non-null progress; any other index counts zero for every word when progress is null.
 */
package app.stories;

import com.alrerio.app.domain.UltimateProgress;
import com.alrerio.app.domain.Word;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MistakeCountComparator implements Comparator {
    public final int index;
    public final UltimateProgress progress;

    public MistakeCountComparator(UltimateProgress progress, int index) {
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    String id = ((Word) o1).getId();
                    UltimateProgress progress = this.progress;
                    // Example: counts of 3 for o and 5 for o1 give compareValues(5, 3) > 0, so o
                    // sorts after o1.
                    return ComparisonsKt.compareValues(progress.mistakeCount(id), progress.mistakeCount(((Word) o).getId()));
                }
            default:
                {
                    Word word = (Word) o1;
                    UltimateProgress progress = this.progress;
                    // With progress null both sides are 0 and every pair compares equal, so a
                    // stable sort such as List.sort leaves the input order unchanged.
                    Integer count = progress != null ? progress.mistakeCount(word.getId()) : 0;
                    Word word1 = (Word) o;
                    return ComparisonsKt.compareValues(count, progress != null ? progress.mistakeCount(word1.getId()) : 0);
                }
        }
    }
}
