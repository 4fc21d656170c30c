/*
 * Fills a settings row's icon, title, summary and extra views from a CompoundVM, covering texts,
 * visibility, colours, sizes, the icon typeface and the enabled state. setViewModel and
 * onFieldChange only set mDirty and schedule a rebind. The views themselves are written later, in
 * executeBindings, from each LiveData's current value. mDirty is the state these calls share, and
 * it is read and written under the object lock. LiveData changes reach onFieldChange only after
 * executeBindings has registered them and a lifecycle owner has been set on the binding.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.TextData;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;

/**
 * Binds the view model to the views: every change of a registered LiveData rebinds all of them.
 */
public class SettingsScreenCompoundButtonBindingImpl extends SettingsScreenCompoundButtonBinding {

  /**
   * Maps each view id of the layout to its slot in the array that mapBindings builds. Slot 0 holds
   * the root view, so the four views take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.Id.settings_screen_icon, 1);
    sViewsWithIds.put(ResourceIds.Id.settings_screen_title, 2);
    sViewsWithIds.put(ResourceIds.Id.settings_screen_summary, 3);
    sViewsWithIds.put(ResourceIds.Id.settings_screen_extra, 4);
  }

  /**
   * True while the views lag behind the view model; it starts true so that the first pass runs.
   */
  private boolean mDirty = true;

  public SettingsScreenCompoundButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingsScreenCompoundButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the number of LiveData slots that executeBindings registers, indices 0 to 11.
    super(bindingComponent, root, 12, (SbisTextView) bindings[4], (SbisTextView) bindings[1], (SbisTextView) bindings[3], (SbisTextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so that it can later be found from the root view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so the views are filled once a view
    // model is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // requestRebind posts the pass instead of running it at once, so several invalidations in a
    // row collapse into one executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; any other id returns false. A value of the wrong
    // type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirty = true;
    }
    // Observers of the @Bindable viewModel property hear of the swap, and requestRebind then
    // schedules a pass against the new object.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData listeners report their changes with BR._all, so a change in any registered LiveData
    // marks the binding dirty. Returning true lets the base class schedule the rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  /**
   * Uses the fallback when either the LiveData or its value is null. For example, a title
   * visibility holding null gives View.GONE and hides the title.
   */
  private static int intOf(@Nullable LiveData<Integer> data, int fallback) {
    Integer value = data != null ? data.getValue() : null;
    return value != null ? value : fallback;
  }

  /**
   * A null LiveData or a null TextData leaves the view's current text untouched rather than
   * clearing it.
   */
  private static void text(SbisTextView view, @Nullable LiveData<TextData> data) {
    TextData value = data != null ? data.getValue() : null;
    if (value != null) {
      BindingAdaptersKt.setText(view, value);
    }
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the view model is read, so a change that arrives during this pass
    // sets it again and triggers another pass.
    synchronized (this) {
      mDirty = false;
    }
    ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM viewModel = mViewModel;
    // With no view model nothing is registered or written, and the views keep what they last
    // showed.
    if (viewModel == null) {
      return;
    }
    // Registering on every pass moves the observers when the view model hands out new LiveData
    // objects. Each index is the localFieldId that onFieldChange receives.
    updateLiveDataRegistration(0, viewModel.getTitle());
    updateLiveDataRegistration(1, viewModel.getTitleVisibility());
    updateLiveDataRegistration(2, viewModel.getTitleColorAttr());
    updateLiveDataRegistration(3, viewModel.getSubTitle());
    updateLiveDataRegistration(4, viewModel.getSubTitleVisibility());
    updateLiveDataRegistration(5, viewModel.getExtra());
    updateLiveDataRegistration(6, viewModel.getExtraColorAttr());
    updateLiveDataRegistration(7, viewModel.getExtraVisibility());
    updateLiveDataRegistration(8, viewModel.getIcon());
    updateLiveDataRegistration(9, viewModel.getIconColorAttr());
    updateLiveDataRegistration(10, viewModel.getIconVisibility());
    updateLiveDataRegistration(11, viewModel.isEnabled());
    // The root's plain tag carries the row's uniqueId, so code holding the root view can read
    // which item it shows.
    getRoot().setTag(viewModel.getUniqueId());
    text(settingsScreenTitle, viewModel.getTitle());
    settingsScreenTitle.setVisibility(intOf(viewModel.getTitleVisibility(), View.GONE));
    // 0 means no colour was given; the adapter is then skipped and the title keeps its current
    // colour.
    int titleColor = intOf(viewModel.getTitleColorAttr(), 0);
    if (titleColor != 0) BindingAdaptersKt.setTitleColor(settingsScreenTitle, titleColor);
    text(settingsScreenSummary, viewModel.getSubTitle());
    settingsScreenSummary.setVisibility(intOf(viewModel.getSubTitleVisibility(), View.GONE));
    text(settingsScreenExtra, viewModel.getExtra());
    settingsScreenExtra.setVisibility(intOf(viewModel.getExtraVisibility(), View.GONE));
    int extraColor = intOf(viewModel.getExtraColorAttr(), 0);
    if (extraColor != 0) BindingAdaptersKt.setExtraColor(settingsScreenExtra, extraColor);
    // Text size, icon size and typeface are read here but not registered, so a change to them
    // appears on the next pass that something else triggers.
    BindingAdaptersKt.textSize(settingsScreenExtra, viewModel.getExtraTextSize().getValue());
    String icon = viewModel.getIcon().getValue();
    // A null icon string sets the icon text to empty.
    settingsScreenIcon.setText(icon != null ? icon : "");
    settingsScreenIcon.setVisibility(intOf(viewModel.getIconVisibility(), View.GONE));
    int iconColor = intOf(viewModel.getIconColorAttr(), 0);
    if (iconColor != 0) BindingAdaptersKt.setIconColor(settingsScreenIcon, iconColor);
    BindingAdaptersKt.iconSize(settingsScreenIcon, viewModel.getIconSize().getValue());
    if (viewModel.getIconTypeface().getValue() != null) BindingAdaptersKt.iconTypeface(settingsScreenIcon, viewModel.getIconTypeface().getValue());
    // A null isEnabled counts as disabled. The same flag goes to the root and to all four views,
    // so the whole row changes state together.
    boolean enabled = Boolean.TRUE.equals(viewModel.isEnabled().getValue());
    getRoot().setEnabled(enabled);
    settingsScreenTitle.setEnabled(enabled);
    settingsScreenSummary.setEnabled(enabled);
    settingsScreenExtra.setEnabled(enabled);
    settingsScreenIcon.setEnabled(enabled);
  }
}
