/*
 * Binds the feedback screen under a WindowView root, giving a contact field, a content field and a
 * submit button as final fields. inflate builds the tree and passes the root to bind, which checks
 * the three ids in turn and fails on the first absent one. The two text fields are exposed twice
 * each, so code may use either name and still reach one widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class FeedbackActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final EditText feedbackContactEdit;

  @NonNull
  public final EditText feedbackContentEdit;

  @NonNull
  public final Button feedbackEnterBtn;

  /**
   * Same view as {@link #feedbackContactEdit}, under the name the code reads it by.
   */
  @NonNull
  public final EditText contactEdit;

  /**
   * Same view as {@link #feedbackContentEdit}, under the name the code reads it by.
   */
  @NonNull
  public final EditText contentEdit;

  /**
   * The constructor is private, so bind is its only caller; bind passes the contact and content
   * fields twice each, and no separate lookup exists for the alias fields.
   */
  private FeedbackActBinding(@NonNull WindowView rootView,
      @NonNull EditText feedbackContactEdit, @NonNull EditText feedbackContentEdit,
      @NonNull Button feedbackEnterBtn,
      @NonNull EditText contactEdit,
      @NonNull EditText contentEdit) {
    this.rootView = rootView;
    this.feedbackContactEdit = feedbackContactEdit;
    this.feedbackContentEdit = feedbackContentEdit;
    this.feedbackEnterBtn = feedbackEnterBtn;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and any attaching is done
    // afterwards by hand, so the root handed to bind is always the inflated view.
    View root = inflater.inflate(R.layout.feedback_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.feedback_contact_edit;
      EditText feedbackContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactEdit == null) {
        break missingId;
      }

      id = R.id.feedback_content_edit;
      EditText feedbackContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEdit == null) {
        break missingId;
      }

      id = R.id.feedback_enterBtn;
      Button feedbackEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEnterBtn == null) {
        break missingId;
      }

      // The root is cast to WindowView, so the layout's top element must be that type, or bind
      // throws a ClassCastException even after all three lookups have succeeded.
      return new FeedbackActBinding((WindowView) rootView, feedbackContactEdit,
          feedbackContentEdit, feedbackEnterBtn,
          feedbackContactEdit, feedbackContentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
