// Stands in for the ads SDK's adapter creator.
package u4;

public final class bz {
}
