package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * Binds addtion_include_layout, which is also bound from OrderDetailInfoBinding through its
 * include.
 */
public final class AdditionIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView additionRecyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * Same view as {@link #container}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout additionLayout;

  /**
   * Same view as {@link #additionRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView additionRecycler;

  /**
   * Same view as {@link #additionRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView additionList;

  private AdditionIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView additionRecyclerView, @NonNull LinearLayout container,
      @NonNull LinearLayout additionLayout,
      @NonNull RecyclerView additionRecycler,
      @NonNull RecyclerView additionList) {
    this.rootView = rootView;
    this.additionRecyclerView = additionRecyclerView;
    this.container = container;
    this.additionLayout = additionLayout;
    this.additionRecycler = additionRecycler;
    this.additionList = additionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled addtion here, while the class and its field use addition.
    View root = inflater.inflate(R.layout.addtion_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addition_recyclerView;
      RecyclerView additionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionRecyclerView == null) {
        break missingId;
      }

      // container is the root itself, so no lookup is needed and a missing-id error can never name
      // it.
      LinearLayout container = (LinearLayout) rootView;

      // The root must be a LinearLayout; the same object is passed both as the root and as
      // container.
      return new AdditionIncludeBinding((LinearLayout) rootView, additionRecyclerView, container,
          container, additionRecyclerView, additionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
