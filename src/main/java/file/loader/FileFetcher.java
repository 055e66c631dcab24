/*
 * Wraps a File as a Glide resource that yields that same file.
 */
package file.loader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileFetcher extends SimpleResource<File> {
  public FileFetcher(File file) {
    super(file);
  }
}
