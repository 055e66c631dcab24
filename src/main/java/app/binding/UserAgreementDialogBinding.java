/*
 * Binds an agreement dialog layout with a LinearLayout root and four text views: a cancel entry,
 * an enter entry and two further text views. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the four ids in a fixed order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing one.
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

public final class UserAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementCancelTv;

  @NonNull
  public final TextView agreementEnterTv;

  @NonNull
  public final TextView agreementOneTv;

  @NonNull
  public final TextView agreementTwoTv;

  private UserAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementCancelTv, @NonNull TextView agreementEnterTv,
      @NonNull TextView agreementOneTv, @NonNull TextView agreementTwoTv) {
    this.rootView = rootView;
    this.agreementCancelTv = agreementCancelTv;
    this.agreementEnterTv = agreementEnterTv;
    this.agreementOneTv = agreementOneTv;
    this.agreementTwoTv = agreementTwoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachToRoot is false so any attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.user_agreement_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run cancel, enter, one, two. For example, if agreement_enter_tv and agreement_two_tv
    // are both absent, the break happens at agreement_enter_tv, and that is the only name
    // reported.
    missingId: {
      id = R.id.agreement_cancel_tv;
      TextView agreementCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementCancelTv == null) {
        break missingId;
      }

      id = R.id.agreement_enter_tv;
      TextView agreementEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementEnterTv == null) {
        break missingId;
      }

      id = R.id.agreement_one_tv;
      TextView agreementOneTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementOneTv == null) {
        break missingId;
      }

      id = R.id.agreement_two_tv;
      TextView agreementTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTwoTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new UserAgreementDialogBinding((LinearLayout) rootView, agreementCancelTv,
          agreementEnterTv, agreementOneTv, agreementTwoTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
