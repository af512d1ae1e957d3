/*
 * Stores a UI state, a name, a view model and a click callback, and renders them through
 * LearningScreens.INSTANCE.renderPlacementTest with the given composer each time g runs.
 */
package app.stories;

public final class DeckActionLambda implements p4.e_2 {
    public final int kind;
    public final LessonViewModel config;
    public final String name;
    public final p4.c_2 onClick;
    public final UiState target;

    public DeckActionLambda(UiState uiState, String str, LessonViewModel lessonViewModel, p4.c_2 consumer, int i, int kind) {
        this.kind = kind;
        this.target = uiState;
        this.name = str;
        this.config = lessonViewModel;
        this.onClick = consumer;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // onClick is cast to Function1 here, so the p4.c_2 passed in must also implement Function1
        // or the call throws ClassCastException.
        LearningScreens.INSTANCE.renderPlacementTest(this.target, this.name, this.config, (kotlin.jvm.functions.Function1) this.onClick, composer, L.b_2.z(1));
        return b4.p_2.a;
    }
}
