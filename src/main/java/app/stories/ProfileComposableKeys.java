/*
 * Builds seven T.d_2 values once during class loading, each pairing a fixed integer with a
 * ContentSlot or LabelRenderer constant and false. The header, avatar, tab and footer keys use
 * ContentSlot, while the name, bio and stats keys use LabelRenderer. The fields are final, so
 * every reader gets the same object for a given key after initialization.
 */
package app.stories;

public abstract class ProfileComposableKeys {
    public static final T.d_2 profileHeaderKey;
    public static final T.d_2 profileAvatarKey;
    public static final T.d_2 profileNameKey;
    public static final T.d_2 profileBioKey;
    public static final T.d_2 profileStatsKey;
    public static final T.d_2 profileTabKey;
    public static final T.d_2 profileFooterKey;

    static {
        ContentSlot contentSlot = ContentSlot.PROFILE_HEADER;
        profileHeaderKey = new T.d_2(393667948, contentSlot, false);
        ContentSlot contentSlot2 = ContentSlot.PROFILE_AVATAR;
        profileAvatarKey = new T.d_2(-1328668551, contentSlot2, false);
        LabelRenderer labelRenderer = LabelRenderer.PROFILE_NAME;
        profileNameKey = new T.d_2(2098930969, labelRenderer, false);
        LabelRenderer labelRenderer2 = LabelRenderer.PROFILE_BIO;
        profileBioKey = new T.d_2(-1968252208, labelRenderer2, false);
        LabelRenderer labelRenderer3 = LabelRenderer.PROFILE_STATS;
        profileStatsKey = new T.d_2(178314257, labelRenderer3, false);
        ContentSlot contentSlot3 = ContentSlot.PROFILE_TAB;
        profileTabKey = new T.d_2(774444457, contentSlot3, false);
        ContentSlot contentSlot4 = ContentSlot.PROFILE_FOOTER;
        profileFooterKey = new T.d_2(-1635323808, contentSlot4, false);
    }
}
