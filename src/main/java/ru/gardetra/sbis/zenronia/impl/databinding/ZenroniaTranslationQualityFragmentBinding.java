/*
 * Declares typed, final view fields for the zenronia_translation_quality_fragment layout: an auto
 * switch, a slider, several text views and the ConstraintLayout that contains them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The shorter overloads supply DataBindingUtil's
 * default component, while the deprecated ones let the caller pass a component, which may be null.
 * A concrete subclass passes the view instances into the constructor, and because the fields are
 * final, they stay fixed for the life of the binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

public abstract class ZenroniaTranslationQualityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisSwitchView zenroniaQualityAutoSwitcher;

  @NonNull
  public final SbisTextView zenroniaQualityAutoTitle;

  @NonNull
  public final SbisTextView zenroniaQualityHint;

  @NonNull
  public final ConstraintLayout zenroniaQualityLayout;

  @NonNull
  public final SbisTextView zenroniaQualityQualityLevelHint;

  @NonNull
  public final Slider zenroniaQualitySlider;

  @NonNull
  public final SbisTextView zenroniaQualitySpeedLevelHint;

  @NonNull
  public final SbisTextView zenroniaQualityTitle;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view. The caller decides which view goes into which parameter, so the argument
   * order must match the field each view belongs to.
   */
  public ZenroniaTranslationQualityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisSwitchView zenroniaQualityAutoSwitcher,
      SbisTextView zenroniaQualityAutoTitle, SbisTextView zenroniaQualityHint,
      ConstraintLayout zenroniaQualityLayout, SbisTextView zenroniaQualityQualityLevelHint,
      Slider zenroniaQualitySlider, SbisTextView zenroniaQualitySpeedLevelHint,
      SbisTextView zenroniaQualityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaQualityAutoSwitcher = zenroniaQualityAutoSwitcher;
    this.zenroniaQualityAutoTitle = zenroniaQualityAutoTitle;
    this.zenroniaQualityHint = zenroniaQualityHint;
    this.zenroniaQualityLayout = zenroniaQualityLayout;
    this.zenroniaQualityQualityLevelHint = zenroniaQualityQualityLevelHint;
    this.zenroniaQualitySlider = zenroniaQualitySlider;
    this.zenroniaQualitySpeedLevelHint = zenroniaQualitySpeedLevelHint;
    this.zenroniaQualityTitle = zenroniaQualityTitle;
  }

  @NonNull
  public static ZenroniaTranslationQualityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenroniaTranslationQualityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and attach flag and returns
    // the binding for it, cast to this type; here parent is null and nothing is attached.
    return ViewDataBinding.<ZenroniaTranslationQualityFragmentBinding>inflateInternal(inflater, R.layout.zenronia_translation_quality_fragment, null, false, component);
  }

  @NonNull
  public static ZenroniaTranslationQualityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves the same as the four-argument form, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenroniaTranslationQualityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies the layout parameters for the inflated root and, when attachToParent is
    // true, also receives it as a child.
    return ViewDataBinding.<ZenroniaTranslationQualityFragmentBinding>inflateInternal(inflater, R.layout.zenronia_translation_quality_fragment, parent, attachToParent, component);
  }

  /**
   * The view must be the root of zenronia_translation_quality_fragment, because the binding is
   * looked up by that layout id.
   */
  public static ZenroniaTranslationQualityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroniaTranslationQualityFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type, so the view passed in
    // must belong to this layout.
    return (ZenroniaTranslationQualityFragmentBinding)bind(component, view, R.layout.zenronia_translation_quality_fragment);
  }
}
