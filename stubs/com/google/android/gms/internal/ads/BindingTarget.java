// Stands in for the target that CommonUtils.bindText and bindLabel bind a string to: setText()
// takes a text, setLabel() a label with its kind.
package com.google.android.gms.internal.ads;

public interface BindingTarget {
    void setText(String text);

    void setLabel(String label, int kind);
}
