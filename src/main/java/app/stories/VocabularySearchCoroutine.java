/*
 * Runs a vocabulary search as a coroutine body. g makes a fresh instance through l with the given
 * continuation and runs p on it. p calls VocabularySearch.INSTANCE.find with the stored word list
 * and the current value of the query state. Each copy shares the same words and query references.
 */
package app.stories;

import com.alrerio.app.domain.VocabularySearch;

import java.util.List;

public final class VocabularySearchCoroutine extends h4.i_2 implements p4.e_2 {
    public final List words;
    public final androidx.compose.runtime.MutableState query;

    public VocabularySearchCoroutine(List words, androidx.compose.runtime.MutableState query, f4.c_2 continuation) {
        super(2, continuation);
        this.words = words;
        this.query = query;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        z4.u_2 scope = (z4.u_2) receiver;
        return ((VocabularySearchCoroutine) l((f4.c_2) completion, scope)).p(b4.p_2.a);
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object receiver) {
        return new VocabularySearchCoroutine(this.words, this.query, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspendMarker = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(obj);
        VocabularySearch vocabularySearch = VocabularySearch.INSTANCE;
        // The query is read when p runs, not when the coroutine is created, so any edits made
        // before it runs are picked up.
        String value = (String) this.query.getValue();
        return vocabularySearch.find(this.words, value);
    }
}
