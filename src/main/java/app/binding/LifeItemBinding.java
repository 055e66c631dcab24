/*
 * Binds the life item layout: a LinearLayout root with a title, a subtitle and a nested
 * RecyclerView. inflate creates the tree and hands the root to bind, which resolves the three
 * views by id and keeps them in final fields. Callers then fill the texts and set up the inner
 * list through those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class LifeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lifeItemRv;

  @NonNull
  public final TextView lifeItemSubtitle;

  @NonNull
  public final TextView lifeItemTitle;

  private LifeItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lifeItemRv,
      @NonNull TextView lifeItemSubtitle, @NonNull TextView lifeItemTitle) {
    this.rootView = rootView;
    this.lifeItemRv = lifeItemRv;
    this.lifeItemSubtitle = lifeItemSubtitle;
    this.lifeItemTitle = lifeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.life_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order decides which id is reported: a layout missing both subtitle and title reports
    // only life_item_subtitle, because that lookup runs first.
    missingId: {
      id = R.id.life_item_rv;
      RecyclerView lifeItemRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemRv == null) {
        break missingId;
      }

      id = R.id.life_item_subtitle;
      TextView lifeItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.life_item_title;
      TextView lifeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeItemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root type shows up only after all three
      // children were found.
      return new LifeItemBinding((LinearLayout) rootView, lifeItemRv, lifeItemSubtitle,
          lifeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
