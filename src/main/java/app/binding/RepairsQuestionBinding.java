/*
 * Gives typed access to a LinearLayout-rooted layout holding a close image, an enter button, a tag
 * flow layout and two text views. inflate hands the new tree to bind, which checks the five
 * children in a fixed order and throws naming the first missing one, so every returned field is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RepairsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button enter;

  @NonNull
  public final TagFlowLayout questionItemTaglayout;

  @NonNull
  public final TextView selectTV;

  @NonNull
  public final TextView title;

  private RepairsQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull Button enter, @NonNull TagFlowLayout questionItemTaglayout,
      @NonNull TextView selectTV, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.enter = enter;
    this.questionItemTaglayout = questionItemTaglayout;
    this.selectTV = selectTV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not taken from any container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does it, so the returned binding is the same
    // whether or not attaching was asked.
    View root = inflater.inflate(R.layout.repairs_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairsQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.question_item_taglayout;
      // The tag layout is looked up like any other view; its type comes only from the assignment,
      // so a different class under this id throws ClassCastException.
      TagFlowLayout questionItemTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (questionItemTaglayout == null) {
        break missingId;
      }

      id = R.id.selectTV;
      TextView selectTV = ViewBindings.findChildViewById(rootView, id);
      if (selectTV == null) {
        break missingId;
      }

      // title is resolved through androidx.loader's R class, not the app's R, unlike the other
      // four ids.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all five views exist; the root is cast to LinearLayout here.
      return new RepairsQuestionBinding((LinearLayout) rootView, closeIv, enter,
          questionItemTaglayout, selectTV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
