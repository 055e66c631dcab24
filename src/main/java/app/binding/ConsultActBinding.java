/*
 * Gives typed access to the views of the consult layout under a RelativeLayout root. Among them
 * are an input field, a list, a scroll container and an animated GIF view from the droidsonroids
 * library. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * resolves seven ids in a fixed order, and the first one not found stops the search and becomes an
 * exception naming that id. A binding object therefore exists only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

import pl.droidsonroids.gif.GifImageView;

public final class ConsultActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText consultEdit;

  @NonNull
  public final RecyclerView consultRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final GifImageView topGif;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ConsultActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout bottomLayout, @NonNull EditText consultEdit,
      @NonNull RecyclerView consultRv, @NonNull NestedScrollView scrollView,
      @NonNull TextView submit, @NonNull GifImageView topGif) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.consultEdit = consultEdit;
    this.consultRv = consultRv;
    this.scrollView = scrollView;
    this.submit = submit;
    this.topGif = topGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot in a
    // container, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the inflater
    // still uses parent to create layout params.
    View root = inflater.inflate(R.layout.consult_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs. Each lookup writes its id into id before searching,
    // and a break jumps past the return with id naming the view that failed.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.consult_edit;
      EditText consultEdit = ViewBindings.findChildViewById(rootView, id);
      if (consultEdit == null) {
        break missingId;
      }

      id = R.id.consult_rv;
      RecyclerView consultRv = ViewBindings.findChildViewById(rootView, id);
      if (consultRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_gif;
      // If the view under top_gif is not a GifImageView, the generic lookup's implicit cast throws
      // ClassCastException rather than the missing-view error.
      GifImageView topGif = ViewBindings.findChildViewById(rootView, id);
      if (topGif == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a wrong root
      // type surfaces last.
      return new ConsultActBinding((RelativeLayout) rootView, backImage, bottomLayout, consultEdit,
          consultRv, scrollView, submit, topGif);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
