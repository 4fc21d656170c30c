/*
 * Entry point for the flash-call graph. Each factory() call returns a new FlashCallComponentImpl.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerFlashCallComponent {
    public static FlashCallComponent.Factory factory() {
        return new FlashCallComponentImpl();
    }
}
