package ru.gardetra.sbis.app_file_browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.app_file_browser.BR;
import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;

/**
 * app_file_browser_list_item: the file's name and size, the arrow of a folder and the file's check mark.
 */
public class AppFileBrowserListItemBindingImpl extends AppFileBrowserListItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_file_browser_arrow_icon, 1);
        sViewsWithIds.put(R.id.app_file_browser_checkbox, 2);
        sViewsWithIds.put(R.id.app_file_browser_file_icon, 3);
        sViewsWithIds.put(R.id.logging_name, 4);
        sViewsWithIds.put(R.id.logging_size, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public AppFileBrowserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppFileBrowserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (SbisCheckboxView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FileInfoItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FileInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: viewModel.isChecked
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileInfoItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.loggingName.setText(viewModel == null ? null : viewModel.getName());
            this.loggingSize.setText(viewModel == null ? null : viewModel.size(getRoot().getContext()));
            this.appFileBrowserArrowIcon.setVisibility(viewModel != null && viewModel.isDirectory() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> checked = viewModel == null ? null : viewModel.isChecked();
            updateLiveDataRegistration(0, checked);
            this.appFileBrowserCheckbox.setChecked(safeUnbox(checked == null ? null : checked.getValue()));
        }
    }
}
