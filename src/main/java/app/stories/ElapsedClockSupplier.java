/*
 * Returns the Android elapsed-realtime clock in milliseconds plus a fixed offset, boxed as a Long.
 * For example, a clock of 5000 and an offset of 2000 give 7000. Both variants compute the same
 * value.
 */
package app.stories;

import android.os.SystemClock;

public final class ElapsedClockSupplier implements p4.a_2 {
    public final int variant;
    public final long offset;

    public ElapsedClockSupplier(int i, long j) {
        this.variant = i;
        this.offset = j;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return Long.valueOf(SystemClock.elapsedRealtime() + this.offset);
            default:
                return Long.valueOf(SystemClock.elapsedRealtime() + this.offset);
        }
    }
}
