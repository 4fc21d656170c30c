package app.startup

import com.google.firebase.perf.FirebasePerformance
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/*
 * A lambda that wraps some action in a Firebase performance trace named "init_app_core".
 *
 * The trace is started before invoking the provided function and stopped after it has been invoked.
 */

@Suppress("unused")
internal object AppInitTraceLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    /*
     * Accepts a function that takes no arguments and runs it inside the trace.
     *
     * Returns Unit.
     */

    override fun invoke(value: Any?): Any? {
        // Anything other than a Function0 fails here with ClassCastException, before any trace is
        // started.
        val fun0: Function0<*> = value as Function0<*>

        val trace = FirebasePerformance.startTrace("init_app_core")

        // The trace covers only this call; stop() runs only after it returns normally.
        fun0.invoke()

        trace.stop()

        return Unit
    }
}
