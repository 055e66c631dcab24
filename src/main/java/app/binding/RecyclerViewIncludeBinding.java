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
import com.velmenix.bonny.widget.pullrefresh.XpullDownView;

/**
 * The root view also serves as pullRefreshView, so both fields refer to the same XpullDownView.
 */
public final class RecyclerViewIncludeBinding implements ViewBinding {
  @NonNull
  private final XpullDownView rootView;

  /**
   * 用于刷新加载更多
   */
  @NonNull
  public final XpullDownView pullRefreshView;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Same view as {@link #pullRefreshView}, under the name the code reads it by.
   */
  @NonNull
  public final XpullDownView pullDownView;

  /**
   * Same view as {@link #pullRefreshView}, under the name the code reads it by.
   */
  @NonNull
  public final XpullDownView pullRefresh;

  /**
   * Same view as {@link #xRecyclerView}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same view as {@link #pullRefreshView}, under the name the code reads it by.
   */
  @NonNull
  public final XpullDownView refreshLayout;

  private RecyclerViewIncludeBinding(@NonNull XpullDownView rootView,
      @NonNull XpullDownView pullRefreshView, @NonNull RecyclerView xRecyclerView,
      @NonNull XpullDownView pullDownView,
      @NonNull XpullDownView pullRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull XpullDownView refreshLayout) {
    this.rootView = rootView;
    this.pullRefreshView = pullRefreshView;
    this.xRecyclerView = xRecyclerView;
    this.pullDownView = pullDownView;
    this.pullRefresh = pullRefresh;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public XpullDownView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewIncludeBinding bind(@NonNull View rootView) {
    // The root is itself the pull refresh view, so it is cast rather than looked up. A root of a
    // different type throws ClassCastException here.
    XpullDownView pullRefreshView = (XpullDownView) rootView;

    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // xRecyclerView is the only child that has to be found. Its absence is reported by resource
      // name.
      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // rootView and pullRefreshView are passed as the same object.
      return new RecyclerViewIncludeBinding((XpullDownView) rootView, pullRefreshView, xRecyclerView
          ,
          pullRefreshView, pullRefreshView, xRecyclerView, pullRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
