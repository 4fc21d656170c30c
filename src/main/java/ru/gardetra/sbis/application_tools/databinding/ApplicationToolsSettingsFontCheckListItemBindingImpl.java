package ru.gardetra.sbis.application_tools.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.application_tools.AppResources;
import ru.gardetra.sbis.application_tools.BR;
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * application_tools_settings_font_check_list_item: the title in the row's font size and colour, the size in sp
 * below it.
 */
public class ApplicationToolsSettingsFontCheckListItemBindingImpl extends ApplicationToolsSettingsFontCheckListItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.subtitle, 1);
        sViewsWithIds.put(AppResources.ResourceIds.title, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ApplicationToolsSettingsFontCheckListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ApplicationToolsSettingsFontCheckListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SbisTextView) bindings[1], (SbisTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.SettingsFontCheckVM == variableId) {
            setSettingsFontCheckVM((SettingsFontCheckVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingsFontCheckVM(@Nullable SettingsFontCheckVM SettingsFontCheckVM) {
        this.mSettingsFontCheckVM = SettingsFontCheckVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SettingsFontCheckVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFontCheckVM vm = mSettingsFontCheckVM;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            Context context = getRoot().getContext();
            float size = context.getResources().getDimension(vm.getTextSize());
            this.title.setText(vm.getTitle());
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            this.title.setTextColor(ContextCompat.getColor(context, vm.getTextColor()));
            this.subtitle.setText(Math.round(size / context.getResources().getDisplayMetrics().scaledDensity) + " sp");
        }
    }
}
