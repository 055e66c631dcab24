/*
 * Binds house_pandect_temp_act, whose FrameLayout root holds several top-bar LinearLayouts,
 * images, titles, a RecyclerView and a nested network include. inflate builds the view tree and
 * passes it to bind, which resolves each child by id in the order written. bind stops at the first
 * child that is missing and names its id in a NullPointerException. Every child view is stored
 * twice, once under a field named after its id and once under an alias declared last, and both
 * names hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HousePandectTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BaseNetworkExceptionBinding networkLayout;

  @NonNull
  public final ImageView houseBack;

  @NonNull
  public final ImageView houseFloatBack;

  @NonNull
  public final ImageView houseFloatMsg;

  @NonNull
  public final RecyclerView housePandectRv;

  @NonNull
  public final TextView houseFloatTitle;

  @NonNull
  public final LinearLayout houseFloatTopbarCopyRl;

  @NonNull
  public final LinearLayout houseFloatTopbarRl;

  @NonNull
  public final ImageView houseRightMsg;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final LinearLayout houseTopbarRl;

  /**
   * Same view as {@link #houseBack}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Same view as {@link #houseFloatBack}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView floatBackImage;

  /**
   * Same view as {@link #houseFloatMsg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView floatMessageImage;

  /**
   * Same view as {@link #houseFloatTitle}, under the name the code reads it by.
   */
  @NonNull
  public final TextView floatTitle;

  /**
   * Same view as {@link #houseFloatTopbarCopyRl}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout floatTopbarCopyLayout;

  /**
   * Same view as {@link #houseFloatTopbarRl}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout floatTopbarLayout;

  /**
   * Same view as {@link #houseRightMsg}, under the name the code reads it by.
   */
  @NonNull
  public final ImageView messageImage;

  /**
   * Same view as {@link #housePandectRv}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same view as {@link #houseTopbarRl}, under the name the code reads it by.
   */
  @NonNull
  public final LinearLayout topbarLayout;

  /**
   * The parameters after houseTopbarRl are the aliases, and bind passes the same views again
   * there. Several neighbouring parameters share a type, so a swapped argument would still compile
   * and silently cross two fields; keep the order aligned.
   */
  private HousePandectTempBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BaseNetworkExceptionBinding networkLayout, @NonNull ImageView houseBack,
      @NonNull ImageView houseFloatBack, @NonNull ImageView houseFloatMsg,
      @NonNull RecyclerView housePandectRv, @NonNull TextView houseFloatTitle,
      @NonNull LinearLayout houseFloatTopbarCopyRl, @NonNull LinearLayout houseFloatTopbarRl,
      @NonNull ImageView houseRightMsg, @NonNull TextView houseTitle,
      @NonNull LinearLayout houseTopbarRl,
      @NonNull ImageView backImage,
      @NonNull ImageView floatBackImage,
      @NonNull ImageView floatMessageImage,
      @NonNull TextView floatTitle,
      @NonNull LinearLayout floatTopbarCopyLayout,
      @NonNull LinearLayout floatTopbarLayout,
      @NonNull ImageView messageImage,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.networkLayout = networkLayout;
    this.houseBack = houseBack;
    this.houseFloatBack = houseFloatBack;
    this.houseFloatMsg = houseFloatMsg;
    this.housePandectRv = housePandectRv;
    this.houseFloatTitle = houseFloatTitle;
    this.houseFloatTopbarCopyRl = houseFloatTopbarCopyRl;
    this.houseFloatTopbarRl = houseFloatTopbarRl;
    this.houseRightMsg = houseRightMsg;
    this.houseTitle = houseTitle;
    this.houseTopbarRl = houseTopbarRl;
    this.backImage = backImage;
    this.floatBackImage = floatBackImage;
    this.floatMessageImage = floatMessageImage;
    this.floatTitle = floatTitle;
    this.floatTopbarCopyLayout = floatTopbarCopyLayout;
    this.floatTopbarLayout = floatTopbarLayout;
    this.messageImage = messageImage;
    this.recyclerView = recyclerView;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePandectTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePandectTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, not attached by the inflater. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.house_pandect_temp_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePandectTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root cast, not a lookup. Because it comes first, a root that is not a
      // FrameLayout fails with a ClassCastException before any child is searched.
      FrameLayout container = (FrameLayout) rootView;

      // Checks run in alphabetical order of the id names. When several views are missing, the
      // error names the earliest one, e.g. house_pandect_back before network_layout.
      id = R.id.house_pandect_back;
      ImageView houseBack = ViewBindings.findChildViewById(rootView, id);
      if (houseBack == null) {
        break missingId;
      }

      id = R.id.house_pandect_float_back;
      ImageView houseFloatBack = ViewBindings.findChildViewById(rootView, id);
      if (houseFloatBack == null) {
        break missingId;
      }

      id = R.id.house_pandect_float_message;
      ImageView houseFloatMsg = ViewBindings.findChildViewById(rootView, id);
      if (houseFloatMsg == null) {
        break missingId;
      }

      id = R.id.house_pandect_float_title;
      TextView houseFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseFloatTitle == null) {
        break missingId;
      }

      id = R.id.house_pandect_float_topbar_copy_layout;
      LinearLayout houseFloatTopbarCopyRl = ViewBindings.findChildViewById(rootView, id);
      if (houseFloatTopbarCopyRl == null) {
        break missingId;
      }

      id = R.id.house_pandect_float_topbar_layout;
      LinearLayout houseFloatTopbarRl = ViewBindings.findChildViewById(rootView, id);
      if (houseFloatTopbarRl == null) {
        break missingId;
      }

      id = R.id.house_pandect_message;
      ImageView houseRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (houseRightMsg == null) {
        break missingId;
      }

      id = R.id.house_pandect_title;
      TextView houseTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTitle == null) {
        break missingId;
      }

      id = R.id.house_pandect_topbar_layout;
      LinearLayout houseTopbarRl = ViewBindings.findChildViewById(rootView, id);
      if (houseTopbarRl == null) {
        break missingId;
      }

      // The include is fetched as a plain View and handed to BaseNetworkExceptionBinding.bind. The
      // field stores the returned binding, not the raw view. That nested bind runs before
      // xRecyclerView is searched, so any exception it raises ends bind first.
      id = R.id.network_layout;
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      BaseNetworkExceptionBinding binding_networkLayout = BaseNetworkExceptionBinding.bind(networkLayout);

      // The RecyclerView is found by xRecyclerView, an id outside the house_pandect prefix. It is
      // stored as both housePandectRv and recyclerView.
      id = R.id.xRecyclerView;
      RecyclerView housePandectRv = ViewBindings.findChildViewById(rootView, id);
      if (housePandectRv == null) {
        break missingId;
      }

      // The first run of arguments follows the constructor's own order, where housePandectRv
      // precedes houseFloatTitle. The second run repeats the same views for the alias fields.
      return new HousePandectTempBinding((FrameLayout) rootView, container, binding_networkLayout,
          houseBack, houseFloatBack, houseFloatMsg, housePandectRv, houseFloatTitle,
          houseFloatTopbarCopyRl, houseFloatTopbarRl, houseRightMsg, houseTitle, houseTopbarRl,
          houseBack, houseFloatBack, houseFloatMsg, houseFloatTitle, houseFloatTopbarCopyRl,
          houseFloatTopbarRl, houseRightMsg, housePandectRv, houseTopbarRl);
    }
    // After a break, id holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
