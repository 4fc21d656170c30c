package ru.gardetra.sbis.consent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.consent.BR;

public class ConsentTermItemLayoutBindingImpl extends ConsentTermItemLayoutBinding {

    @NonNull
    private final TextView title;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ConsentTermItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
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
        if (BR.actionClick == variableId) {
            setActionClick((View.OnClickListener) variable);
        } else if (BR.termTitle == variableId) {
            setTermTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionClick(@Nullable View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionClick);
        super.requestRebind();
    }

    @Override
    public void setTermTitle(@Nullable String TermTitle) {
        this.mTermTitle = TermTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.termTitle);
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
        if ((dirtyFlags & 0x5L) != 0) {
            getRoot().setOnClickListener(mActionClick);
        }
        if ((dirtyFlags & 0x6L) != 0 && mTermTitle != null) {
            this.title.setText(mTermTitle);
        }
    }
}
