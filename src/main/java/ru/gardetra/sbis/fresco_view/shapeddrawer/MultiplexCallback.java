/*
 * Serves as one class for several unrelated callback roles: a bitmap shader builder, a log-screen
 * dependency component, a window insets listener for a ViewPager, a tabs listener, and a future
 * callback for camera captures. The constructor used and the objects stored in holder and delegate
 * fix an instance to one role, and kind picks the branch inside onFailure and onSuccess. Methods
 * never check kind before casting, so calling a method outside the instance's role throws
 * ClassCastException. Only delegate can change after construction, and only applyBitmapShader
 * changes it.
 */
package ru.gardetra.sbis.fresco_view.shapeddrawer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Logger;
import androidx.camera.core.imagecapture.CameraRequest;
import androidx.camera.core.imagecapture.ImagePipeline;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;

import java.util.List;

import ru.gardetra.sbis.design.tabs.api.OnTabsChangedListener;
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem;
import ru.gardetra.sbis.design.tabs.view.SbisTabsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController;
import ru.gardetra.sbis.logging.log_packages.di.LogComponent;
import ru.gardetra.sbis.logging.log_packages.di.LogModule;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideApplicationFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideClipboardManager$zenronia_releaseFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideLogDeliveryServiceFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideLogPackageServiceFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideRouter$zenronia_releaseFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogModule_ProvideViewModelFactory;
import ru.gardetra.sbis.logging.log_packages.di.LogPackageVmFactory;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

import capture.CaptureFailure;
import capture.CaptureNodeState;
import capture.PendingCaptureRequest;

public final class MultiplexCallback implements LogComponent, OnApplyWindowInsetsListener, OnTabsChangedListener, FutureCallback {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Primary state of the role, final once set: a Canvas, LogModule, Rect,
     * SbisTopNavigationController, CameraRequest or PendingCaptureRequest.
     */
    public final Object holder;
    /**
     * Second object of the role, such as a Fragment, ViewPager, SbisTabsView, TakePictureManager
     * or CaptureNodeState; applyBitmapShader overwrites it with the shader it builds.
     */
    public Object delegate;

