/*
 * Creates eight T.d_2 values once in the static initializer, each pairing a fixed integer with one
 * of the settings ContentSlot constants and false. Unlike the feed and profile key sets, every
 * entry here uses ContentSlot and none uses LabelRenderer. The fields are final and read directly
 * by callers, so each reader gets the same object for a given key.
 */
package app.stories;

public abstract class SettingsComposableKeys {
    public static final T.d_2 settingsHeaderKey;
    public static final T.d_2 settingsToggleKey;
    public static final T.d_2 settingsRowKey;
    public static final T.d_2 settingsDividerKey;
    public static final T.d_2 settingsFooterKey;
    public static final T.d_2 settingsActionKey;
    public static final T.d_2 settingsLinkKey;
    public static final T.d_2 settingsIconKey;

    static {
        ContentSlot contentSlot = ContentSlot.SETTINGS_HEADER;
        settingsHeaderKey = new T.d_2(-556494588, contentSlot, false);
        ContentSlot contentSlot2 = ContentSlot.SETTINGS_TOGGLE;
        settingsToggleKey = new T.d_2(-970663000, contentSlot2, false);
        ContentSlot contentSlot3 = ContentSlot.SETTINGS_ROW;
        settingsRowKey = new T.d_2(786683861, contentSlot3, false);
        ContentSlot contentSlot4 = ContentSlot.SETTINGS_DIVIDER;
        settingsDividerKey = new T.d_2(1094404664, contentSlot4, false);
        ContentSlot contentSlot5 = ContentSlot.SETTINGS_FOOTER;
        settingsFooterKey = new T.d_2(-621789599, contentSlot5, false);
        ContentSlot contentSlot6 = ContentSlot.SETTINGS_ACTION;
        settingsActionKey = new T.d_2(-810081292, contentSlot6, false);
        ContentSlot contentSlot7 = ContentSlot.SETTINGS_LINK;
        settingsLinkKey = new T.d_2(1870465674, contentSlot7, false);
        ContentSlot contentSlot8 = ContentSlot.SETTINGS_ICON;
        settingsIconKey = new T.d_2(-987991113, contentSlot8, false);
    }
}
