/*
 * Binds the personal-info edit screen: a WindowView root holding a ClearEditText and a hint
 * TextView. inflate creates the tree and passes its root to bind, which finds the edit field and
 * then the hint, stopping at the first absent one with a NullPointerException carrying its
 * resource name. The edit field is stored under two names holding one instance, so a change made
 * through either name affects the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.ClearEditText;
import com.velmenix.bonny.widget.WindowView;

public final class UpdatePersonInfoBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final ClearEditText updateEdit;

  @NonNull
  public final TextView updateHint;

  /**
   * Same view as {@link #updateEdit}, under the name the code reads it by.
   */
  @NonNull
  public final ClearEditText edit;

  private UpdatePersonInfoBinding(@NonNull WindowView rootView,
      @NonNull ClearEditText updateEdit, @NonNull TextView updateHint,
      @NonNull ClearEditText edit) {
    this.rootView = rootView;
    this.updateEdit = updateEdit;
    this.updateHint = updateHint;
    this.edit = edit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself is returned. addView runs only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.update_person_info_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePersonInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      id = R.id.update_edit;
      ClearEditText updateEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateEdit == null) {
        break missingId;
      }

      id = R.id.update_hint;
      TextView updateHint = ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      // updateEdit is passed twice, filling both updateEdit and edit; the hint sits between them
      // in the constructor's order.
      return new UpdatePersonInfoBinding((WindowView) rootView, updateEdit, updateHint,
          updateEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
