/*
 * Flow adapter that does nothing until collect, which then subscribes to the wrapped upstream with
 * a SettingsFlowMapper placed around the caller's sink; mode 0 maps to kind 0, and every other
 * mode value behaves alike as kind 3.
 */
package app.stories;

public final class FlowMapWrapper implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowMapWrapper(kotlinx.coroutines.flow.Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    // Collects the upstream through a SettingsFlowMapper of the matching kind.
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector sink, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object object = this.upstream.collect(new SettingsFlowMapper(sink, 0), continuation);
                // Passes the suspension marker back unchanged so the caller suspends too; any
                // completed result is reported as Unit.
                return object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
            }
            default: {
                Object object = this.upstream.collect(new SettingsFlowMapper(sink, 3), continuation);
                return object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
            }
        }
    }
}
