// Stands in for the ads SDK's own immutable byte string, as CommonUtils.escapeString reads it:
// size() is its length, byteAt(i) its byte at i.
package com.google.android.gms.internal.ads;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public int byteAt(int i) {
        return bytes[i];
    }
}
