/*
 * Dagger assisted factory: callers pass the projection and an optional context, and Dagger injects
 * the remaining ScreenCapturer constructor arguments.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.content.Context
import android.media.projection.MediaProjection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface ScreenCapturerFactory {
    fun create(@Assisted mediaProjection: MediaProjection, @Assisted context: Context?): ScreenCapturer
}
