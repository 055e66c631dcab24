/*
 * Wraps the account_cancel_layout view tree so callers get its root and its cancel_tv text view as
 * typed fields. Both inflate overloads end in bind, which finds the one required child and casts
 * the root to WindowView. If the child is absent, bind throws a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class AccountCancelBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView cancelTv;

  private AccountCancelBinding(@NonNull WindowView rootView, @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. The view is added by
    // hand below, so a caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.account_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a WindowView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AccountCancelBinding((WindowView) rootView, cancelTv);
    }
    // id still holds the constant set before the failed lookup, so the message carries the full
    // resource name of cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
