/*
 * Gives typed access to the update bind email screen, whose root is a WindowView containing two
 * ClearEditText fields, an enter button and a forget text. bind checks the four children in order
 * and throws naming the first missing one. Three of them are stored under two names each, so for
 * example emailEdit and updateBindEmailEdit are the same object, while the enter button has only
 * one field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.ClearEditText;
import com.velmenix.bonny.widget.WindowView;

public final class UpdateBindEmailBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final ClearEditText updateBindEmailEdit;

  @NonNull
  public final Button updateBindEnterBtn;

  @NonNull
  public final TextView updateBindForgetTv;

  @NonNull
  public final ClearEditText updateBindPwdEdit;

  /**
   * Same view as {@link #updateBindEmailEdit}, under the name the code reads it by.
   */
  @NonNull
  public final ClearEditText emailEdit;

  /**
   * Same view as {@link #updateBindForgetTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView forgetText;

  /**
   * Same view as {@link #updateBindPwdEdit}, under the name the code reads it by.
   */
  @NonNull
  public final ClearEditText pwdEdit;

  /**
   * Private; only bind calls it, and bind passes the same three views again for the alias
   * parameters.
   */
  private UpdateBindEmailBinding(@NonNull WindowView rootView,
      @NonNull ClearEditText updateBindEmailEdit, @NonNull Button updateBindEnterBtn,
      @NonNull TextView updateBindForgetTv, @NonNull ClearEditText updateBindPwdEdit,
      @NonNull ClearEditText emailEdit,
      @NonNull TextView forgetText,
      @NonNull ClearEditText pwdEdit) {
    this.rootView = rootView;
    this.updateBindEmailEdit = updateBindEmailEdit;
    this.updateBindEnterBtn = updateBindEnterBtn;
    this.updateBindForgetTv = updateBindForgetTv;
    this.updateBindPwdEdit = updateBindPwdEdit;
    this.emailEdit = emailEdit;
    this.forgetText = forgetText;
    this.pwdEdit = pwdEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the branch below adds the root to parent only when
    // asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.update_bind_email_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBindEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups follow the field order; a break leaves id at the absent view and skips the return.
    missingId: {
      id = R.id.update_bind_email_edit;
      ClearEditText updateBindEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateBindEmailEdit == null) {
        break missingId;
      }

      // The enter button has no alias field, unlike the other three children.
      id = R.id.update_bind_enterBtn;
      Button updateBindEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBindEnterBtn == null) {
        break missingId;
      }

      id = R.id.update_bind_forget_tv;
      TextView updateBindForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (updateBindForgetTv == null) {
        break missingId;
      }

      id = R.id.update_bind_pwd_edit;
      ClearEditText updateBindPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateBindPwdEdit == null) {
        break missingId;
      }

      // The root cast to WindowView happens only after all four children were found; the last
      // three arguments fill the aliases.
      return new UpdateBindEmailBinding((WindowView) rootView, updateBindEmailEdit,
          updateBindEnterBtn, updateBindForgetTv, updateBindPwdEdit,
          updateBindEmailEdit, updateBindForgetTv, updateBindPwdEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
