// Stands in for the ads SDK's settings: a flag reads as its default value.
package o3;

import u4.jp;

public final class w_2 {
    public static final w_2 d = new w_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(jp flag) {
            return flag.defaultValue;
        }
    }
}
