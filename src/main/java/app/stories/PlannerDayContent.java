package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.alrerio.app.data.SignatureStore;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card body of one planner day (PlannerDayList): the day's title, then its sessions ticked
 * off through PlannerTaskToggler, or the rest-day note when it is not a study day.
 */
public final class PlannerDayContent implements Function3<Object, Object, Object, Object> {
    public final boolean isStudyDay;
    public final List<PlannerTask> sessions;
    public final int index;
    public final LocalDate date;
    public final Set<String> doneDays;
    public final SignatureStore repository;
    public final MutableState settingsState;
    public final MutableIntState selectedIndex;

    public PlannerDayContent(boolean isStudyDay, List<PlannerTask> sessions, int index, LocalDate date, Set<String> doneDays,
            SignatureStore repository, MutableState settingsState, MutableIntState selectedIndex) {
        this.isStudyDay = isStudyDay;
        this.sessions = sessions;
        this.index = index;
        this.date = date;
        this.doneDays = doneDays;
        this.repository = repository;
        this.settingsState = settingsState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // selectedIndex is the planner's refresh counter: a ticked task bumps it so the done set is read again.
        LearnerScreens.PlannerDay(isStudyDay, sessions, date, doneDays, repository, selectedIndex, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
