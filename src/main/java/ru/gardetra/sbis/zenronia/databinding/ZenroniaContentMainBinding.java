package ru.gardetra.sbis.zenronia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.zenronia.R;

/**
 * ZenroniaContentMainBinding.java<br>
 * Class for view binding for {@link AppResources.layout#zenronia_content_main}.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "ResultOfMethodCallIgnored"})
public final class ZenroniaContentMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;
  ///@formatter:off
  /**
   * Binding for view {@link AppResources.ResourceIds#fragment_container_main}.
   * Occurrences in layouts:
   * <ul>
   *   <li>{@link AppResources.layout#zenronia_content_main}</li>
   * </ul>
   */
  @NonNull
  public final FragmentContainerView fragmentContainerMain;
  ///@formatter:on

  private ZenroniaContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerMain) {
    this.rootView = rootView;
    this.fragmentContainerMain = fragmentContainerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance for programmatic inflation of {@link ZenroniaContentMainBinding}.
   */
  @NonNull
  public static ZenroniaContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance for passing in the parent layout for programmatic inflation of {@link ZenroniaContentMainBinding}.
   */
  @NonNull
  public static ZenroniaContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the root, not parent, so bind gets the right view. attachToParent true needs a non-null
    // parent.
    View _parent = inflater.inflate(R.layout.zenronia_content_main, parent, false);
    if (attachToParent) {
      parent.addView(_parent);
    }
    return bind(_parent);
  }

  /**
   * Create an instance for binding to {@link ZenroniaContentMainBinding}.
   */
  @NonNull
  public static ZenroniaContentMainBinding bind( @NonNull View rootView) {

    int id;
    // The break leaves this block before the return, so the code below runs only when the lookup
    // failed; id names the missing view.
    missingId:
    {
      id = R.id.fragment_container_main;
      FragmentContainerView fragmentContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMain == null) {
        break missingId;
      }
      // rootView must be the root of this layout, since anything other than a ConstraintLayout
      // throws ClassCastException on this cast.
      return new ZenroniaContentMainBinding((ConstraintLayout) rootView, fragmentContainerMain);
    }
    // Converts the int id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
