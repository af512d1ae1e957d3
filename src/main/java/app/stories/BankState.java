/*
 * Holds three lists (questions, words, users) as a value type compared by content. The no-argument
 * constructor is the only way to build one, and it fills every list with the shared empty list.
 * equals, hashCode and toString all read the same three fields in the same order.
 */
package app.stories;

import java.util.List;
import kotlin.collections.EmptyList;

public final class BankState {
    public final List questions;
    public final List words;
    public final List users;

    public BankState() {
        this.questions = EmptyList.INSTANCE;
        this.words = EmptyList.INSTANCE;
        this.users = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankState)) {
            return false;
        }
        BankState other = (BankState) obj;
        return this.questions.equals(other.questions) && this.words.equals(other.words) && this.users.equals(other.users);
    }

    @Override
    public final int hashCode() {
        // The hash starts from questions times 31, folds in words and then users with multiplier
        // 31, and finishes with false.
        return ComposeRecomposer.finishHash(ComposeRecomposer.combineHash(ComposeRecomposer.combineHash(this.questions.hashCode() * 31, 31, this.words), 31, this.users), 31, false);
    }

    @Override
    public final String toString() {
        return "BankState(questions=" + this.questions + ", words=" + this.words + ", users=" + this.users + ", busy=false, error=null)";
    }
}
