/*
 * Sends a content item's answers to the LessonViewModel at most once for each saved flag. When
 * invoke is launched in a CoroutineScope, it builds a fresh instance through create and runs
 * invokeSuspend right away. The body goes on only when the IntState counter reads zero, the saved
 * flag is false and the UiState is not busy. It then sets saved to true and passes the content id
 * and the Map held in extras to submitAnswers. The saved and extras states belong to whoever built
 * the lambda, so a flag set here is seen by every later launch.
 */
package app.stories;

import com.alrerio.app.domain.Content;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class ContentSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState session;
    public final LessonViewModel repository;
    public final Content content;
    public final IntState counter;
    public final MutableState saved;
    public final MutableState extras;

    public ContentSaveCoroutine(UiState session, LessonViewModel repository, Content content, IntState counter, MutableState saved, MutableState extras, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.repository = repository;
        this.content = content;
        this.counter = counter;
        this.saved = saved;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // create copies every captured field into a new instance bound to the given continuation,
        // so each launch runs on its own object.
        ContentSaveCoroutine coroutine = (ContentSaveCoroutine) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped and Unit is returned instead; the body makes
        // no suspending call, so its work is done by the time invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        MutableState saved = this.saved;
        MutableState extras = this.extras;
        return new ContentSaveCoroutine(session, repository, this.content, counter, saved, extras, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the result passed in carries a failure; invoke always passes Unit, which
        // goes straight through.
        ResultKt.throwOnFailure(result);
        if (counter.getIntValue() == 0) {
            MutableState saved = this.saved;
            if (!(Boolean) saved.getValue() && !session.getBusy()) {
                // Set before the submit, so any later run of this body skips the submit; nothing
                // in this class sets it back to false.
                saved.setValue(Boolean.TRUE);
                String id = this.content.getId();
                // extras must hold a Map or null at this point; any other value fails the cast
                // with ClassCastException before submitAnswers is reached.
                Map answers = (Map) extras.getValue();
                repository.submitAnswers(id, answers);
            }
        }
        return Unit.INSTANCE;
    }
}
