package ru.gardetra.sbis.zenronia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.zenronia.R;

/**
 * ZenroniaActivityMainBinding.java<br>
 * Class for view binding for {@link AppResources.layout#zenronia_activity_main}.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "ResultOfMethodCallIgnored"})
public final class ZenroniaActivityMainBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;
  ///@formatter:off
  /**
   * Binding for view {@link AppResources.ResourceIds#overlay_container}.
   * Occurrences in layouts:
   * <ul>
   *   <li>{@link AppResources.layout#zenronia_activity_main}</li>
   * </ul>
   */
  @NonNull
  public final FragmentContainerView overlayContainer;
  ///@formatter:on

  private ZenroniaActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView overlayContainer) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance for programmatic inflation of {@link ZenroniaActivityMainBinding}.
   */
  @NonNull
  public static ZenroniaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance for passing in the parent layout for programmatic inflation of {@link ZenroniaActivityMainBinding}.
   */
  @NonNull
  public static ZenroniaActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching lets the parent supply layout params while the
    // layout root itself is returned for binding. When attachToParent is true, parent must be
    // non-null.
    View _parent = inflater.inflate(R.layout.zenronia_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(_parent);
    }
    return bind(_parent);
  }

  /**
   * Create an instance for binding to {@link ZenroniaActivityMainBinding}.
   */
  @NonNull
  public static ZenroniaActivityMainBinding bind( @NonNull View rootView) {

    int id;
    // Breaking out of this block skips the return and reaches the error path, with id still
    // holding the view id that was not found.
    missingId:
    {
      id = R.id.overlay_container;
      FragmentContainerView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }
      // The cast requires rootView to be this layout's root. Any other view type fails here with
      // ClassCastException.
      return new ZenroniaActivityMainBinding((CoordinatorLayout) rootView, overlayContainer);
    }
    // The resource name rather than the raw int puts a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
