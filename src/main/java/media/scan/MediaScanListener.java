/*
 * Callbacks that a MediaScanner reports: one for each scanned file, then one for the whole batch.
 */
package media.scan;

import android.net.Uri;

/**
 * 媒体库扫描接口。
 */
public interface MediaScanListener {
  void onFileScanned(String path, Uri uri);

  void onAllFilesScanned(String[] paths);
}
