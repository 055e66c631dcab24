/*
 * Binds setting_layout, a WindowView root holding three LinearLayouts and seven text views.
 * inflate builds the tree and passes it to bind, which searches for ten ids in a fixed order. bind
 * returns the binding only when all ten are present; the first missing one ends the search with a
 * NullPointerException naming it.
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

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final TextView accountCancelTv;

  @NonNull
  public final TextView cacheNum;

  /**
   * A container view, distinct from the text views; bind stores it as found and sets no listeners
   * on it.
   */
  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView updateLoginPwdTv;

  /**
   * Private, so instances come only from bind, and every field is set from a successful lookup.
   */
  private SettingBinding(@NonNull WindowView rootView, @NonNull TextView accountCancelTv,
      @NonNull TextView cacheNum, @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailTv, @NonNull TextView gradeTv,
      @NonNull TextView logOutTv, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneNumTv, @NonNull TextView updateLoginPwdTv) {
    this.rootView = rootView;
    this.accountCancelTv = accountCancelTv;
    this.cacheNum = cacheNum;
    this.clearCacheLayout = clearCacheLayout;
    this.emailLayout = emailLayout;
    this.emailTv = emailTv;
    this.gradeTv = gradeTv;
    this.logOutTv = logOutTv;
    this.phoneLayout = phoneLayout;
    this.phoneNumTv = phoneNumTv;
    this.updateLoginPwdTv = updateLoginPwdTv;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each miss breaks straight to the throw after this block, skipping all later lookups; full
    // success returns from inside, so the throw is not reached.
    missingId: {
      // Searched first, so if every id is missing, the message names account_cancel_tv.
      id = R.id.account_cancel_tv;
      TextView accountCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelTv == null) {
        break missingId;
      }

      id = R.id.cache_num;
      TextView cacheNum = ViewBindings.findChildViewById(rootView, id);
      if (cacheNum == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      // The declared type comes from the assignment. If clear_cache_layout is not a LinearLayout,
      // ClassCastException is thrown rather than the missing-id exception.
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.log_out_tv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.update_login_pwd_tv;
      TextView updateLoginPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginPwdTv == null) {
        break missingId;
      }

      // The root is cast to WindowView; a root of another type throws ClassCastException even
      // though every child was found.
      return new SettingBinding((WindowView) rootView, accountCancelTv, cacheNum, clearCacheLayout,
          emailLayout, emailTv, gradeTv, logOutTv, phoneLayout, phoneNumTv, updateLoginPwdTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
