/*
 * Adapts ScreenCapturer_Factory to the ScreenCapturerFactory interface. Callers can then build a
 * ScreenCapturer from MediaProjection and Context values they supply at call time, while the other
 * dependencies come from providers. Both static creators wrap one new adapter in InstanceFactory,
 * so that provider hands out the same adapter every time.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import android.content.Context;
import android.media.projection.MediaProjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenCapturerFactory_Impl implements ScreenCapturerFactory {
  public final ScreenCapturer_Factory screenCapturerFactory;

  public ScreenCapturerFactory_Impl(ScreenCapturer_Factory screenCapturerFactory) {
    this.screenCapturerFactory = screenCapturerFactory;
  }

  @Override
  public ScreenCapturer create(MediaProjection mediaProjection, Context context) {
    // Each call yields a new ScreenCapturer built by the wrapped factory.
    return screenCapturerFactory.get(mediaProjection, context);
  }

  public static javax.inject.Provider<ScreenCapturerFactory> create(ScreenCapturer_Factory screenCapturerFactory) {
    return InstanceFactory.create(new ScreenCapturerFactory_Impl(screenCapturerFactory));
  }

  public static dagger.internal.Provider<ScreenCapturerFactory> createFactoryProvider(
      ScreenCapturer_Factory screenCapturerFactory) {
    return InstanceFactory.create(new ScreenCapturerFactory_Impl(screenCapturerFactory));
  }
}
