package app.flow;

import p9.p;

public final class BlockFlow<T> extends BaseFlow<T> {
    public BlockFlow(p<? super FlowCollector<? super T>, ? super i9.d_2<? super f9.g_2>, ? extends Object> block) {
        // The unchecked cast only drops the wildcards; the block itself is stored unchanged.
        this.block = (p<FlowCollector<? super T>, i9.d_2<? super f9.g_2>, Object>) (p) block;
    }

    public final p<FlowCollector<? super T>,
    i9.d_2<? super f9.g_2>,
    Object> block;
}
