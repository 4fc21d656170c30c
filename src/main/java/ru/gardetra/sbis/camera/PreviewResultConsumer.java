/*
 * Reacts to the outcome of starting the camera preview for a presenter; the mode fixed at
 * construction decides how the value is read. Mode 0 expects a Boolean success flag, any other
 * mode treats the value as a failure, and both failure paths stop the preview and tell the view,
 * if one is attached.
 */
package ru.gardetra.sbis.camera;

import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * Обрабатывает результат запуска превью: при {@code mode == 0} принимает флаг успеха,
 * иначе принимает ошибку.
 */
public final class PreviewResultConsumer implements Consumer {
    
    public final int mode;
    
    public final BaseCameraPresenterImpl presenter;

    public PreviewResultConsumer(BaseCameraPresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) throws IOException {
        switch (this.mode) {
            case 0: {
                BaseCameraPresenterImpl baseCameraPresenter = this.presenter;
                Boolean res = (Boolean) t;
                // For example, true finishes UI setup after camera preparation, while false takes
                // the same path as an error.
                if (res) {
                    baseCameraPresenter.updateUiAfterCameraPreparing();
                } else {
                    baseCameraPresenter.mMediaService.stopPreview();
                    BaseCameraContract.View view = baseCameraPresenter.mView;
                    if (view != null) {
                        view.displayStartingPreviewError();
                    }
                }
                break;
            }
                
            default: {
                // The value t is not read on this path.
                BaseCameraPresenterImpl baseCameraPresenter = this.presenter;
                baseCameraPresenter.mMediaService.stopPreview();
                BaseCameraContract.View view = baseCameraPresenter.mView;
                if (view != null) {
                    view.displayStartingPreviewError();
                }
            }
        }
    }

}
