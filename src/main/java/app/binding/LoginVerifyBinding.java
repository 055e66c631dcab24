/*
 * Gives typed, final access to the fourteen views of the login_verify_act_layout tree, including
 * two ClearEditText fields and two children held only as plain View. Callers either use inflate,
 * which inflates the layout and passes the root to bind, or call bind on a tree they already have.
 * bind looks up each id in a fixed order, and any single missing view aborts the whole binding
 * with a NullPointerException naming that id. The root has to be a LinearLayout.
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
import com.velmenix.bonny.widget.ClearEditText;

public final class LoginVerifyBinding implements ViewBinding {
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
  public final ClearEditText loginCodeEdit;

  @NonNull
  public final Button loginEnterBtn;

  @NonNull
  public final ClearEditText loginPhoneEdit;

  @NonNull
  public final TextView loginPhoneText;

  @NonNull
  public final TextView loginVerifyCodeText;

  @NonNull
  public final TextView loginVerifyTv;

  /**
   * Typed as plain View, so bind accepts any view class under phone_item, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View phoneItem;

  @NonNull
  public final TextView registerGetCodeTv;

  /**
   * Like phoneItem, held as plain View whatever widget sits under verity_code_item.
   */
  @NonNull
  public final View verityCodeItem;

  @NonNull
  public final ImageView wxLogin;

  /**
   * Private; bind is the only caller, and it passes the fourteen views in the order the fields are
   * declared.
   */
  private LoginVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAgreementTv,
      @NonNull ImageView agreementImage, @NonNull TextView loginAreaTv,
      @NonNull ImageView loginBackImg, @NonNull ClearEditText loginCodeEdit,
      @NonNull Button loginEnterBtn, @NonNull ClearEditText loginPhoneEdit,
      @NonNull TextView loginPhoneText, @NonNull TextView loginVerifyCodeText,
      @NonNull TextView loginVerifyTv, @NonNull View phoneItem,
      @NonNull TextView registerGetCodeTv, @NonNull View verityCodeItem,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.aboutAgreementTv = aboutAgreementTv;
    this.agreementImage = agreementImage;
    this.loginAreaTv = loginAreaTv;
    this.loginBackImg = loginBackImg;
    this.loginCodeEdit = loginCodeEdit;
    this.loginEnterBtn = loginEnterBtn;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginPhoneText = loginPhoneText;
    this.loginVerifyCodeText = loginVerifyCodeText;
    this.loginVerifyTv = loginVerifyTv;
    this.phoneItem = phoneItem;
    this.registerGetCodeTv = registerGetCodeTv;
    this.verityCodeItem = verityCodeItem;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of its type; attaching
    // happens below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_verify_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so a break leaves it on the
      // failing view; with 14 checks, a missing wx_login is found only after the other 13 succeed.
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

      id = R.id.login_code_edit;
      // findChildViewById is generic, so its result is typed by this variable; if the view under
      // login_code_edit is not a ClearEditText, the assignment throws ClassCastException instead
      // of reaching the null check.
      ClearEditText loginCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_enterBtn;
      Button loginEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterBtn == null) {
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

      id = R.id.login_verify_code_text;
      TextView loginVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.login_verify_tv;
      TextView loginVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyTv == null) {
        break missingId;
      }

      id = R.id.phone_item;
      View phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.register_get_code_tv;
      TextView registerGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerGetCodeTv == null) {
        break missingId;
      }

      id = R.id.verity_code_item;
      View verityCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (verityCodeItem == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // All fourteen views were found here; the cast to LinearLayout throws if the root is of
      // another class.
      return new LoginVerifyBinding((LinearLayout) rootView, aboutAgreementTv, agreementImage,
          loginAreaTv, loginBackImg, loginCodeEdit, loginEnterBtn, loginPhoneEdit, loginPhoneText,
          loginVerifyCodeText, loginVerifyTv, phoneItem, registerGetCodeTv, verityCodeItem,
          wxLogin);
    }
    // Converts the failing id to its full resource name for the message; callers that want to
    // handle a layout lacking one of these views must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