    /**
     * Needs the no-argument constructor so holder is a Canvas; width and height must be positive
     * or createBitmap throws. Each call replaces the Canvas target and the shader, so a 4 by 4
     * bitmap repeats as 25 tiles across a 20 by 20 area.
     */
    public void applyBitmapShader(int width, int height, Matrix localMatrix) {
        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ((Canvas)holder).setBitmap(tempBitmap);
        delegate = new BitmapShader(tempBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // A null matrix leaves the shader's default identity transform.
        if (localMatrix != null) {
            ((BitmapShader)this.delegate).setLocalMatrix(localMatrix);
        }
    }

    @Override
    public ClipboardCopier clipboardCopier() {
        // Builds a new ClipboardCopier on every call, resolving the application through the
        // Fragment delegate each time; nothing is cached.
        return new ClipboardCopier(LogModule_ProvideClipboardManager$zenronia_releaseFactory.provideClipboardManager$zenronia_release((LogModule)holder, LogModule_ProvideApplicationFactory.provideApplication((LogModule)holder, (Fragment)this.delegate)));
    }

    @Override
    public Observable getShakeDetectorObservable() {
        return LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory.provideShakeDetectorObservable$zenronia_release((LogModule)holder, LogModule_ProvideApplicationFactory.provideApplication((LogModule)holder, (Fragment)this.delegate));
    }

    @Override
    public LogPackageViewHolderCallback logPackageViewHolderCallback() {
        return new LogPackageViewHolderCallback(new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService((LogModule)this.holder)));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The pager applies the insets first; if it consumed them, its children are skipped and
        // the result is returned unchanged.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        ((Rect)holder).left = applied.getSystemWindowInsetLeft();
        ((Rect)this.holder).top = applied.getSystemWindowInsetTop();
        ((Rect)this.holder).right = applied.getSystemWindowInsetRight();
        ((Rect)this.holder).bottom = applied.getSystemWindowInsetBottom();
        // The holder Rect starts at the full system insets and each child can only lower a side to
        // what it left unconsumed; a top inset of 80 with children leaving 80 and 0 ends at 0.
        ViewPager p = (ViewPager)this.delegate;
        int count = p.getChildCount();
        // Every child gets the same insets the pager left, not what a sibling left, so each page
        // sees the whole area.
        for (int i = 0; i < count; ++i) {
            WindowInsetsCompat pagerApplied = ViewCompat.dispatchApplyWindowInsets(p.getChildAt(i), applied);
            ((Rect)holder).left = Math.min(pagerApplied.getSystemWindowInsetLeft(), ((Rect)this.holder).left);
            ((Rect)this.holder).top = Math.min(pagerApplied.getSystemWindowInsetTop(), ((Rect)this.holder).top);
            ((Rect)this.holder).right = Math.min(pagerApplied.getSystemWindowInsetRight(), ((Rect)this.holder).right);
            ((Rect)this.holder).bottom = Math.min(pagerApplied.getSystemWindowInsetBottom(), ((Rect)this.holder).bottom);
        }
        // With no children the full insets pass through; otherwise the parent sees only what every
        // page left unconsumed.
        return applied.replaceSystemWindowInsets(((Rect)holder).left, ((Rect)this.holder).top, ((Rect)this.holder).right, ((Rect)this.holder).bottom);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kind 5 handles a CaptureNode request; any other kind treats holder as a CameraRequest
        // submitted through a TakePictureManager.
        switch (this.kind) {
            default: {
                CameraRequest request = (CameraRequest)this.holder;
                // An aborted request is dropped silently: no failure reaches the pipeline and
                // flash mode stays as it is.
                if (!request.b.isAborted()) {
                    // The failure carries the id of the first CaptureConfig in the request, so the
                    // request must hold at least one.
                    int captureId = ((CaptureConfig)request.a.get(0)).getId();
                    // An ImageCaptureException passes on as is; any other throwable is wrapped
                    // with code 2 so the pipeline always gets an ImageCaptureException.
                    if (throwable instanceof ImageCaptureException) {
                        TakePictureManager takePictureManager = (TakePictureManager)this.delegate;
                        ImagePipeline imagePipeline = takePictureManager.c;
                        ImageCaptureException imageCaptureException = (ImageCaptureException)throwable;
                        CaptureFailure captureFailure = new CaptureFailure(captureId, imageCaptureException);
                        // checkMainThread throws unless this runs on the main thread, before the
                        // failure is delivered.
                        Threads.checkMainThread();
                        imagePipeline.e.l.accept(captureFailure);
                    } else {
                        TakePictureManager takePictureManager = (TakePictureManager)this.delegate;
                        ImagePipeline imagePipeline = takePictureManager.c;
                        ImageCaptureException imageCaptureException = new ImageCaptureException(2, "Failed to submit capture request", throwable);
                        CaptureFailure captureFailure = new CaptureFailure(captureId, imageCaptureException);
                        Threads.checkMainThread();
                        imagePipeline.e.l.accept(captureFailure);
                    }
                    ((TakePictureManager)this.delegate).b.unlockFlashMode();
                    return;
                }
                return;
            }
            case 5: 
                
                Threads.checkMainThread();
                // State is cleared only if this request is still the current one, so a late
                // failure for an older request leaves a newer one alone.
                if ((PendingCaptureRequest)this.holder == ((CaptureNodeState)this.delegate).currentRequest) {
                    CaptureNodeState captureNode = (CaptureNodeState)this.delegate;
                    Logger.w("CaptureNode", "request aborted, id=" + captureNode.currentRequest.id);
                    NoMetadataImageReader noMetadataImageReader = ((CaptureNodeState)this.delegate).imageReader;
                    // The reader may not exist yet, so its field is reset only when it is present.
                    if (noMetadataImageReader != null) {
                        noMetadataImageReader.b = null;
                    }
                    ((CaptureNodeState)this.delegate).currentRequest = null;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Kind 5 ignores success; other kinds unlock flash mode once the submission completes.
        switch (this.kind) {
            default: {
                Void v = (Void)object;
                ((TakePictureManager)this.delegate).b.unlockFlashMode();
                return;
            }
            case 5: 
        }
        Void v = (Void)object;
    }

    @Override
    public void onTabsChanged(List<SbisTabsViewItem> tabItems) {
        // The index is read when the change fires, so the title follows the selection at that
        // moment.
        int selectedIndex = ((SbisTabsView)this.delegate).getSelectedTabIndex();
        ((SbisTopNavigationController)this.holder).setTabTitle(tabItems, selectedIndex);
    }

    @Override
    public LogPackageViewModel provideLogPackageViewModel() {
        // Uses the same path as getShakeDetectorObservable, so both give the shake observable for
        // the Fragment's application.
        Observable observable = ((LogComponent)this).getShakeDetectorObservable();
        LogDeliveryInteractor logDeliveryInteractor = new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService((LogModule)this.holder));
        LogPackageInteractor logPackageInteractor = new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService((LogModule)this.holder));
        return LogModule_ProvideViewModelFactory.provideViewModel((LogModule)this.holder, (Fragment)this.delegate, new LogPackageVmFactory(observable, logDeliveryInteractor, logPackageInteractor, LogModule_ProvideRouter$zenronia_releaseFactory.provideRouter$zenronia_release((LogModule)this.holder, (Fragment)this.delegate, LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory.provideAppFileBrowserFeature$zenronia_release((LogModule)holder, (Fragment)this.delegate)), LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory.provideAppFileBrowserFeature$zenronia_release((LogModule)holder, (Fragment)this.delegate)));
    }

    /**
     * Kind 2 with a new Rect that every onApplyWindowInsets call reuses as scratch storage.
     */
    public MultiplexCallback(ViewPager viewPager) {
        this.kind = 2;
        this.delegate = viewPager;
        this.holder = new Rect();
    }

    /**
     * The caller picks kind and must pass holder and delegate of the types that role's methods
     * cast to.
     */
    public MultiplexCallback(int kind, Object holder, Object delegate) {
        this.kind = kind;
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Takes delegate before holder; the boolean only selects this overload.
     */
    public MultiplexCallback(int kind, Object delegate, Object holder, boolean marker) {
                this.kind = kind;
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Kind 0 with a new Canvas; delegate stays null until applyBitmapShader runs.
     */
    public MultiplexCallback() {
        this.kind = 0;
        this.holder = new Canvas();
    }
}
