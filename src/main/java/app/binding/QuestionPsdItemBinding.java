/*
 * Binds question_psd_item_layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to typed fields. Inflating goes through the three-argument overload, which inflates unattached,
 * attaches by hand if asked, and then calls bind. bind looks up question_item_recycler before
 * question_item_title and stops at the first one missing, reporting its resource name.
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

/**
 * A view binding class for the layout <code>question_psd_item_layout</code>.
 */
public final class QuestionPsdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionItemRecycler;

  @NonNull
  public final TextView questionItemTitle;

  private QuestionPsdItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionItemRecycler, @NonNull TextView questionItemTitle) {
    this.rootView = rootView;
    this.questionItemRecycler = questionItemRecycler;
    this.questionItemTitle = questionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPsdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here means the call returns the inflated root, not parent, so
    // bind searches the item's own tree.
    View root = inflater.inflate(R.layout.question_psd_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPsdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_item_recycler;
      // findChildViewById searches below the root; when the recycler is absent, id still holds
      // question_item_recycler and the title is never searched.
      RecyclerView questionItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionItemRecycler == null) {
        break missingId;
      }

      id = R.id.question_item_title;
      TextView questionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionItemTitle == null) {
        break missingId;
      }

      return new QuestionPsdItemBinding((LinearLayout) rootView, questionItemRecycler,
          questionItemTitle);
    }
    // Only the break path reaches here, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
