/*
 * Coroutine block that makes a named PDF available in the app cache directory and returns its
 * File. If the final file already exists, it is returned with no network call. Otherwise the body
 * fetched from url is streamed into a .tmp file and renamed to the final name only after the whole
 * copy succeeds, so a partial download never sits under the .pdf name. Any failure deletes the
 * temporary file and is rethrown. g returns the File that p produces instead of discarding it.
 */
package app.stories;

import android.content.Context;
import app.util.TextHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.util.TextHelpers;

public final class PdfDownloader extends h4.i_2 implements p4.e_2 {
    public final Context context;
    public final String fileName;
    public final String url;

    public PdfDownloader(Context context, String str, String str2, f4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
        this.url = str2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z4.u_2 scope = (z4.u_2) obj;
        return ((PdfDownloader) l((f4.c_2) obj2, scope)).p(b4.p_2.a);
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object obj) {
        return new PdfDownloader(this.context, this.fileName, this.url, continuation);
    }

    // Downloads the PDF once into the cache directory through a temporary file, limited to 25 MB.
    @Override
    public final Object p(Object obj) {
        try {
            Object suspended = g4.a_2.COROUTINE_SUSPENDED;
            Q2.g_2.B(obj);
            // The path is built with TextHelpers.appendStrings from "pdf-", fileName and ".pdf",
            // so calls with the same fileName share one cached copy whatever their url.
            File file = new File(this.context.getCacheDir(), TextHelpers.appendStrings(new StringBuilder("pdf-"), this.fileName, ".pdf"));
            if (file.exists()) {
                return file;
            }
            File tempFile = new File(this.context.getCacheDir(), "pdf-" + this.fileName + ".tmp");
            I4.D_2 response;
            // If building or running the request throws, the temporary file is deleted before the
            // error is rethrown; no response exists yet to close.
            try {
                I4.x_2 client = new I4.x_2();
                D1.b_2 builder = new D1.b_2();
                builder.I(this.url);
                I1.e_2 request = builder.k();
                response = new M4.i_2(client, request).f();
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            try {
                try {
                    if (!response.b()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    I4.G body = response.o;
                    if (body == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Rejects a declared length above 26214400 bytes (25 × 1024 × 1024) before any
                    // data is read.
                    if (body.b() > 26214400L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    InputStream input = body.j().b0();
                    try {
                        FileOutputStream output = new FileOutputStream(tempFile);
                        try {
                            // The running total is checked again while copying, so the declared
                            // length is not the only guard. If every read fills the 8192-byte
                            // buffer, 3200 reads reach exactly 26214400 bytes and one more byte
                            // throws.
                            byte[] buffer = new byte[8192];
                            int read = input.read(buffer);
                            int total = 0;
                            while (read != -1) {
                                total += read;
                                if (total > 26214400) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                output.write(buffer, 0, read);
                                read = input.read(buffer);
                            }
                        } catch (Throwable e) {
                            // On failure the stream and the error go to Q2.h_2.g before the error
                            // is rethrown; on success the stream is closed explicitly below. Input
                            // and response follow the same pattern.
                            Q2.h_2.g(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        Q2.h_2.g(input, e);
                        throw e;
                    }
                    input.close();
                } catch (Throwable e) {
                    Q2.h_2.g(response, e);
                    throw e;
                }
                response.close();
                // The rename happens only after output, input and response are closed, so the
                // final file holds the complete copy. A failed rename throws, and the outer
                // handler deletes the temp file.
                if (!tempFile.renameTo(file)) {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            tempFile.delete();
            return file;
        } catch (Throwable undeclared) {
            // Any Throwable, including a checked I/O exception, is rethrown as is through
            // sneakyThrow, since p declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to E is erased at run time, so the throwable leaves unchanged without wrapping. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
