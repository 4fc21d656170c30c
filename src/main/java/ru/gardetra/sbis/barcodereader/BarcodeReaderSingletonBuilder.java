/*
 * Assembles the barcode reader's singleton dependency graph: appContext must be given a non-null
 * Context before build, whose builder requirement check fails otherwise. build creates one module
 * and fills a LockToken with three providers that all share that module.
 */
package ru.gardetra.sbis.barcodereader;

import talvimex.LockToken;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class BarcodeReaderSingletonBuilder implements BarcodeReaderSingletonComponent.Builder {
    public Context context;

    @Override
    public BarcodeReaderSingletonComponent.Builder appContext(Context context) {
        // Rejects null here, so a missing context fails at the call site rather than later inside
        // build.
        this.context = Preconditions.checkNotNull(context);
        return this;
    }

    @Override
    public BarcodeReaderSingletonComponent build() {
        Preconditions.checkBuilderRequirement(context, Context.class);
        BarcodeReaderSingletonDiModule module = new BarcodeReaderSingletonDiModule();
        LockToken component = new LockToken();
        // DoubleCheck wraps each factory so it runs at most once and the same instance is returned
        // on every later request.
        component.barcodeDetectListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory.create(module));
        component.barcodeScanListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory.create(module));
        component.barcodeReaderFeatureProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory.create(module));
        return component;
    }
}
