/*
 * Composable body with two variants that depend on an optional note. Variant 0 picks one title
 * string when note is null and another when it is set, then hands it to I.r2.b. Any other variant
 * shows a star for the note's pinned flag. A pinned note gets the ArrowIcons star and the accent
 * tint; an unpinned note gets an outlined star, built once and kept in IconCache.starBorder, and
 * the muted tint. Both variants skip through skipToGroupEnd when the flags say nothing changed.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.IconCache;
import com.alrerio.app.domain.AlrerioNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteIconContent implements Function2 {
    public final int variant;
    /**
     * May be null for variant 0. The other variant calls getPinned on it with no null check, so
     * that variant needs a non-null note.
     */
    public final AlrerioNote note;

    public NoteIconContent(AlrerioNote note, int variant) {
        this.variant = variant;
        this.note = note;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        AlrerioNote note = this.note;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Same skip test as the other variant: when the low two bits equal 2 and the
                // composer is skipping, the previous output is kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text;
                    if (note == null) {
                        text = "یادداشت جدید";
                    } else {
                        text = "ویرایش یادداشت";
                    }
                    I.r2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector icon;
                    // getPinned is read twice, once to choose the icon here and once to choose the
                    // tint below.
                    if (note.getPinned()) {
                        icon = ArrowIcons.buildStarIcon();
                    } else {
                        icon = IconCache.starBorder;
                        // Build the outlined star once and cache it.
                        if (icon == null) {
                            k0.e_2 builder = new k0.e_2("Filled.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = k0.G.a;
                            e0.L_2 fill = new e0.L_2(e0.p_2.b);
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // First closed subpath: the outer star outline, starting at (22, 9.24)
                            // and returning there.
                            path.moveTo(22.0F, 9.24F);
                            path.lineToRelative(-7.19F, -0.62F);
                            path.lineTo(12.0F, 2.0F);
                            path.lineTo(9.19F, 8.63F);
                            path.lineTo(2.0F, 9.24F);
                            path.lineToRelative(5.46F, 4.73F);
                            path.lineTo(5.82F, 21.0F);
                            path.lineTo(12.0F, 17.27F);
                            path.lineTo(18.18F, 21.0F);
                            path.lineToRelative(-1.63F, -7.03F);
                            path.lineTo(22.0F, 9.24F);
                            path.close();
                            // Second closed subpath: a smaller star inside the first, starting and
                            // ending at (12, 15.4).
                            path.moveTo(12.0F, 15.4F);
                            path.lineToRelative(-3.76F, 2.27F);
                            path.lineToRelative(1.0F, -4.28F);
                            path.lineToRelative(-3.32F, -2.88F);
                            path.lineToRelative(4.38F, -0.38F);
                            path.lineTo(12.0F, 6.1F);
                            path.lineToRelative(1.71F, 4.04F);
                            path.lineToRelative(4.38F, 0.38F);
                            path.lineToRelative(-3.32F, 2.88F);
                            path.lineToRelative(1.0F, 4.28F);
                            path.lineTo(12.0F, 15.4F);
                            path.close();
                            k0.e_2.a(builder, path.getNodes(), fill);
                            icon = builder.b();
                            IconCache.starBorder = icon;
                        }
                    }
                    long tint;
                    if (note.getPinned()) {
                        // Each branch opens a replaceable group with its own key, and both close
                        // at the shared endReplaceableGroup. Flipping pinned therefore swaps the
                        // group rather than misaligning the composer's slots.
                        composer2.startReplaceableGroup(-52999857);
                        tint = ((ThemeColors) composer2.consume(ColorSchemeKey.INSTANCE)).accent;
                    } else {
                        composer2.startReplaceableGroup(-52998538);
                        tint = ((ThemeColors) composer2.consume(ColorSchemeKey.INSTANCE)).muted;
                    }
                    composer2.endReplaceableGroup();
                    // The chosen icon, a fixed label string and the chosen tint go to I.z0_2.a.
                    I.z0_2.a(icon, "پین", null, tint, composer2, 48, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
