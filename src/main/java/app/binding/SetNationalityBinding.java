/*
 * Binds the nationality screen, whose WindowView root contains one included layout. bind finds
 * that include's root by id and fails with a NullPointerException naming the id when it is absent.
 * Otherwise it binds the include through RecyclerViewIncludeBinding.bind and stores the result
 * under two field names that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class SetNationalityBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  @NonNull
  public final RecyclerViewIncludeBinding pullDown;

  /**
   * Same view as {@link #pullDown}, under the name the code reads it by.
   */
  @NonNull
  public final RecyclerViewIncludeBinding pullDownInclude;

  private SetNationalityBinding(@NonNull WindowView rootView,
      @NonNull RecyclerViewIncludeBinding pullDown,
      @NonNull RecyclerViewIncludeBinding pullDownInclude) {
    this.rootView = rootView;
    this.pullDown = pullDown;
    this.pullDownInclude = pullDownInclude;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the WindowView root. It is added to parent only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.set_nationality_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetNationalityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in id.
    int id;
    missingId: {
      id = R.id.xPullDown_include;
      View xPullDown_include = ViewBindings.findChildViewById(rootView, id);
      if (xPullDown_include == null) {
        break missingId;
      }
      // The nested bind is not guarded by the missing-view break, so anything it throws passes
      // straight out of this method instead of becoming the message below.
      RecyclerViewIncludeBinding pullDown = RecyclerViewIncludeBinding.bind(xPullDown_include);

      return new SetNationalityBinding((WindowView) rootView, pullDown,
          pullDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
