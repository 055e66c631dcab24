/*
 * Binds select_area_code_act: a RelativeLayout root containing a RecyclerView, an ImageView under
 * id close and two TextViews. bind looks up area_rv, close, text1 and text2 in that order. It
 * either returns a binding with all four set or throws a NullPointerException naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private SelectAreaCodeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView areaRv,
      @NonNull ImageView close, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.areaRv = areaRv;
    this.close = close;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives only layout params; the addView below attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_area_code_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the one to report.
    int id;
    // A break at any lookup jumps to the throw with id still set, so if both close and text2 are
    // missing only close is named.
    missingId: {
      id = R.id.area_rv;
      RecyclerView areaRv = ViewBindings.findChildViewById(rootView, id);
      if (areaRv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 is looked up by the id constant from androidx.loader's R class rather than this
      // app's R, so the view must carry that exact id to be found, and the same constant is what
      // the error message resolves if it is absent.
      id = androidx.loader.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SelectAreaCodeBinding((RelativeLayout) rootView, areaRv, close, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
