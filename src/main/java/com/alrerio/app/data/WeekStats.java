/*
 * Holds eight immutable int counts for a week and gives them value semantics: equals and hashCode
 * both read all eight fields, and toString prints each one as name=value in declaration order.
 */
package com.alrerio.app.data;

/** Weekly activity totals. */
public final class WeekStats {
    public final int stories;
    public final int missions;
    public final int notes;
    public final int mistakes;
    public final int mastered;
    public final int activeDays;
    public final int coins;
    public final int streak;

    public WeekStats(int stories, int missions, int notes, int mistakes, int mastered, int activeDays, int coins,
            int streak) {
        this.stories = stories;
        this.missions = missions;
        this.notes = notes;
        this.mistakes = mistakes;
        this.mastered = mastered;
        this.activeDays = activeDays;
        this.coins = coins;
        this.streak = streak;
    }

    @Override
    public final boolean equals(Object o) {
        // Checks the fields in declaration order and returns false at the first one that differs,
        // so two instances are equal only when all eight counts match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeekStats)) {
            return false;
        }
        WeekStats other = (WeekStats) o;
        int stories = other.stories;
        if (this.stories != stories) {
            return false;
        }
        if (missions != other.missions) {
            return false;
        }
        if (notes != other.notes) {
            return false;
        }
        if (mistakes != other.mistakes) {
            return false;
        }
        if (mastered != other.mastered) {
            return false;
        }
        if (activeDays != other.activeDays) {
            return false;
        }
        if (coins != other.coins) {
            return false;
        }
        return streak == other.streak;
    }

    @Override
    public final int hashCode() {
        // Starts the hash from stories times 31, for example 62 when stories is 2. It then passes
        // each following field, the running hash and 31 to the same call, and adds streak last
        // with no multiplier.
        int hash = Integer.hashCode(stories) * 31;
        int hash1 = d0.d_2.b(missions, hash, 31);
        int hash2 = d0.d_2.b(notes, hash1, 31);
        int hash3 = d0.d_2.b(mistakes, hash2, 31);
        int hash4 = d0.d_2.b(mastered, hash3, 31);
        int hash5 = d0.d_2.b(activeDays, hash4, 31);
        int hash6 = d0.d_2.b(coins, hash5, 31);
        return Integer.hashCode(streak) + hash6;
    }

    @Override
    public final String toString() {
        // The builder stops after streak=, and the streak value and the closing parenthesis go to
        // the call as separate arguments.
        return A1.b_2.k(new StringBuilder("WeekStats(stories=").append(stories).append(", missions=").append(missions)
                .append(", notes=").append(notes).append(", mistakes=").append(mistakes).append(", mastered=")
                .append(mastered).append(", activeDays=").append(activeDays).append(", coins=").append(coins)
                .append(", streak="), streak, ")");
    }
}
