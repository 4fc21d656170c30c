/*
 * Gives access to the current user and lets the caller switch company through native code;
 * instance() is implemented natively. CppProxy passes its stored handle to a private external
 * function for each of the two calls. getCurrentUserInfo may return null, so callers must handle a
 * missing user. The handle rules match SoftwareMonitoringFacade.CppProxy: a zero handle is
 * rejected, destroy() frees it once behind an atomic flag, and finalize() calls destroy().
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UserInfoInterface
{
    abstract fun getCurrentUserInfo(): UserInfoWithCompanies?

    abstract fun changeCompany(id: UUID): Unit

    companion object {
        @JvmStatic
        external fun instance(): UserInfoInterface
    }

    class CppProxy(
        private val nativeRef: Long
    ) : UserInfoInterface()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_getCurrentUserInfo(_nativeRef: Long): UserInfoWithCompanies?

        private external fun native_changeCompany(_nativeRef: Long, id: UUID): Unit

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getCurrentUserInfo(): UserInfoWithCompanies?
        {
            // The check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentUserInfo(this.nativeRef)
        }

        override fun changeCompany(id: UUID): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The UUID goes to native code as given; nothing here checks it.
            native_changeCompany(this.nativeRef, id)
        }
    }
}
