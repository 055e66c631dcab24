/*
 * Binds the single text view of the escort service item layout under a FrameLayout root. inflate
 * builds the tree from the layout and hands it to bind, which returns the binding or throws when
 * the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code @layout/escort_service_item_layout.xml}.
 */
public final class EscortServiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private EscortServiceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscortServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the bare R in this file is a library
    // resource class, which supplies only the child id.
    View root = inflater.inflate(com.velmenix.bonny.R.layout.escort_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortServiceItemBinding bind(@NonNull View rootView) {
    // The text view's id comes from that library class, so the layout's text view must carry
    // exactly that id for the lookup to succeed.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new EscortServiceItemBinding((FrameLayout) rootView, textView);
  }
}
