/*
 * Adapts MulticastConsumer.accept into a one-argument function, so each WindowLayoutInfo given to
 * invoke goes to the bound consumer.
 */
package app.window

import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer

internal class WindowLayoutInfoConsumerRef(
  private val consumer: MulticastConsumer
) : kotlin.jvm.internal.FunctionReferenceImpl(1, consumer, MulticastConsumer::class.java, "accept",
    "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0),
    kotlin.jvm.functions.Function1<WindowLayoutInfo, Any?> {
  override final fun invoke(p1: WindowLayoutInfo): Any? {
    return consumer.accept(p1)
  }
}
