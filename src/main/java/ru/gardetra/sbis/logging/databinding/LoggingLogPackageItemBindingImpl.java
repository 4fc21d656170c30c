/*
 * Concrete binding for a log package row. The static sViewsWithIds table maps five view ids to
 * array slots 1 to 5, and mapBindings fills a six-slot array with the root in slot 0. The private
 * constructor passes slots 1 to 5 to the parent's view fields. setViewModel, called directly or
 * through setVariable, stores the model and sets bit 0x2. The executeBindings pass that follows
 * copies the model's incident id, start time, size, status and progress into the views, and
 * installs a long-click handler on the root.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoggingLogPackageItemBindingImpl extends LoggingLogPackageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast in the private constructor: slots 1 to 4 are TextViews
    // and slot 5 is the ProgressBar.
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_title, 1);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_time, 2);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_size, 3);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_delivery_status, 4);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_progress, 5);
  }

  @NonNull
  private final View mboundView0;

  public LoggingLogPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoggingLogPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x2, the bit that setViewModel raises, so a full invalidation re-applies the
      // current model in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
    // variable is not declared here.
    if (ru.gardetra.sbis.logging.BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property listeners are told about the change at once, but the views change only when the
    // queued rebind runs executeBindings.
    notifyPropertyChanged(ru.gardetra.sbis.logging.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == ru.gardetra.sbis.logging.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel viewModel = mViewModel;
    // Views are written only when bit 0x2 is set and a model exists; with a null model the views
    // keep their old contents, while the flags are still cleared. For example, status DELIVERED
    // selects the check-icon string and hides the bar (GONE). Any other status selects the
    // clock-icon string and shows the bar.
    if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
      loggingTitle.setText(viewModel.getIncidentId());
      loggingTime.setText(viewModel.getStartTime());
      loggingSize.setText(viewModel.getSize());
      boolean delivered = viewModel.getStatus() == ru.gardetra.sbis.platform.logdelivery.generated.DeliveryStatus.DELIVERED;
      loggingDeliveryStatus.setText(delivered
          ? ru.gardetra.sbis.logging.R.string.logging_mobile_icon_check
          : ru.gardetra.sbis.logging.R.string.logging_mobile_icon_clock);
      loggingProgress.setProgress(viewModel.getProgress());
      loggingProgress.setVisibility(delivered ? View.GONE : View.VISIBLE);
      // A new listener is created on every pass and captures that pass's model. Long clicks
      // therefore go to the model in place when the bindings last ran, and the model's return
      // value tells the view whether the click was consumed.
      mboundView0.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          return viewModel.onLongClick(view);
        }
      });
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
