package app.sections;

import androidx.compose.runtime.Composer;
import app.stories.LessonViewModel;
import app.stories.SponsorBannerKt;

/** The screens' sponsor slots as SectionHeaderContent calls them in compiled form. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    /** SponsorBanner(viewModel, slot) of SponsorBanner.kt: the banner of a screen's slot (profile, classroom, home, arena). */
    public static void SectionHeader(int changed, LessonViewModel viewModel, Composer composer, String slot) {
        SponsorBannerKt.SponsorBanner(viewModel, slot, composer, changed);
    }
}
