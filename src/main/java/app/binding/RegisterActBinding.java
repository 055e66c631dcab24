/*
 * Binds a layout rooted in a custom WindowView that holds three ClearEditText inputs, a Button, an
 * ImageView, three TextViews and two views held only as View, exposing all ten as final fields.
 * Both inflate overloads end in bind, which looks the children up in field order and builds the
 * binding only when every one is present. Otherwise bind throws NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.ClearEditText;
import com.velmenix.bonny.widget.WindowView;

public final class RegisterActBinding implements ViewBinding {
  /**
   * Root of the hierarchy; getRoot returns it as the custom WindowView type rather than a generic
   * View.
   */
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView loginTv;

  /**
   * Typed as the custom ClearEditText, so the view at this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText registerCodeEdit;

  @NonNull
  public final Button registerEnterBtn;

  @NonNull
  public final TextView registerGetCodeTv;

  @NonNull
  public final ClearEditText registerPhoneEdit;

  @NonNull
  public final ClearEditText registerPwdEdit;

  /**
   * textView16 and textView17 are held only as View, so bind succeeds whatever widget sits at
   * those ids, and callers must cast them to use text methods.
   */
  @NonNull
  public final View textView16;

  @NonNull
  public final View textView17;

  private RegisterActBinding(@NonNull WindowView rootView, @NonNull ImageView agreementImg,
      @NonNull TextView agreementTv, @NonNull TextView loginTv,
      @NonNull ClearEditText registerCodeEdit, @NonNull Button registerEnterBtn,
      @NonNull TextView registerGetCodeTv, @NonNull ClearEditText registerPhoneEdit,
      @NonNull ClearEditText registerPwdEdit, @NonNull View textView16, @NonNull View textView17) {
    this.rootView = rootView;
    this.agreementImg = agreementImg;
    this.agreementTv = agreementTv;
    this.loginTv = loginTv;
    this.registerCodeEdit = registerCodeEdit;
    this.registerEnterBtn = registerEnterBtn;
    this.registerGetCodeTv = registerGetCodeTv;
    this.registerPhoneEdit = registerPhoneEdit;
    this.registerPwdEdit = registerPwdEdit;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the new root is what gets bound, then attaches by hand; this requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static RegisterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id holds the lookup in progress when a break exits. If register_pwd_edit is absent, the
    // first seven lookups pass and the exception names register_pwd_edit.
    missingId: {
      id = R.id.agreement_img;
      ImageView agreementImg = ViewBindings.findChildViewById(rootView, id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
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

      id = R.id.register_phone_edit;
      ClearEditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.register_pwd_edit;
      ClearEditText registerPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEdit == null) {
        break missingId;
      }

      id = R.id.textView16;
      View textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten children were found under rootView.
      id = R.id.textView17;
      View textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The WindowView cast throws ClassCastException when the root is any other view type.
      return new RegisterActBinding((WindowView) rootView, agreementImg, agreementTv, loginTv,
          registerCodeEdit, registerEnterBtn, registerGetCodeTv, registerPhoneEdit, registerPwdEdit,
          textView16, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
