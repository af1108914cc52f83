// Stands in for the immutable byte string CommonUtils.escapeString reads: o() is its length,
// j(i) its byte at i.
package u4;

public final class kb2 {
    private final byte[] bytes;

    public kb2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int o() {
        return bytes.length;
    }

    public int j(int i) {
        return bytes[i];
    }
}
