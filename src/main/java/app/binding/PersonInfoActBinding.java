/*
 * Gives final references to the views of person_info_act, whose root is a WindowView, so callers
 * can read and update them directly. inflate builds the tree and calls bind. bind looks up sixteen
 * required children in a fixed order and throws with the resource name of the first one not found;
 * otherwise it builds the binding in one step. Four views are reachable under two field names
 * each, and both names point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.CircleImageView;
import com.velmenix.bonny.widget.WindowView;

public final class PersonInfoActBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  /**
   * Found under R.id.imageView4, not under an ID matching this field name. Renaming that ID in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RadioButton manRadio;

  @NonNull
  public final TextView personBrithday;

  @NonNull
  public final CircleImageView personHeadImg;

  @NonNull
  public final TextView personNationality;

  @NonNull
  public final TextView personUserName;

  /**
   * manRadio and womanRadio are looked up from the root, not through this group, so each keeps its
   * own field whatever the group's structure.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The numbered TextView fields are bound by IDs of the same names, textView28 through textView40
   * with gaps. Each one is required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final RadioButton womanRadio;

  /**
   * Same view as {@link #personBrithday}, under the name the code reads it by.
   */
  @NonNull
  public final TextView birthdayText;

  /**
   * Same view as {@link #personHeadImg}, under the name the code reads it by.
   */
  @NonNull
  public final CircleImageView headImage;

  /**
   * Same view as {@link #personNationality}, under the name the code reads it by.
   */
  @NonNull
  public final TextView nationalityText;

  /**
   * Same view as {@link #personUserName}, under the name the code reads it by.
   */
  @NonNull
  public final TextView userNameText;

  /**
   * Private; only bind calls it. bind passes personBrithday, personHeadImg, personNationality and
   * personUserName again as the last four arguments, which fill the alias fields.
   */
  private PersonInfoActBinding(@NonNull WindowView rootView, @NonNull ImageView iconImage,
      @NonNull RadioButton manRadio, @NonNull TextView personBrithday,
      @NonNull CircleImageView personHeadImg, @NonNull TextView personNationality,
      @NonNull TextView personUserName, @NonNull RadioGroup radioGroup,
      @NonNull TextView textView28, @NonNull TextView textView32, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull RadioButton womanRadio,
      @NonNull TextView birthdayText,
      @NonNull CircleImageView headImage,
      @NonNull TextView nationalityText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.manRadio = manRadio;
    this.personBrithday = personBrithday;
    this.personHeadImg = personHeadImg;
    this.personNationality = personNationality;
    this.personUserName = personUserName;
    this.radioGroup = radioGroup;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.womanRadio = womanRadio;
    this.birthdayText = birthdayText;
    this.headImage = headImage;
    this.nationalityText = nationalityText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the flag says, so the returned view is this
    // layout's root and bind can search its children.
    View root = inflater.inflate(R.layout.person_info_act, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws and no binding is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoActBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // The order here decides which ID the exception names. With both man_radio and textView36
      // missing, man_radio is reported, since it comes first.
      id = R.id.imageView4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.man_radio;
      RadioButton manRadio = ViewBindings.findChildViewById(rootView, id);
      if (manRadio == null) {
        break missingId;
      }

      id = R.id.person_brithday;
      TextView personBrithday = ViewBindings.findChildViewById(rootView, id);
      if (personBrithday == null) {
        break missingId;
      }

      id = R.id.person_head_img;
      CircleImageView personHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (personHeadImg == null) {
        break missingId;
      }

      id = R.id.person_nationality;
      TextView personNationality = ViewBindings.findChildViewById(rootView, id);
      if (personNationality == null) {
        break missingId;
      }

      id = R.id.person_user_name;
      TextView personUserName = ViewBindings.findChildViewById(rootView, id);
      if (personUserName == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.woman_radio;
      RadioButton womanRadio = ViewBindings.findChildViewById(rootView, id);
      if (womanRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a WindowView. The final four
      // arguments repeat earlier views, so birthdayText, headImage, nationalityText and
      // userNameText share objects with their counterparts.
      return new PersonInfoActBinding((WindowView) rootView, iconImage, manRadio, personBrithday,
          personHeadImg, personNationality, personUserName, radioGroup, textView28, textView32,
          textView34, textView35, textView36, textView37, textView39, textView40, womanRadio,
          personBrithday, personHeadImg, personNationality, personUserName);
    }
    // Reached only after a failed lookup. It converts the numeric ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
