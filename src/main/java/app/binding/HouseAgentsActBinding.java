/*
 * Wraps the house_agents_act layout, whose root is a WindowView, and exposes its one required
 * child, a RecyclerView, as rentInfoList. inflate builds the tree and calls bind. bind finds the
 * list under R.id.rent_info_rv and throws a NullPointerException naming that ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class HouseAgentsActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final RecyclerView rentInfoList;

  private HouseAgentsActBinding(@NonNull WindowView rootView,
      @NonNull RecyclerView rentInfoList) {
    this.rootView = rootView;
    this.rentInfoList = rentInfoList;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseAgentsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseAgentsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attaching is
    // requested, it is done separately by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.house_agents_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseAgentsActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rent_info_rv;
      RecyclerView rentInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoList == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a WindowView; a root of any other class throws
      // ClassCastException here.
      return new HouseAgentsActBinding((WindowView) rootView, rentInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
