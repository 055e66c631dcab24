/*
 * Wraps the layout agents_state_wait_rent_include so callers reach four of its child views through
 * typed final fields. Both inflate overloads end in bind, which looks up every child by id. A
 * binding is built only after all four lookups succeed; otherwise bind throws, naming the first id
 * that was not found. The root must be a LinearLayout for the cast in bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

/**
 * 待出租状态布局的视图绑定
 */
public final class AgentsStateWaitRentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final LinearLayout forRentChannelLayout;

  @NonNull
  public final TextView forRentTime;

  @NonNull
  public final TextView forRentTitle;

  private AgentsStateWaitRentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelRv, @NonNull LinearLayout forRentChannelLayout,
      @NonNull TextView forRentTime, @NonNull TextView forRentTitle) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.forRentChannelLayout = forRentChannelLayout;
    this.forRentTime = forRentTime;
    this.forRentTitle = forRentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsStateWaitRentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentsStateWaitRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the layout's own root, with layout params
    // made for parent, rather than parent itself, so bind always receives that root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.agents_state_wait_rent_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentsStateWaitRentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break skips the return and goes to the throw, with id still holding the lookup that
    // failed; if for_rent_time is absent, the message names for_rent_time even though the two
    // earlier views were found.
    missingId: {
      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.for_rent_channel_layout;
      LinearLayout forRentChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (forRentChannelLayout == null) {
        break missingId;
      }

      id = R.id.for_rent_time;
      TextView forRentTime = ViewBindings.findChildViewById(rootView, id);
      if (forRentTime == null) {
        break missingId;
      }

      id = R.id.for_rent_title;
      TextView forRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (forRentTitle == null) {
        break missingId;
      }

      return new AgentsStateWaitRentBinding((LinearLayout) rootView, channelRv,
          forRentChannelLayout, forRentTime, forRentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
