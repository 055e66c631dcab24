/*
 * An empty holder class; its private constructor prevents instances.
 */
package media.scan;

public final class MediaScanUtils {
    private MediaScanUtils() {
    }
}
