// Stands in for the ads SDK's own binding that CommonUtils.bindLabel makes: it gives the target a
// label of a kind.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class LabelBinding implements Consumer<BindingTarget> {
    private final String label;
    private final int kind;

    public LabelBinding(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void accept(BindingTarget target) {
        target.setLabel(label, kind);
    }
}
