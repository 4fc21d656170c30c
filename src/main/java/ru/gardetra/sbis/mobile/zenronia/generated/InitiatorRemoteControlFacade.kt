/*
 * Forwards keyboard and mouse state to native code. The static instance function returns a facade
 * object from the native side, and its CppProxy passes each KeyboardButtonState or MouseState,
 * together with the wrapped handle, to a matching external function. Nothing is returned and no
 * input state is kept on the Kotlin side.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState

@Keep
abstract class InitiatorRemoteControlFacade
{

    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep
    protected constructor() {}
    //----------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------
    @Keep
    abstract fun onKeyboardChanged(kbs: KeyboardButtonState)
    @Keep
    abstract fun onMouseChanged(ms: MouseState)
    class CppProxy : InitiatorRemoteControlFacade
    {
        // Native handle sent with every call; the constructor rejects a zero value.
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        // Uses the same once-only release as the other proxies: the atomic getAndSet lets only the
        // first of destroy and finalize call nativeDestroy.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        // The state object goes to native code as is. A call after destroy trips the assertion
        // only when assertions are enabled.
        override fun onKeyboardChanged(kbs: KeyboardButtonState) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onKeyboardChanged(nativeRef, kbs)
        }
        private external fun native_onKeyboardChanged(_nativeRef: Long, kbs: KeyboardButtonState)

        override fun onMouseChanged(ms: MouseState) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onMouseChanged(nativeRef, ms)
        }
        private external fun native_onMouseChanged(_nativeRef: Long, ms: MouseState)
    }
    //----------------------------------------------------------------------------------------
    // Static methods
    //----------------------------------------------------------------------------------------
    companion object
    {
        // JvmStatic makes instance a static method of the outer class, so its native
        // implementation is bound under the class name rather than the companion's.
        @JvmStatic
        external fun instance(): InitiatorRemoteControlFacade
    }
}
