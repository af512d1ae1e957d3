/*
 * Coroutine block that pops the navigation back stack once the current profile has a phone. p
 * reads the profile from the UI state. With no profile, a null phone, or a phone for which
 * x4.h_2.j0 returns true, it leaves navigation alone, and it finishes in one step.
 */
package app.stories;

import com.alrerio.app.domain.Profile;

public final class PhoneCheckCoroutine extends h4.i_2 implements p4.e_2 {
    public final UiState state;
    public final androidx.navigation.NavHostController navController;

    public PhoneCheckCoroutine(UiState uiState, androidx.navigation.NavHostController navController, f4.c_2 continuation) {
        super(2, continuation);
        this.state = uiState;
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z4.u_2 scope = (z4.u_2) obj;
        PhoneCheckCoroutine phoneCheckCoroutine = (PhoneCheckCoroutine) l((f4.c_2) obj2, scope);
        b4.p_2 f = b4.p_2.a;
        phoneCheckCoroutine.p(f);
        return f;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object obj) {
        return new PhoneCheckCoroutine(this.state, this.navController, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(obj);
        Profile profile = this.state.getProfile();
        // A missing profile is treated like a missing phone, so no navigation happens.
        String phone = profile != null ? profile.getPhone() : null;
        if (phone != null && !x4.h_2.j0(phone)) {
            this.navController.popBackStack();
        }
        return b4.p_2.a;
    }
}
