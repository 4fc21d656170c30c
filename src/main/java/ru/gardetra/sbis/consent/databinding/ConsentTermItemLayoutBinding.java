package ru.gardetra.sbis.consent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for consent_term_item_layout: one term row; a tap opens the term, the title is shown
 * when it is given.
 */
public abstract class ConsentTermItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mActionClick;

  @Bindable
  protected String mTermTitle;

  protected ConsentTermItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionClick(@Nullable View.OnClickListener actionClick);

  public abstract void setTermTitle(@Nullable String termTitle);
}
