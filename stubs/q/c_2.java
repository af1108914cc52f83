// Stands in for the card padding rules CommonUtils.setRadius applies: the shadow size on each side,
// plus, when corners count, the gap a rounded corner leaves along its diagonal; the shadow falls
// below the card, so the vertical padding adds half the shadow again.
package q;

public final class c_2 {
    public static float a(float radius, float shadowSize, boolean corners) {
        return shadowSize + (corners ? (float) (radius * (1 - Math.sqrt(0.5))) : 0f);
    }

    public static float b(float radius, float shadowSize, boolean corners) {
        return a(radius, shadowSize, corners) + shadowSize / 2;
    }
}
