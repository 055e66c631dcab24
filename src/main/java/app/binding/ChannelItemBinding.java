/*
 * Binds the channel item layout, a RelativeLayout root holding an image, two text views and a
 * frame layout, into one object with a final field per view. inflate creates the tree and passes
 * its root to bind. bind finds each child by id in a fixed order and stops at the first one
 * absent, so a returned binding has all four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelItem;

  @NonNull
  public final FrameLayout channelLayout;

  @NonNull
  public final TextView channelTime;

  private ChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelImage,
      @NonNull TextView channelItem, @NonNull FrameLayout channelLayout,
      @NonNull TextView channelTime) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelItem = channelItem;
    this.channelLayout = channelLayout;
    this.channelTime = channelTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The lookups run image, item, layout, time, and only the first absent view is reported. For
    // example, with channel_item and channel_time both missing, id still holds R.id.channel_item
    // when the block is left.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_item;
      TextView channelItem = ViewBindings.findChildViewById(rootView, id);
      if (channelItem == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      FrameLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channel_time;
      TextView channelTime = ViewBindings.findChildViewById(rootView, id);
      if (channelTime == null) {
        break missingId;
      }

      return new ChannelItemBinding((RelativeLayout) rootView, channelImage, channelItem,
          channelLayout, channelTime);
    }
    // getResourceName gives the full name in package:type/entry form, so in the example above the
    // message ends in id/channel_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
