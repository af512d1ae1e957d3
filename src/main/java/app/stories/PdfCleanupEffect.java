/*
 * When the effect is disposed and keepFile is false, deletes the cached file pdf-<wordId>.pdf from
 * the context's cache directory. With keepFile true it does nothing.
 */
package app.stories;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import app.util.TextHelpers;

import java.io.File;

public final class PdfCleanupEffect implements DisposableEffectResult {
    public final boolean keepFile;
    public final Context context;
    public final String wordId;

    public PdfCleanupEffect(boolean keepFile, Context context, String wordId) {
        this.keepFile = keepFile;
        this.context = context;
        this.wordId = wordId;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        if (!this.keepFile) {
            // Example: wordId "w7" deletes cacheDir/pdf-w7.pdf. File.delete returns false rather
            // than throwing when the file is absent, and the result is ignored here.
            new File(this.context.getCacheDir(), TextHelpers.appendStrings(new StringBuilder("pdf-"), this.wordId, ".pdf")).delete();
        }
    }
}
