/*
 * Binds eleven child views of a LinearLayout-rooted layout to public final fields: six text views,
 * two image views, a FrameLayout, a CircleImageView and a LinearLayout. Callers reach bind either
 * directly with an inflated root or through an inflate overload. bind resolves the ids one after
 * another and builds the binding only when all eleven are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id, so a layout missing
 * several views reports only the earliest one in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.CircleImageView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView settings;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final FrameLayout tabLayout;

  /**
   * Typed as the app's CircleImageView widget, so the view under mine_head_img must be of that
   * class.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout headLayout;

  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView coupon, @NonNull TextView house, @NonNull TextView loginText,
      @NonNull ImageView messageIcon, @NonNull TextView nameText, @NonNull TextView settings,
      @NonNull ImageView vipIcon, @NonNull FrameLayout tabLayout,
      @NonNull CircleImageView headImage, @NonNull LinearLayout headLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.coupon = coupon;
    this.house = house;
    this.loginText = loginText;
    this.messageIcon = messageIcon;
    this.nameText = nameText;
    this.settings = settings;
    this.vipIcon = vipIcon;
    this.tabLayout = tabLayout;
    this.headImage = headImage;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attachToRoot stays false so
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order from m_mine_about_us to mine_head_layout. For example, if only
    // m_mine_message and m_tablayout are absent, the break happens at m_mine_message, so
    // m_tablayout is never checked and never reported.
    missingId: {
      id = R.id.m_mine_about_us;
      // Each result is cast to the declared local type at assignment, so a view with the right id
      // but the wrong class throws ClassCastException instead of being reported missing.
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.m_mine_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.m_mine_house;
      TextView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.m_mine_login_tv;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.m_mine_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.m_mine_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.m_mine_setting;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.m_mine_vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.m_tablayout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mine_head_img;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new MineFragmentBinding((LinearLayout) rootView, aboutUs, coupon, house, loginText,
          messageIcon, nameText, settings, vipIcon, tabLayout, headImage, headLayout);
    }
    // Resolves the id of the lookup that broke out of the block into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
