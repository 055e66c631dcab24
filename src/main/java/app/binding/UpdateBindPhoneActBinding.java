/*
 * Gives final references to the views of update_bind_phone_act, whose root is a WindowView.
 * inflate creates the tree and calls bind. bind resolves seven required IDs in order, throws
 * naming the first missing one, and otherwise builds the binding. Six views are also reachable
 * under a second field name that refers to the same object, so setting text or listeners through
 * either name affects the same view.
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

public final class UpdateBindPhoneActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView aboutAgreementTv;

  @NonNull
  public final ImageView agreementImage;

  @NonNull
  public final TextView loginAreaTv;

  /**
   * Typed as the app's ClearEditText, so the view with this ID in the layout must be that class or
   * a subclass. Otherwise assigning the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText updateBindCodeEdit;

  @NonNull
  public final Button updateBindEnterBtn;

  @NonNull
  public final TextView updateBindGetCodeTv;

  @NonNull
  public final ClearEditText updateBindPhoneEdit;

  /**
   * Same view as {@link #aboutAgreementTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView aboutAgreementText;

  /**
   * Same view as {@link #updateBindCodeEdit}, under the name the code reads it by.
   */
  @NonNull
  public final ClearEditText bindCodeEdit;

  /**
   * Same view as {@link #updateBindEnterBtn}, under the name the code reads it by.
   */
  @NonNull
  public final Button enterButton;

  /**
   * Same view as {@link #updateBindGetCodeTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView getCodeText;

  /**
   * Same view as {@link #loginAreaTv}, under the name the code reads it by.
   */
  @NonNull
  public final TextView loginAreaText;

  /**
   * Same view as {@link #updateBindPhoneEdit}, under the name the code reads it by.
   */
  @NonNull
  public final ClearEditText phoneEdit;

  /**
   * The last six parameters repeat earlier views in a different order: aboutAgreementTv,
   * updateBindCodeEdit, updateBindEnterBtn, updateBindGetCodeTv, loginAreaTv, updateBindPhoneEdit.
   * loginAreaTv comes fifth here but third in the first group, so bind must match this order or an
   * alias would point at the wrong view.
   */
  private UpdateBindPhoneActBinding(@NonNull WindowView rootView,
      @NonNull TextView aboutAgreementTv, @NonNull ImageView agreementImage,
      @NonNull TextView loginAreaTv, @NonNull ClearEditText updateBindCodeEdit,
      @NonNull Button updateBindEnterBtn, @NonNull TextView updateBindGetCodeTv,
      @NonNull ClearEditText updateBindPhoneEdit,
      @NonNull TextView aboutAgreementText,
      @NonNull ClearEditText bindCodeEdit,
      @NonNull Button enterButton,
      @NonNull TextView getCodeText,
      @NonNull TextView loginAreaText,
      @NonNull ClearEditText phoneEdit) {
    this.rootView = rootView;
    this.aboutAgreementTv = aboutAgreementTv;
    this.agreementImage = agreementImage;
    this.loginAreaTv = loginAreaTv;
    this.updateBindCodeEdit = updateBindCodeEdit;
    this.updateBindEnterBtn = updateBindEnterBtn;
    this.updateBindGetCodeTv = updateBindGetCodeTv;
    this.updateBindPhoneEdit = updateBindPhoneEdit;
    this.aboutAgreementText = aboutAgreementText;
    this.bindCodeEdit = bindCodeEdit;
    this.enterButton = enterButton;
    this.getCodeText = getCodeText;
    this.loginAreaText = loginAreaText;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBindPhoneActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBindPhoneActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. The parent, if any, only
    // shapes its LayoutParams until it is added below.
    View root = inflater.inflate(R.layout.update_bind_phone_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBindPhoneActBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both login_area_tv and update_bind_phone_edit are missing,
      // login_area_tv is the one reported.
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

      id = R.id.update_bind_code_edit;
      ClearEditText updateBindCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateBindCodeEdit == null) {
        break missingId;
      }

      id = R.id.update_bind_enterBtn;
      Button updateBindEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBindEnterBtn == null) {
        break missingId;
      }

      id = R.id.update_bind_get_code_tv;
      TextView updateBindGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateBindGetCodeTv == null) {
        break missingId;
      }

      id = R.id.update_bind_phone_edit;
      ClearEditText updateBindPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (updateBindPhoneEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a WindowView. The repeated arguments follow
      // the constructor's alias order, which pairs each alias with its original view.
      return new UpdateBindPhoneActBinding((WindowView) rootView, aboutAgreementTv, agreementImage,
          loginAreaTv, updateBindCodeEdit, updateBindEnterBtn, updateBindGetCodeTv,
          updateBindPhoneEdit,
          aboutAgreementTv, updateBindCodeEdit, updateBindEnterBtn, updateBindGetCodeTv, loginAreaTv,
          updateBindPhoneEdit);
    }
    // Reached only when a lookup returned null. The numeric ID is resolved to its resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
