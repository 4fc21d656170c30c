/*
 * Concrete binding for the default capture layout. The constructor looks up each view by id. It
 * binds the nested default content through DataBindingUtil and the QR content through its own
 * bind, uses the root as the parent ConstraintLayout, then marks everything dirty. mDirtyFlags
 * records pending work: setSettings and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits and runs the nested default content's bindings.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import ru.gardetra.sbis.barcodereader.BR;
import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState;

public class BarcodereaderCaptureDefaultBindingImpl extends BarcodereaderCaptureDefaultBinding {

    // The layout binds no expressions, so there is nothing to rebind beyond the variable itself.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BarcodereaderCaptureDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (TextView) root.findViewById(R.id.barcode_reader_close),
            (FrameLayout) root.findViewById(R.id.barcode_reader_container),
            (BarcodereaderDefaultContentBinding) DataBindingUtil.bind(root.findViewById(R.id.barcode_reader_default_content), bindingComponent),
            (Button) root.findViewById(R.id.barcode_reader_finish),
            (TextView) root.findViewById(R.id.barcode_reader_flash),
            (TextView) root.findViewById(R.id.barcode_reader_gallery),
            (LinearLayout) root.findViewById(R.id.barcode_reader_manual_input),
            (TextView) root.findViewById(R.id.barcode_reader_manual_input_title),
            (ConstraintLayout) root,
            BarcodereaderQrContentBinding.bind(root.findViewById(R.id.barcode_reader_qr_content)),
            (TextView) root.findViewById(R.id.barcode_reader_settings),
            (TextView) root.findViewById(R.id.barcode_reader_settings_debug_title),
            (LinearLayout) root.findViewById(R.id.barcode_reader_stub_access_container),
            (TextView) root.findViewById(R.id.barcode_reader_stub_access_title),
            (Button) root.findViewById(R.id.barcode_reader_stub_access_to_settings),
            (LinearLayout) root.findViewById(R.id.barcode_reader_stub_container),
            (TextView) root.findViewById(R.id.barcode_reader_stub_title),
            (LinearLayout) root.findViewById(R.id.barcode_reader_toolbar),
            (TextView) root.findViewById(R.id.barcode_reader_toolbar_title),
            (TextView) root.findViewById(R.id.barcode_reader_top_message));
        // The plain tag is cleared, and setRootTag stores this binding on the root so it can later
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Marks all work pending so the first frame runs executeBindings even before any state is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets bit 0x2 and setSettings sets bit 0x1. The nested default content
            // is also invalidated, so both bindings rebind.
            mDirtyFlags = 0x2L;
        }
        barcodeReaderDefaultContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the nested content still has work; either
            // alone is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return barcodeReaderDefaultContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the settings variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.settings == variableId) {
            setSettings((BarcodeCaptureViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable BarcodeCaptureViewState settings) {
        // The field is assigned before notifyPropertyChanged so observers reading getSettings
        // already see the new state.
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        // requestRebind schedules executeBindings for the next frame rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a setSettings arriving during execution
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the nested default content's pending bindings as part of this pass.
        executeBindingsOn(barcodeReaderDefaultContent);
    }
}
