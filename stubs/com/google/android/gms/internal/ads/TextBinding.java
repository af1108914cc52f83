// Stands in for the ads SDK's own binding that CommonUtils.bindText makes: it gives the target its
// text.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class TextBinding implements Consumer<BindingTarget> {
    private final String text;

    public TextBinding(String text) {
        this.text = text;
    }

    @Override
    public void accept(BindingTarget target) {
        target.setText(text);
    }
}
