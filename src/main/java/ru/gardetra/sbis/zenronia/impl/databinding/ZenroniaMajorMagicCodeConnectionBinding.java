/*
 * Declares the abstract binding for the magic-code connection layout: eighteen non-null view
 * references, filled in once by the constructor, plus static factories that create a concrete
 * binding. The factories taking no component delegate to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads either bind an existing root view through
 * ViewDataBinding.bind or inflate the layout through inflateInternal, with the layout id passed in
 * every case, and cast the result to this type.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

public abstract class ZenroniaMajorMagicCodeConnectionBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView zenroniaCodeText;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to all the views it references, so
   * each of the four groups shows or hides its set of views at once.
   */
  @NonNull
  public final Group zenroniaGroupAuthRequestButtons;

  @NonNull
  public final Group zenroniaGroupCodeViews;

  @NonNull
  public final Group zenroniaGroupConnectProgressViews;

  @NonNull
  public final Group zenroniaGroupOperatorViews;

  @NonNull
  public final SbisTextView zenroniaNoId;

  @NonNull
  public final SbisTextView zenroniaOperatorName;

  @NonNull
  public final PersonView zenroniaOperatorPhoto;

  @NonNull
  public final SbisTextView zenroniaOperatorTitle;

  @NonNull
  public final SbisTextView zenroniaOperatorTitleCompany;

  @NonNull
  public final SbisLoadingIndicator zenroniaProgress;

  @NonNull
  public final SbisTextView zenroniaProgressMessage;

  @NonNull
  public final SbisTextView zenroniaProvideCodeTitle;

  @NonNull
  public final SbisTextView zenroniaRejectButton;

  @NonNull
  public final SbisButton zenroniaSbisAllowButton;

  @NonNull
  public final SbisButton zenroniaSbisButtonCancel;

  @NonNull
  public final SbisTextView zenroniaShareCodeButton;

  @NonNull
  public final SbisTextView zenroniaUpdateCodeButton;

  /**
   * Receives each view already resolved and assigns it to its field; the first three arguments
   * pass straight to ViewDataBinding.
   */
  public ZenroniaMajorMagicCodeConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView zenroniaCodeText, Group zenroniaGroupAuthRequestButtons,
      Group zenroniaGroupCodeViews, Group zenroniaGroupConnectProgressViews,
      Group zenroniaGroupOperatorViews, SbisTextView zenroniaNoId,
      SbisTextView zenroniaOperatorName, PersonView zenroniaOperatorPhoto,
      SbisTextView zenroniaOperatorTitle, SbisTextView zenroniaOperatorTitleCompany,
      SbisLoadingIndicator zenroniaProgress, SbisTextView zenroniaProgressMessage,
      SbisTextView zenroniaProvideCodeTitle, SbisTextView zenroniaRejectButton,
      SbisButton zenroniaSbisAllowButton, SbisButton zenroniaSbisButtonCancel,
      SbisTextView zenroniaShareCodeButton, SbisTextView zenroniaUpdateCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaCodeText = zenroniaCodeText;
    this.zenroniaGroupAuthRequestButtons = zenroniaGroupAuthRequestButtons;
    this.zenroniaGroupCodeViews = zenroniaGroupCodeViews;
    this.zenroniaGroupConnectProgressViews = zenroniaGroupConnectProgressViews;
    this.zenroniaGroupOperatorViews = zenroniaGroupOperatorViews;
    this.zenroniaNoId = zenroniaNoId;
    this.zenroniaOperatorName = zenroniaOperatorName;
    this.zenroniaOperatorPhoto = zenroniaOperatorPhoto;
    this.zenroniaOperatorTitle = zenroniaOperatorTitle;
    this.zenroniaOperatorTitleCompany = zenroniaOperatorTitleCompany;
    this.zenroniaProgress = zenroniaProgress;
    this.zenroniaProgressMessage = zenroniaProgressMessage;
    this.zenroniaProvideCodeTitle = zenroniaProvideCodeTitle;
    this.zenroniaRejectButton = zenroniaRejectButton;
    this.zenroniaSbisAllowButton = zenroniaSbisAllowButton;
    this.zenroniaSbisButtonCancel = zenroniaSbisButtonCancel;
    this.zenroniaShareCodeButton = zenroniaShareCodeButton;
    this.zenroniaUpdateCodeButton = zenroniaUpdateCodeButton;
  }

  public static ZenroniaMajorMagicCodeConnectionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and binds the existing view through the deprecated
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZenroniaMajorMagicCodeConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroniaMajorMagicCodeConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of zenronia_major_magic_code_connection; the layout id selects
    // which implementation is built.
    return (ZenroniaMajorMagicCodeConnectionBinding)bind(component, view, R.layout.zenronia_major_magic_code_connection);
  }

  @Deprecated
  @NonNull
  public static ZenroniaMajorMagicCodeConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id, attaching to root only when attachToRoot is true.
    return (ZenroniaMajorMagicCodeConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zenronia_major_magic_code_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ZenroniaMajorMagicCodeConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenroniaMajorMagicCodeConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is neither attached nor given parent
    // layout parameters; the caller must add it to a container.
    return (ZenroniaMajorMagicCodeConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zenronia_major_magic_code_connection, null, false, component);
  }
}
