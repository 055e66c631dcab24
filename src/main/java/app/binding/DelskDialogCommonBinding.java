/*
 * Binds the views of the delsk_dialog_common_view layout, whose root is a CardView, to final
 * fields. inflate creates the tree and then defers to bind. bind finds six required children by ID
 * in a fixed order and throws naming the first one missing; otherwise it casts the root and builds
 * the binding in one constructor call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class DelskDialogCommonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDialogSimpleCancel;

  @NonNull
  public final TextView btnDialogSimpleEnter;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView msg;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The lookup in bind
   * accepts any view class for this ID.
   */
  @NonNull
  public final View verItem;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private DelskDialogCommonBinding(@NonNull CardView rootView,
      @NonNull TextView btnDialogSimpleCancel, @NonNull TextView btnDialogSimpleEnter,
      @NonNull FrameLayout contentView, @NonNull TextView dialogTitle, @NonNull TextView msg,
      @NonNull View verItem) {
    this.rootView = rootView;
    this.btnDialogSimpleCancel = btnDialogSimpleCancel;
    this.btnDialogSimpleEnter = btnDialogSimpleEnter;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.msg = msg;
    this.verItem = verItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelskDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelskDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root. The parent, when one is given, only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.delsk_dialog_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelskDialogCommonBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_dialog_simple_cancel;
      TextView btnDialogSimpleCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSimpleCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_simple_enter;
      TextView btnDialogSimpleEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSimpleEnter == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.verItem;
      View verItem = ViewBindings.findChildViewById(rootView, id);
      if (verItem == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a CardView.
      return new DelskDialogCommonBinding((CardView) rootView, btnDialogSimpleCancel,
          btnDialogSimpleEnter, contentView, dialogTitle, msg, verItem);
    }
    // Reached only after a break. For example, if msg is absent but the four views checked before
    // it exist, id is R.id.msg and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
