/*
 * Reads one field of the captured profile on demand and passes it through L.b_2.q: variant 0 reads
 * the name, and every other variant reads the theme.
 */
package app.stories;

import com.alrerio.app.domain.Profile;

public final class ProfileFieldSupplier implements p4.a_2 {
    public final int variant;
    public final Profile profile;

    public ProfileFieldSupplier(int i, Profile profile) {
        this.variant = i;
        this.profile = profile;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return L.b_2.q(this.profile.getName());
            default:
                return L.b_2.q(this.profile.getTheme());
        }
    }
}
