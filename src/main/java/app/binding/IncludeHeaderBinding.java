/*
 * Holds typed references to the eight views of the house header layout, found by id under a single
 * root. The inflate methods build the view tree and hand its root to bind. bind looks up each
 * child in a fixed order and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final, so a binding stays tied to the tree it was
 * made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds R.layout.include_header, the home page card of the user's house: either the house with
 * its picture, name, labels and verification state, or a prompt to add one.
 */
public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouseBtn;

  @NonNull
  public final LinearLayout addHouseLayout;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final LinearLayout houseInfoLayout;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TagFlowLayout houseTagRv;

  @NonNull
  public final TextView verifyBtn;

  @NonNull
  public final TextView verifyStateText;

  private IncludeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouseBtn,
      @NonNull LinearLayout addHouseLayout, @NonNull ImageView houseImage,
      @NonNull LinearLayout houseInfoLayout, @NonNull TextView houseNameText,
      @NonNull TagFlowLayout houseTagRv, @NonNull TextView verifyBtn,
      @NonNull TextView verifyStateText) {
    this.rootView = rootView;
    this.addHouseBtn = addHouseBtn;
    this.addHouseLayout = addHouseLayout;
    this.houseImage = houseImage;
    this.houseInfoLayout = houseInfoLayout;
    this.houseNameText = houseNameText;
    this.houseTagRv = houseTagRv;
    this.verifyBtn = verifyBtn;
    this.verifyStateText = verifyStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params and the layout's own root is returned; the root is added by addView afterwards
    // only if asked. A null parent with attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.add_house_btn;
      // ViewBindings.findChildViewById looks the id up among rootView's descendants and gives null
      // when none has it, which is what each check below tests.
      TextView addHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHouseBtn == null) {
        break missingId;
      }

      id = R.id.add_house_layout;
      LinearLayout addHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHouseLayout == null) {
        break missingId;
      }

      id = R.id.house_image;
      ImageView houseImage = ViewBindings.findChildViewById(rootView, id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.house_info_layout;
      LinearLayout houseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.house_name_text;
      TextView houseNameText = ViewBindings.findChildViewById(rootView, id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.house_tag_rv;
      TagFlowLayout houseTagRv = ViewBindings.findChildViewById(rootView, id);
      if (houseTagRv == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_state_text;
      TextView verifyStateText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStateText == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeHeaderBinding((LinearLayout) rootView, addHouseBtn, addHouseLayout,
          houseImage, houseInfoLayout, houseNameText, houseTagRv, verifyBtn, verifyStateText);
    }
    // Example: if house_tag_rv is absent, id still holds R.id.house_tag_rv, so the message shows
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
