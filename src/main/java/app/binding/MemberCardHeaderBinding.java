/*
 * Binds member_card_header_layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind finds a DiscreteScrollView, a TextView and a MagicIndicator by id, then returns a
 * binding holding them with the LinearLayout root, or throws naming the first id it did not find.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MemberCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteScrollView cardBanner;

  @NonNull
  public final TextView introduce;

  /**
   * This field is found under the id member_magicindicator; the field name does not follow that
   * id.
   */
  @NonNull
  public final MagicIndicator memberIndicator;

  private MemberCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteScrollView cardBanner, @NonNull TextView introduce,
      @NonNull MagicIndicator memberIndicator) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.introduce = introduce;
    this.memberIndicator = memberIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes layout parameters. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_card_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run card_banner, then introduce, then member_magicindicator. A break leaves id at
    // the failed lookup and drops to the throw after the block, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.card_banner;
      DiscreteScrollView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.member_magicindicator;
      MagicIndicator memberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (memberIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException after
      // all three children were found.
      return new MemberCardHeaderBinding((LinearLayout) rootView, cardBanner, introduce,
          memberIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
