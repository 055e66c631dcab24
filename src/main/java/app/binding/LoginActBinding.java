/*
 * Binds the login screen layout: a LinearLayout root holding fifteen required children, covering
 * phone and password entry, a submit button, agreement views and several text links. Both inflate
 * overloads inflate detached and hand the root to bind. bind looks every child up in a fixed order
 * and throws on the first one missing, so a binding exists only when all fifteen were found.
 * Callers then use the public fields directly, and getRoot gives the view to set as content or
 * attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.ClearEditText;

public final class LoginActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAgreementTv;

  @NonNull
  public final ImageView agreementImage;

  @NonNull
  public final TextView loginAreaTv;

  @NonNull
  public final ImageView loginBackImg;

  @NonNull
  public final Button loginEnterBtn;

  @NonNull
  public final TextView loginForgetTv;

  /**
   * ClearEditText comes from the project's widget package. The view with id login_phone_edit must
   * be that class, not a plain EditText, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText loginPhoneEdit;

  @NonNull
  public final TextView loginPhoneText;

  /**
   * Unlike the phone field, the password field is a plain EditText, so any EditText subclass with
   * this id satisfies bind.
   */
  @NonNull
  public final EditText loginPwdEdit;

  @NonNull
  public final ImageView loginPwdLook;

  @NonNull
  public final TextView loginPwdText;

  @NonNull
  public final TextView loginVerifyTv;

  /**
   * Typed as plain View, like pwdItem below, so any view type with this id satisfies bind, and
   * callers get no widget-specific methods from it.
   */
  @NonNull
  public final View phoneItem;

  @NonNull
  public final View pwdItem;

  @NonNull
  public final ImageView wxLogin;

  private LoginActBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAgreementTv,
      @NonNull ImageView agreementImage, @NonNull TextView loginAreaTv,
      @NonNull ImageView loginBackImg, @NonNull Button loginEnterBtn,
      @NonNull TextView loginForgetTv, @NonNull ClearEditText loginPhoneEdit,
      @NonNull TextView loginPhoneText, @NonNull EditText loginPwdEdit,
      @NonNull ImageView loginPwdLook, @NonNull TextView loginPwdText,
      @NonNull TextView loginVerifyTv, @NonNull View phoneItem, @NonNull View pwdItem,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.aboutAgreementTv = aboutAgreementTv;
    this.agreementImage = agreementImage;
    this.loginAreaTv = loginAreaTv;
    this.loginBackImg = loginBackImg;
    this.loginEnterBtn = loginEnterBtn;
    this.loginForgetTv = loginForgetTv;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginPhoneText = loginPhoneText;
    this.loginPwdEdit = loginPwdEdit;
    this.loginPwdLook = loginPwdLook;
    this.loginPwdText = loginPwdText;
    this.loginVerifyTv = loginVerifyTv;
    this.phoneItem = phoneItem;
    this.pwdItem = pwdItem;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.login_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If several ids are missing, the exception names the first in
      // this list, and later views are never looked up.
      id = R.id.about_agreement_tv;
      TextView aboutAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAgreementTv == null) {
        break missingId;
      }

      id = R.id.agreement_image;
      ImageView agreementImage = ViewBindings.findChildViewById(rootView, id);
      if (agreementImage == null) {
        break missingId;
      }

      id = R.id.login_area_tv;
      TextView loginAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAreaTv == null) {
        break missingId;
      }

      id = R.id.login_back_img;
      ImageView loginBackImg = ViewBindings.findChildViewById(rootView, id);
      if (loginBackImg == null) {
        break missingId;
      }

      // This id mixes cases, unlike the other ids here. The constant must match the layout's id
      // exactly, otherwise the lookup returns null and bind throws with this name.
      id = R.id.login_enterBtn;
      Button loginEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterBtn == null) {
        break missingId;
      }

      id = R.id.login_forget_tv;
      TextView loginForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetTv == null) {
        break missingId;
      }

      id = R.id.login_phone_edit;
      ClearEditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.login_phone_text;
      TextView loginPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneText == null) {
        break missingId;
      }

      id = R.id.login_pwd_edit;
      EditText loginPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEdit == null) {
        break missingId;
      }

      id = R.id.login_pwd_look;
      ImageView loginPwdLook = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLook == null) {
        break missingId;
      }

      id = R.id.login_pwd_text;
      TextView loginPwdText = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdText == null) {
        break missingId;
      }

      id = R.id.login_verify_tv;
      TextView loginVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyTv == null) {
        break missingId;
      }

      // phone_item and pwd_item are looked up as View, so these two steps check only that the ids
      // exist, not their type.
      id = R.id.phone_item;
      View phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.pwd_item;
      View pwdItem = ViewBindings.findChildViewById(rootView, id);
      if (pwdItem == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // All fifteen children were found. Many parameters share the type TextView or ImageView, so
      // the argument order must match the constructor's; a swap would still compile.
      return new LoginActBinding((LinearLayout) rootView, aboutAgreementTv, agreementImage,
          loginAreaTv, loginBackImg, loginEnterBtn, loginForgetTv, loginPhoneEdit, loginPhoneText,
          loginPwdEdit, loginPwdLook, loginPwdText, loginVerifyTv, phoneItem, pwdItem, wxLogin);
    }
    // id is the one from the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
