/*
 * Pushes a batch of file paths into the Android media store over one MediaScannerConnection.
 * startScan stores the paths and connects. onMediaScannerConnected then submits each path with a
 * MIME type looked up from its extension. onScanCompleted counts the replies until every path is
 * done, then disconnects, resets the count and notifies the optional listener. A new batch can
 * start only while the connection is closed.
 */
package media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.List;

/**
 * 媒体库扫描工具
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
  private MediaScannerConnection connection;
  private MediaScanListener listener;
  private String[] paths;

  private int scannedCount = 0;// 已经扫描的文件数量

  public MediaScanner(Context context) {
    this(context, null);
  }

  public MediaScanner(Context context, MediaScanListener listener) {
    // The application context is used so the connection does not keep the caller's context.
    this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
    this.listener = listener;
  }

  /**
   * 判断扫描任务进行状态
   *
   * @return true 表示处于扫描状态
   */
  public boolean isConnected() {
    return connection.isConnected();
  }

  /**
   * 扫描单个文件
   *
   * @param path 要扫描文件的文件路径
   */
  public void scanFile(String path) {
    startScan(new String[]{path});
  }

  /**
   * 扫描批量文件
   */
  public void scanFiles(List<String> files) {
    String[] paths = files.toArray(new String[files.size()]);
    startScan(paths);
  }

  public void startScan(String[] paths) {
    if (isConnected()) {
      // Throws while a batch is running, because the paths and the counter belong to that batch.
      throw new RuntimeException("The scanner is running.");
    }
    this.paths = paths;
    connection.connect();
  }

  @Override
  public void onMediaScannerConnected() {
    // An empty or missing path list is closed here, because no onScanCompleted will
    // arrive to disconnect it.
    if (paths == null || paths.length <= 0) {
      connection.disconnect();
      return;
    }
    for (String path : paths) {
      String fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
      connection.scanFile(path, mimeType);
    }
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
    if (listener != null) {
      listener.onFileScanned(path, uri);
    }
    scannedCount++;
    // With three paths, the third completion closes the connection and resets the count for the
    // next batch.
    if (scannedCount == paths.length) {// 说明扫描已经完成
      connection.disconnect();
      scannedCount = 0;
      if (listener != null) {
        listener.onAllFilesScanned(paths);
      }
    }
  }
}
