/*
 * Lets Kotlin register an EmulationInput implementation, which receives MouseState and
 * KeyboardButtonState values, with native code. instance() is supplied natively as a CppProxy.
 * setEmulationInputCallback passes the callback and the proxy's handle to an external function.
 * destroy() or finalize() releases the handle only once, guarded by the atomic flag.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Фасад API для эмуляции Мыши и Клавиатуры
 * Реализация должна быть на нативной стороне.
 */
@Keep
abstract class EmulationInputFacade
{

  class CppProxy internal constructor(
    private var nativeRef: Long
  ) : EmulationInputFacade() {
    private var destroyed = AtomicBoolean(false)

    init {
      if(nativeRef.equals(0)) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      if(!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef)
      }
    }

    private external fun nativeDestroy(nativeRef: Long)

    public fun finalize() {
      destroy()
    }

    public override fun setEmulationInputCallback(callback: EmulationInput?) {
      // Rejects calls after destroy(), because by then the stored handle has already been passed
      // to nativeDestroy.
      assert(!destroyed.get()) { "Method call on destroyed object" }
      native_setEmulationInputCallback(nativeRef, callback)
    }

    private external fun native_setEmulationInputCallback(_nativeRef: Long, callback: EmulationInput?)
  }

  companion object {
    /** Get instance of EmulationInputFacade. */
    @JvmStatic
    external fun instance(): EmulationInputFacade
  }

  abstract fun setEmulationInputCallback(callback: EmulationInput?)
}
