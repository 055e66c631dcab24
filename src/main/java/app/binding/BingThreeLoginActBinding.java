/*
 * Binds the bing_three_login_act layout, whose root is a WindowView, to typed fields for its
 * agreement text and image, a password-area LinearLayout, an enter Button, three EditTexts and a
 * TextView for getting a code. Callers either inflate through the overloads or pass an existing
 * tree to bind. Both paths end in bind, which resolves the eight child ids in a fixed order and
 * throws naming the first one not found. The root is held privately and exposed through getRoot.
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
import com.velmenix.bonny.widget.WindowView;

/**
 * A view binding class for the layout <code>bing_three_login_act</code>.
 */
public final class BingThreeLoginActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView aboutAgreementTv;

  @NonNull
  public final ImageView agreementImage;

  @NonNull
  public final LinearLayout bindPwdLayout;

  @NonNull
  public final Button loginEnterBtn;

  @NonNull
  public final EditText registerCodeEdit;

  @NonNull
  public final TextView registerGetCodeTv;

  @NonNull
  public final EditText registerPhoneEdit;

  @NonNull
  public final EditText registerPwdEdit;

  private BingThreeLoginActBinding(@NonNull WindowView rootView,
      @NonNull TextView aboutAgreementTv, @NonNull ImageView agreementImage,
      @NonNull LinearLayout bindPwdLayout, @NonNull Button loginEnterBtn,
      @NonNull EditText registerCodeEdit, @NonNull TextView registerGetCodeTv,
      @NonNull EditText registerPhoneEdit, @NonNull EditText registerPwdEdit) {
    this.rootView = rootView;
    this.aboutAgreementTv = aboutAgreementTv;
    this.agreementImage = agreementImage;
    this.bindPwdLayout = bindPwdLayout;
    this.loginEnterBtn = loginEnterBtn;
    this.registerCodeEdit = registerCodeEdit;
    this.registerGetCodeTv = registerGetCodeTv;
    this.registerPhoneEdit = registerPhoneEdit;
    this.registerPwdEdit = registerPwdEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static BingThreeLoginActBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned unattached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BingThreeLoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent's layout params be created for
    // the root without adding it, so the returned view is always the inflated root, never parent;
    // the addView that follows does the attaching.
    View root = inflater.inflate(R.layout.bing_three_login_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingThreeLoginActBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names exactly the view that was
    // null; the order fixes which id is reported when several are absent, e.g. a tree lacking both
    // register_code_edit and register_pwd_edit reports register_code_edit.
    missingId: {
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

      id = R.id.bind_pwd_layout;
      LinearLayout bindPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPwdLayout == null) {
        break missingId;
      }

      id = R.id.login_enterBtn;
      Button loginEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterBtn == null) {
        break missingId;
      }

      id = R.id.register_code_edit;
      EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_get_code_tv;
      TextView registerGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerGetCodeTv == null) {
        break missingId;
      }

      id = R.id.register_phone_edit;
      EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.register_pwd_edit;
      EditText registerPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEdit == null) {
        break missingId;
      }

      // The root must itself be a WindowView; any other root type throws ClassCastException even
      // when all eight children are found.
      return new BingThreeLoginActBinding((WindowView) rootView, aboutAgreementTv, agreementImage,
          bindPwdLayout, loginEnterBtn, registerCodeEdit, registerGetCodeTv, registerPhoneEdit,
          registerPwdEdit);
    }
    // getResourceName turns the numeric id into its resource name for the message; only a failed
    // lookup reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
