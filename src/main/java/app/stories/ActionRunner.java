/*
 * Runs one of four actions chosen by variant, reading its operands from four untyped fields that
 * each branch casts to the types it needs. Variant 0 stores a string into one state holder and
 * switches another to visible, variant 1 calls StoryScreens.openStory, and variant 2 sets a
 * visibility state false and may start a view Intent. Any other value increases a counter and then
 * calls ArenaPronounceKt.advance. If a field holds a type other than the one its branch casts to,
 * a ClassCastException is thrown when a() runs, not at construction.
 */
package app.stories;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import arena.ArenaPronounceKt;
import app.util.TextHelpers;
import com.alrerio.app.domain.SponsorAd;
import com.alrerio.app.domain.AlrerioStory;

import java.util.List;
import java.util.Set;

public final class ActionRunner implements p4.a_2 {
    public final int variant;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant to 2 and places the operands where case 2 reads them: the sponsor display in
     * first, the context in fourth, the visibility state in second and the error state in third.
     */
    public ActionRunner(SponsorDisplay first, Context fourth, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third) {
        variant = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Generic form: the operands land in first to fourth in argument order, and the caller picks
     * the branch; any variant other than 0, 1 or 2 falls to the default branch.
     */
    public ActionRunner(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every branch returns b4.p_2.a, so the work is done only through side effects on the passed
     * objects.
     */
    @Override
    public final Object a() {
        b4.p_2 unit = b4.p_2.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // second is cleared to null before third takes the string from first, and only after
            // that is fourth made visible through StoryScreens.setVisible.
            case 0:
                {
                    ((androidx.compose.runtime.MutableState) second).setValue(null);
                    ((androidx.compose.runtime.MutableState) third).setValue((String) first);
                    StoryScreens.setVisible((androidx.compose.runtime.MutableState) fourth, true);
                    return unit;
                }
            case 1:
                // openStory's argument order differs from the field order: the story comes from
                // first but is passed last.
                StoryScreens.openStory((LessonViewModel) second, (Set) third, (p4.c_2) fourth, (AlrerioStory) first);
                return unit;
            case 2:
                {
                    // Hide the sponsor and open its target while it is still shown.
                    Context context = (Context) fourth;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) second;
                    Boolean hidden = Boolean.FALSE;
                    // Visibility is set false before the deadline check, so the sponsor is hidden
                    // even when its target is not opened.
                    visibleState.setValue(hidden);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Example: with a deadline of 5000 and an elapsedRealtime of 4999, the target
                    // may open; at 5000 or later nothing launches and the error state keeps its
                    // old value.
                    SponsorDisplay sponsorDisplay = (SponsorDisplay) first;
                    // elapsedRealtime counts from boot, including sleep, so deadline must be on
                    // the same clock.
                    if (elapsedRealtime < sponsorDisplay.deadline) {
                        SponsorAd ad = sponsorDisplay.ad;
                        // The target is opened only when normalizeSponsorTarget returns non-null.
                        if (SponsorTargetsKt.normalizeSponsorTarget(ad.getTarget()) != null) {
                            try {
                                // normalizeSponsorTarget only gates this launch; the Intent is
                                // built from the raw ad.getTarget() string with the BROWSABLE
                                // category added. A successful start resets the error state to
                                // false, and any exception from startActivity sets it true. When
                                // normalizeSponsorTarget returns null, the error state is left
                                // unchanged.
                                context.startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse(ad.getTarget())).addCategory("android.intent.category.BROWSABLE"));
                                errorState.setValue(hidden);
                            } catch (Exception e) {
                                errorState.setValue(Boolean.TRUE);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    L.d0_2 counter = (L.d0_2) first;
                    // The counter is increased by one before advance runs, and advance receives
                    // that same counter object together with second, third and fourth.
                    TextHelpers.addToValue(counter, 1);
                    ArenaPronounceKt.advance((List) second, (p4.f_2) third, (L.d0_2) fourth, counter);
                    return unit;
                }
        }
    }
}
