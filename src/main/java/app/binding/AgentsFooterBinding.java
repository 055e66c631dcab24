/*
 * Binds the footer layout's two children, a RecyclerView and a title text, into final fields.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind checks
 * each id in turn and either returns a binding with both views set or throws naming the first
 * missing id. Callers then reach the tree through getRoot and the public fields.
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

public final class AgentsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agentsDetailRv;

  @NonNull
  public final TextView agentsTagTitle;

  private AgentsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agentsDetailRv, @NonNull TextView agentsTagTitle) {
    this.rootView = rootView;
    this.agentsDetailRv = agentsDetailRv;
    this.agentsTagTitle = agentsTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agents_footer_layout, parent, false);
    // Adding after an unattached inflate gives the same tree as attaching during inflation. A null
    // parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: if both views are missing, only agents_detail_rv is
      // reported.
      id = R.id.agents_detail_rv;
      RecyclerView agentsDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (agentsDetailRv == null) {
        break missingId;
      }

      id = R.id.agents_tag_title;
      TextView agentsTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentsTagTitle == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails with ClassCastException, but only after
      // both children were found.
      return new AgentsFooterBinding((LinearLayout) rootView, agentsDetailRv, agentsTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
