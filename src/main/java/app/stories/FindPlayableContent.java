/*
 * Searches one journey unit's content for the first item that passes the publish, exclusion and
 * access checks. p builds a sequence over getJourneyUnits(journeyId, unitId), mapped through
 * LambdaDispatcher(23), and walks it in order. It returns the first Content that qualifies, or
 * null if none does. g copies the block through l and returns p's value, so the found item becomes
 * the block's result.
 */
package app.stories;

import access.ContentAccess;
import app.util.TextHelpers;
import com.alrerio.app.domain.Content;

import java.util.Set;

public final class FindPlayableContent extends h4.i_2 implements p4.e_2 {
    public final LessonViewModel owner;
    public final String journeyId;
    public final String unitId;
    public final Set excludedIds;
    public final boolean vipAllowed;

    public FindPlayableContent(LessonViewModel owner, f4.c_2 continuation, String journeyId, String unitId, Set excludedIds, boolean vipAllowed) {
        super(2, continuation);
        this.owner = owner;
        this.journeyId = journeyId;
        this.unitId = unitId;
        this.excludedIds = excludedIds;
        this.vipAllowed = vipAllowed;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        z4.u_2 coroutineScope = (z4.u_2) scope;
        return ((FindPlayableContent) l((f4.c_2) continuation, coroutineScope)).p(b4.p_2.a);
    }

    /**
     * The copy keeps the same owner, ids, exclusion set and VIP flag; only the continuation
     * changes.
     */
    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        Set excludedIds = this.excludedIds;
        boolean vipAllowed = this.vipAllowed;
        return new FindPlayableContent(owner, continuation, journeyId, unitId, excludedIds, vipAllowed);
    }

    @Override
    public final Object p(Object result) {
        Q2.g_2.B(result);
        c4.o_2 units = c4.p_2.d0(owner.repository.getLoc().getJourneyUnits(journeyId, unitId));
        LambdaDispatcher mapper = new LambdaDispatcher(23);
        w4.o_2 identity = w4.o_2.i;
        w4.c_2 sequence = new w4.c_2(units, mapper);
        w4.h_2 iterator = new w4.h_2(sequence);
        // First published item that is not excluded and is either accessible or an approved VIP release.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Content content = (Content) next;
            // Unpublished items are skipped before the exclusion set is checked. In the access
            // test, && binds tighter than ||, so an accessible item passes whatever its VIP fields
            // hold; any other item needs vip true, vipAllowed true and release_status
            // approved_vip, all together. Example: a published, non-excluded, inaccessible VIP
            // item marked approved_vip is returned when vipAllowed is true and skipped when it is
            // false.
            if (content.getPublished()) {
                String id = content.getId();
                if (!excludedIds.contains(id) && (ContentAccess.INSTANCE.isAccessible(content)
                        || content.getVip() && vipAllowed && TextHelpers.hasDataValue(content, "release_status", "approved_vip"))) {
                    return next;
                }
            }
        }
        // Reached when the sequence is empty or no item qualifies.
        return null;
    }
}
