/*
 * Assisted factory that builds a FloatingViewSubService for a given Context, with its other
 * dependencies injected.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface FloatingViewSubServiceFactory {

    fun create(@Assisted context: Context): FloatingViewSubService

}
