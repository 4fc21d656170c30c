/*
 * Camera flash modes, each paired with the flash-mode string to hand to the camera, which can be
 * read from the public field or from the getter.
 */
package ru.gardetra.sbis.camera.service;

import androidx.annotation.NonNull;

/**
 * Состояние вспышки камеры.
 */
public enum FlashState {

    AUTO("auto"),
    OFF("off"),
    ON("torch");

    @NonNull
    public final String cameraFlashMode;

    FlashState(@NonNull String cameraFlashMode) {
        this.cameraFlashMode = cameraFlashMode;
    }

    @NonNull
    public String getCameraFlashMode() {
        return cameraFlashMode;
    }
}
