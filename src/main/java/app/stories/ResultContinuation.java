/*
 * Stores the result handed to p, sets the top bit of label, and calls mapper.c again with itself
 * as the continuation.
 */
package app.stories;

public final class ResultContinuation extends h4.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowMapper mapper;

    public ResultContinuation(SettingsFlowMapper mapper, f4.c_2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The bit is OR-ed in, so the lower bits stay: a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        return mapper.c(null, this);
    }
}
