/*
 * Binds update_login_pwd_act, whose root is a WindowView, to typed fields. inflate builds the tree
 * and passes its root to bind. bind finds a plain View, three ClearEditText inputs and a TextView
 * by id. It returns a binding holding them, or throws naming the first id it did not find. The
 * private constructor assigns every field once, so a returned binding never has a null child.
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

public final class UpdateLoginPwdActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  /**
   * This field is typed as a plain View, so any view class carrying the item id is accepted;
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View item;

  @NonNull
  public final ClearEditText updateLoginAgainPwdEdit;

  @NonNull
  public final TextView updateLoginEnterBtn;

  @NonNull
  public final ClearEditText updateLoginNewPwdEdit;

  @NonNull
  public final ClearEditText updateLoginPwdEdit;

  private UpdateLoginPwdActBinding(@NonNull WindowView rootView, @NonNull View item,
      @NonNull ClearEditText updateLoginAgainPwdEdit, @NonNull TextView updateLoginEnterBtn,
      @NonNull ClearEditText updateLoginNewPwdEdit, @NonNull ClearEditText updateLoginPwdEdit) {
    this.rootView = rootView;
    this.item = item;
    this.updateLoginAgainPwdEdit = updateLoginAgainPwdEdit;
    this.updateLoginEnterBtn = updateLoginEnterBtn;
    this.updateLoginNewPwdEdit = updateLoginNewPwdEdit;
    this.updateLoginPwdEdit = updateLoginPwdEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLoginPwdActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLoginPwdActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only shapes layout
    // parameters. The addView call below attaches the root and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_login_pwd_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLoginPwdActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run item, update_login_again_pwd_edit, update_login_enterBtn,
    // update_login_new_pwd_edit, then update_login_pwd_edit. When several are absent, this order,
    // not layout order, decides which id the message names.
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.update_login_again_pwd_edit;
      ClearEditText updateLoginAgainPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginAgainPwdEdit == null) {
        break missingId;
      }

      id = R.id.update_login_enterBtn;
      TextView updateLoginEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginEnterBtn == null) {
        break missingId;
      }

      id = R.id.update_login_new_pwd_edit;
      ClearEditText updateLoginNewPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginNewPwdEdit == null) {
        break missingId;
      }

      id = R.id.update_login_pwd_edit;
      ClearEditText updateLoginPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginPwdEdit == null) {
        break missingId;
      }

      // The three ClearEditText arguments share a type, so swapping them here would compile yet
      // bind a field to the wrong input; their order must match the constructor's parameters. The
      // cast requires a WindowView root.
      return new UpdateLoginPwdActBinding((WindowView) rootView, item, updateLoginAgainPwdEdit,
          updateLoginEnterBtn, updateLoginNewPwdEdit, updateLoginPwdEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
