/*
 * Binds schedule_item_layout to typed fields. inflate builds the tree and passes its root to bind.
 * bind finds sixteen children by id and returns a binding holding them with the ConstraintLayout
 * root, or throws naming the first id it did not find. The children include a RecyclerView, two
 * RelativeLayouts and one TextView whose id comes from a library's resources rather than the
 * app's. The private constructor sets every field once, so a returned binding holds a non-null
 * view in each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyAppraiseContent;

  @NonNull
  public final ImageView alreadyAppraiseImg;

  @NonNull
  public final RelativeLayout alreadyAppraiseLayout;

  @NonNull
  public final TextView alreadyAppraiseState;

  @NonNull
  public final TextView alreadyAppraiseText;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final ImageView ordinaryImg;

  @NonNull
  public final TextView scheduleInspectTv;

  @NonNull
  public final TextView scheduleItemContent;

  @NonNull
  public final ImageView scheduleItemImage;

  @NonNull
  public final TextView scheduleItemLine;

  /**
   * The RecyclerView is only found and held here; no adapter or layout manager is set in this
   * class, so whoever uses the binding must supply them before items appear.
   */
  @NonNull
  public final RecyclerView scheduleItemRecyclerview;

  @NonNull
  public final TextView scheduleItemTime;

  /**
   * Unlike the other fields, this one is resolved through androidx.loader.R.id.text, so the layout
   * must give the view that library-declared id for bind to succeed.
   */
  @NonNull
  public final TextView loaderText;

  @NonNull
  public final ImageView veryGoodImg;

  @NonNull
  public final RelativeLayout waitAppraiseLayout;

  private ScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyAppraiseContent, @NonNull ImageView alreadyAppraiseImg,
      @NonNull RelativeLayout alreadyAppraiseLayout, @NonNull TextView alreadyAppraiseState,
      @NonNull TextView alreadyAppraiseText, @NonNull ImageView goodImg,
      @NonNull ImageView ordinaryImg, @NonNull TextView scheduleInspectTv,
      @NonNull TextView scheduleItemContent, @NonNull ImageView scheduleItemImage,
      @NonNull TextView scheduleItemLine, @NonNull RecyclerView scheduleItemRecyclerview,
      @NonNull TextView scheduleItemTime, @NonNull TextView loaderText,
      @NonNull ImageView veryGoodImg, @NonNull RelativeLayout waitAppraiseLayout) {
    this.rootView = rootView;
    this.alreadyAppraiseContent = alreadyAppraiseContent;
    this.alreadyAppraiseImg = alreadyAppraiseImg;
    this.alreadyAppraiseLayout = alreadyAppraiseLayout;
    this.alreadyAppraiseState = alreadyAppraiseState;
    this.alreadyAppraiseText = alreadyAppraiseText;
    this.goodImg = goodImg;
    this.ordinaryImg = ordinaryImg;
    this.scheduleInspectTv = scheduleInspectTv;
    this.scheduleItemContent = scheduleItemContent;
    this.scheduleItemImage = scheduleItemImage;
    this.scheduleItemLine = scheduleItemLine;
    this.scheduleItemRecyclerview = scheduleItemRecyclerview;
    this.scheduleItemTime = scheduleItemTime;
    this.loaderText = loaderText;
    this.veryGoodImg = veryGoodImg;
    this.waitAppraiseLayout = waitAppraiseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a non-null parent only supplies layout
    // parameters. The addView call below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups run in field order, with the loader text checked after schedule_item_time. A
    // break leaves id at the failed lookup and skips to the throw. For example, if only
    // very_good_img is absent, the first fourteen lookups succeed and the message names
    // very_good_img.
    missingId: {
      id = R.id.already_appraise_content;
      TextView alreadyAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAppraiseContent == null) {
        break missingId;
      }

      id = R.id.already_appraise_img;
      ImageView alreadyAppraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAppraiseImg == null) {
        break missingId;
      }

      id = R.id.already_appraise_layout;
      RelativeLayout alreadyAppraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAppraiseLayout == null) {
        break missingId;
      }

      id = R.id.already_appraise_state;
      TextView alreadyAppraiseState = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAppraiseState == null) {
        break missingId;
      }

      id = R.id.already_appraise_text;
      TextView alreadyAppraiseText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAppraiseText == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.ordinary_img;
      ImageView ordinaryImg = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryImg == null) {
        break missingId;
      }

      id = R.id.schedule_inspect_tv;
      TextView scheduleInspectTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInspectTv == null) {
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

      id = R.id.schedule_item_time;
      TextView scheduleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTime == null) {
        break missingId;
      }

      // This id is read from the loader library's R class rather than the app's, so it must be the
      // id the layout actually assigns to the text view found here.
      id = androidx.loader.R.id.text;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.very_good_img;
      ImageView veryGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodImg == null) {
        break missingId;
      }

      id = R.id.wait_appraise_layout;
      RelativeLayout waitAppraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitAppraiseLayout == null) {
        break missingId;
      }

      // Eight TextViews and five ImageViews are passed by position, so swapping two of the same
      // type would compile yet bind a field to the wrong view; the order must match the
      // constructor. The cast requires a ConstraintLayout root.
      return new ScheduleItemBinding((ConstraintLayout) rootView, alreadyAppraiseContent,
          alreadyAppraiseImg, alreadyAppraiseLayout, alreadyAppraiseState, alreadyAppraiseText,
          goodImg, ordinaryImg, scheduleInspectTv, scheduleItemContent, scheduleItemImage,
          scheduleItemLine, scheduleItemRecyclerview, scheduleItemTime, loaderText, veryGoodImg,
          waitAppraiseLayout);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
