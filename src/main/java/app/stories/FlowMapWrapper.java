package app.stories;

/**
 * Flow that wraps an upstream. Mode 0 collects through collector kind 0, and every other mode uses
 * kind 3.
 */
public final class FlowMapWrapper implements flows.FlowSource {
    public final int mode;
    public final flows.FlowSource upstream;

    public FlowMapWrapper(flows.FlowSource upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    // Collects the upstream through a FlowMapCollector of the matching kind.
    @Override
    public final Object collect(flows.FlowSink sink, continuations.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object object = this.upstream.collect(new FlowMapCollector(sink, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends. Any other
                // result means collection has finished and is reported as Unit.
                return object == intrinsics.SuspendMarker.COROUTINE_SUSPENDED ? object : base.Unit.INSTANCE;
            }
            default: {
                Object object = this.upstream.collect(new FlowMapCollector(sink, 3), continuation);
                return object == intrinsics.SuspendMarker.COROUTINE_SUSPENDED ? object : base.Unit.INSTANCE;
            }
        }
    }
}
