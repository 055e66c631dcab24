/*
 * Binds the password reset screen under a WindowView root: three clearable input fields, an area
 * label, a text view for requesting a code and a confirm button. inflate inflates the layout and
 * hands its root to bind. bind resolves six ids in a fixed order and returns a binding only when
 * every one is found. Callers then read or wire the views straight from the fields.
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

public final class ForgetPwdActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  /**
   * Typed as ClearEditText rather than EditText, so the generic findChildViewById result is cast
   * to that subclass; a plain EditText at this id would fail with a ClassCastException in bind.
   */
  @NonNull
  public final ClearEditText forgetPhoneEdit;

  @NonNull
  public final TextView loginAreaTv;

  @NonNull
  public final ClearEditText registerCodeEdit;

  @NonNull
  public final Button registerEnterBtn;

  @NonNull
  public final TextView registerGetCodeTv;

  @NonNull
  public final ClearEditText registerPwdEdit;

  private ForgetPwdActBinding(@NonNull WindowView rootView,
      @NonNull ClearEditText forgetPhoneEdit, @NonNull TextView loginAreaTv,
      @NonNull ClearEditText registerCodeEdit, @NonNull Button registerEnterBtn,
      @NonNull TextView registerGetCodeTv, @NonNull ClearEditText registerPwdEdit) {
    this.rootView = rootView;
    this.forgetPhoneEdit = forgetPhoneEdit;
    this.loginAreaTv = loginAreaTv;
    this.registerCodeEdit = registerCodeEdit;
    this.registerEnterBtn = registerEnterBtn;
    this.registerGetCodeTv = registerGetCodeTv;
    this.registerPwdEdit = registerPwdEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgetpwd_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups go in the order forget_phone_edit, login_area_tv, register_code_edit,
    // register_enterBtn, register_get_code_tv, register_pwd_edit. If only register_pwd_edit is
    // missing, five lookups succeed and id is left at R.id.register_pwd_edit for the error below.
    missingId: {
      id = R.id.forget_phone_edit;
      ClearEditText forgetPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhoneEdit == null) {
        break missingId;
      }

      id = R.id.login_area_tv;
      TextView loginAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAreaTv == null) {
        break missingId;
      }

      id = R.id.register_code_edit;
      ClearEditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_enterBtn;
      Button registerEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerEnterBtn == null) {
        break missingId;
      }

      id = R.id.register_get_code_tv;
      TextView registerGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerGetCodeTv == null) {
        break missingId;
      }

      id = R.id.register_pwd_edit;
      ClearEditText registerPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEdit == null) {
        break missingId;
      }

      return new ForgetPwdActBinding((WindowView) rootView, forgetPhoneEdit, loginAreaTv,
          registerCodeEdit, registerEnterBtn, registerGetCodeTv, registerPwdEdit);
    }
    // The resources come from the root view's own context, so the name resolves even when the root
    // was bound without a parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
