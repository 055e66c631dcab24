/*
 * Wraps the service_appraise_dialog_layout tree, rooted in a RelativeLayout, in eleven final
 * fields covering ImageViews, TextViews, an EditText and two container layouts. inflate inflates
 * the layout and passes the root to bind. bind finds each id in a fixed order and, on the first
 * one missing, throws a NullPointerException carrying its resource name. Nothing here sets
 * listeners or text; callers do that through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class ServiceAppraiseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appraiseBtn;

  @NonNull
  public final ImageView appraiseSelectImage;

  /**
   * Typed as LinearLayout, so the view under appraise_select_layout must be of that class.
   */
  @NonNull
  public final LinearLayout appraiseSelectLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentHintTv;

  /**
   * Found separately from contentEdit, contentHintTv and contentNum; bind needs all four present,
   * whatever their nesting.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final ImageView ordinaryImg;

  @NonNull
  public final ImageView veryGoodImg;

  /**
   * Private, reached only from bind once every argument has been found.
   */
  private ServiceAppraiseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraiseBtn, @NonNull ImageView appraiseSelectImage,
      @NonNull LinearLayout appraiseSelectLayout, @NonNull ImageView closeImg,
      @NonNull EditText contentEdit, @NonNull TextView contentHintTv,
      @NonNull FrameLayout contentLayout, @NonNull TextView contentNum, @NonNull ImageView goodImg,
      @NonNull ImageView ordinaryImg, @NonNull ImageView veryGoodImg) {
    this.rootView = rootView;
    this.appraiseBtn = appraiseBtn;
    this.appraiseSelectImage = appraiseSelectImage;
    this.appraiseSelectLayout = appraiseSelectLayout;
    this.closeImg = closeImg;
    this.contentEdit = contentEdit;
    this.contentHintTv = contentHintTv;
    this.contentLayout = contentLayout;
    this.contentNum = contentNum;
    this.goodImg = goodImg;
    this.ordinaryImg = ordinaryImg;
    this.veryGoodImg = veryGoodImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAppraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAppraiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is; the view is added to parent on the
    // next line instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_appraise_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAppraiseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups keep id current so the error names the failing view: if content_edit is the
      // first absent id, the fifth check breaks out with id set to R.id.content_edit.
      id = R.id.appraise_btn;
      TextView appraiseBtn = ViewBindings.findChildViewById(rootView, id);
      if (appraiseBtn == null) {
        break missingId;
      }

      id = R.id.appraise_select_image;
      ImageView appraiseSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (appraiseSelectImage == null) {
        break missingId;
      }

      id = R.id.appraise_select_layout;
      LinearLayout appraiseSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (appraiseSelectLayout == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.content_hint_tv;
      TextView contentHintTv = ViewBindings.findChildViewById(rootView, id);
      if (contentHintTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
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

      id = R.id.very_good_img;
      ImageView veryGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodImg == null) {
        break missingId;
      }

      // All eleven views exist at this point, so every field of the new binding is non-null.
      return new ServiceAppraiseDialogBinding((RelativeLayout) rootView, appraiseBtn,
          appraiseSelectImage, appraiseSelectLayout, closeImg, contentEdit, contentHintTv,
          contentLayout, contentNum, goodImg, ordinaryImg, veryGoodImg);
    }
    // getResourceName gives the id's package:type/entry form for the message, which reports the
    // first view this layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
