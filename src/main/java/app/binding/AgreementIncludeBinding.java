/*
 * Wraps the agreement layout: inflate builds the view tree and hands it to bind, which checks for
 * the one required text child and stores typed references. The root LinearLayout is stored three
 * times (rootView, agreementBody, agreementLayout) and the text view twice, so either name of a
 * pair reads the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class AgreementIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementBody;

  @NonNull
  public final TextView mPersonalServiceAgreement;

  /**
   * Same view as {@link #mPersonalServiceAgreement}, under the name the code reads it by.
   */
  @NonNull
  public final TextView agreementText;

  /**
   * Same view as {@link #agreementBody}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout agreementLayout;

  private AgreementIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementBody,
      @NonNull TextView mPersonalServiceAgreement,
      @NonNull TextView agreementText,
      @NonNull LinearLayout agreementLayout) {
    this.rootView = rootView;
    this.agreementBody = agreementBody;
    this.mPersonalServiceAgreement = mPersonalServiceAgreement;
    this.agreementText = agreementText;
    this.agreementLayout = agreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container to take layout params from; the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, below; parent
    // must be non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agreement_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementIncludeBinding bind(@NonNull View rootView) {
    // The root itself serves as the body; a root that is not a LinearLayout fails here with
    // ClassCastException before any child lookup.
    LinearLayout agreementBody = (LinearLayout)rootView;

    int id = R.id.m_personal_service_agreement;
    TextView mPersonalServiceAgreement = ViewBindings.findChildViewById(rootView, id);
    if (mPersonalServiceAgreement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first three arguments share the root, and the text view fills both of its slots.
    return new AgreementIncludeBinding(agreementBody, agreementBody,
        mPersonalServiceAgreement,
        mPersonalServiceAgreement, agreementBody);
  }
}
