// Stands in for the ads SDK's initialisation status.
package u4;

public final class vq1 {
}
