/*
 * Raw Comparator that casts both arguments to ScoredEntry.
 */
package ads.internal.client;

import java.util.Comparator;

// Orders entries by descending score.
public final class ScoreComparator implements Comparator {
    public ScoreComparator() {}

    public ScoreComparator(AccessMarker marker) {}

    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredEntry first = (ScoredEntry) obj;
        // Subtracts the first score from the second: scores 3 and 7 give 7 - 3 = 4, so the 3-entry
        // sorts after.
        return ((ScoredEntry) obj2).score - first.score;
    }
}
