/*
 * Starts the presenter's camera preview when called and returns a new Object, so the caller gets a
 * non-null value rather than anything from startPreview.
 */
package ru.gardetra.sbis.camera;

import java.util.concurrent.Callable;

/**
 * Запускает превью камеры через медиа-сервис презентера.
 */
public final class StartPreviewCallable implements Callable {
    public final BaseCameraPresenterImpl presenter;
    public StartPreviewCallable(BaseCameraPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public final Object call() {
        this.presenter.mMediaService.startPreview();
        return new Object();
    }
}
