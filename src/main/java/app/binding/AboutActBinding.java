/*
 * Turns the about_act layout into a WindowView root plus four typed child views. Both inflate
 * methods build the view tree and pass its root to bind. bind can also be called on a root
 * inflated elsewhere. It looks up the four required ids in a fixed order and stops at the first
 * one it cannot find, throwing an exception that names that id. A layout change that drops or
 * renames one of these ids therefore fails as soon as bind runs, not later as a null field.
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
import com.velmenix.bonny.widget.WindowView;

public final class AboutActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView aboutAgreementTv;

  @NonNull
  public final TextView aboutVersionTv;

  @NonNull
  public final LinearLayout contactService;

  @NonNull
  public final TextView introduce;

  /**
   * Private, so bind is the only way to build an instance; each field is set here once and never
   * reassigned.
   */
  private AboutActBinding(@NonNull WindowView rootView, @NonNull TextView aboutAgreementTv,
      @NonNull TextView aboutVersionTv, @NonNull LinearLayout contactService,
      @NonNull TextView introduce) {
    this.rootView = rootView;
    this.aboutAgreementTv = aboutAgreementTv;
    this.aboutVersionTv = aboutVersionTv;
    this.contactService = contactService;
    this.introduce = introduce;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_agreement_tv;
      TextView aboutAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAgreementTv == null) {
        break missingId;
      }

      id = R.id.about_version_tv;
      TextView aboutVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTv == null) {
        break missingId;
      }

      id = R.id.contact_service;
      LinearLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a WindowView.
      return new AboutActBinding((WindowView) rootView, aboutAgreementTv, aboutVersionTv,
          contactService, introduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
