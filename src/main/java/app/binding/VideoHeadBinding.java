/*
 * Binds video_head_layout and exposes its LinearLayout root and the single TinyVideo child under
 * jz_video. bind has one lookup, so it either returns a binding with jzVideo set or throws a
 * NullPointerException naming jz_video.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.TinyVideo;

public final class VideoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TinyVideo jzVideo;

  private VideoHeadBinding(@NonNull LinearLayout rootView, @NonNull TinyVideo jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives only layout params; the addView below attaches the
    // view and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // Even with one lookup, the labeled block routes a missing view to the named error instead of
    // leaving jzVideo null.
    missingId: {
      id = R.id.jz_video;
      TinyVideo jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VideoHeadBinding((LinearLayout) rootView, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
