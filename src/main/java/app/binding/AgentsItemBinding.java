/*
 * Wraps one inflated agents item layout, whose root is a ConstraintLayout, and holds direct typed
 * references to its twelve identified child views so callers avoid repeated id lookups. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * view to bind, and both paths end in bind. bind resolves every child first and only then calls
 * the private constructor, so a binding exists only when all twelve children were found and every
 * public field is non-null on a returned instance. The object keeps no state beyond these final
 * view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class AgentsItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it stays private and reaches callers only through getRoot,
   * which returns it under its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView scheduleInspectTv;

  @NonNull
  public final ImageView scheduleItemArrow;

  @NonNull
  public final TextView scheduleItemContent;

  @NonNull
  public final ImageView scheduleItemImage;

  @NonNull
  public final FrameLayout scheduleItemImageLayout;

  @NonNull
  public final TextView scheduleItemLine;

  /**
   * A nested list inside the item; bind only locates it, and nothing in this class gives it an
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView scheduleItemRecyclerview;

  @NonNull
  public final TextView scheduleItemState;

  @NonNull
  public final LinearLayout scheduleItemTime;

  @NonNull
  public final TextView scheduleItemTitle;

  /**
   * Typed only as View, so the lookup in bind accepts whatever widget carries this id, and callers
   * must cast it to reach type-specific methods.
   */
  @NonNull
  public final View scheduleItemView;

  /**
   * Private so that instances come only from bind, after every child has been found; it just
   * stores the references it is given.
   */
  private AgentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView scheduleInspectTv,
      @NonNull ImageView scheduleItemArrow, @NonNull TextView scheduleItemContent,
      @NonNull ImageView scheduleItemImage, @NonNull FrameLayout scheduleItemImageLayout,
      @NonNull TextView scheduleItemLine, @NonNull RecyclerView scheduleItemRecyclerview,
      @NonNull TextView scheduleItemState, @NonNull LinearLayout scheduleItemTime,
      @NonNull TextView scheduleItemTitle, @NonNull View scheduleItemView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scheduleInspectTv = scheduleInspectTv;
    this.scheduleItemArrow = scheduleItemArrow;
    this.scheduleItemContent = scheduleItemContent;
    this.scheduleItemImage = scheduleItemImage;
    this.scheduleItemImageLayout = scheduleItemImageLayout;
    this.scheduleItemLine = scheduleItemLine;
    this.scheduleItemRecyclerview = scheduleItemRecyclerview;
    this.scheduleItemState = scheduleItemState;
    this.scheduleItemTime = scheduleItemTime;
    this.scheduleItemTitle = scheduleItemTitle;
    this.scheduleItemView = scheduleItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent returns a detached root that gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static AgentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because passing true would make the
   * inflater return the parent instead of the new root; the parent still supplies layout params
   * for the root.
   */
  @NonNull
  public static AgentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agents_item_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since bind searches only the views below it.
   */
  @NonNull
  public static AgentsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that failed. For example, if schedule_item_line is absent, the first six lookups
    // succeed and id holds that id when the error is built.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.schedule_inspect_tv;
      TextView scheduleInspectTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInspectTv == null) {
        break missingId;
      }

      id = R.id.schedule_item_arrow;
      ImageView scheduleItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemArrow == null) {
        break missingId;
      }

      id = R.id.schedule_item_content;
      TextView scheduleItemContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemContent == null) {
        break missingId;
      }

      id = R.id.schedule_item_image;
      ImageView scheduleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemImage == null) {
        break missingId;
      }

      id = R.id.schedule_item_image_layout;
      FrameLayout scheduleItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemImageLayout == null) {
        break missingId;
      }

      id = R.id.schedule_item_line;
      TextView scheduleItemLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLine == null) {
        break missingId;
      }

      id = R.id.schedule_item_recyclerview;
      RecyclerView scheduleItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.schedule_item_state;
      TextView scheduleItemState = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemState == null) {
        break missingId;
      }

      id = R.id.schedule_item_time;
      LinearLayout scheduleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTime == null) {
        break missingId;
      }

      id = R.id.schedule_item_title;
      TextView scheduleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve children were found.
      id = R.id.schedule_item_view;
      View scheduleItemView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemView == null) {
        break missingId;
      }

      // The root type is checked only here: a root that is not a ConstraintLayout throws
      // ClassCastException even after every child lookup has succeeded.
      return new AgentsItemBinding((ConstraintLayout) rootView, contentLayout, scheduleInspectTv,
          scheduleItemArrow, scheduleItemContent, scheduleItemImage, scheduleItemImageLayout,
          scheduleItemLine, scheduleItemRecyclerview, scheduleItemState, scheduleItemTime,
          scheduleItemTitle, scheduleItemView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
