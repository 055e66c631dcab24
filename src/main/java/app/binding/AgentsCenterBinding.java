/*
 * Gives typed access to the views of the agents center layout. Either inflate builds the view tree
 * and hands its root to bind, or bind is called on a tree inflated elsewhere. bind looks up the
 * single RecyclerView by id and keeps it beside the LinearLayout root, so callers reach both
 * through final fields without further lookups.
 */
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

public final class AgentsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agentsCenterRv;

  private AgentsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agentsCenterRv) {
    this.rootView = rootView;
    this.agentsCenterRv = agentsCenterRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params for the
    // root; attaching is done by hand below, so the inflated root is always what bind receives.
    View root = inflater.inflate(R.layout.agents_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.agents_center_rv;
      RecyclerView agentsCenterRv = ViewBindings.findChildViewById(rootView, id);
      if (agentsCenterRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new AgentsCenterBinding((LinearLayout) rootView, agentsCenterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
