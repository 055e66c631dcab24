/*
 * Implements Glide's ResourceDecoder from File to File: decode ignores the width, height and
 * options and wraps the model in a FileFetcher, and handles accepts every file with any options.
 */
package file.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Hands a File to Glide unchanged, wrapped as a resource.
 */
public class FileLoader implements ResourceDecoder<File, File> {
  @Override
  public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
    return new FileFetcher(model);
  }

  @Override
  public boolean handles(@NonNull File model, @NonNull Options options) {
    return true;
  }
}
