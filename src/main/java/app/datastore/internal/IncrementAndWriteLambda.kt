/*
 * Performs one write as a resumable state machine. Label 0 asks the store's inter-process
 * coordinator for the next version, label 1 resumes with that version after a suspension, and
 * label 2 resumes after writeData has suspended. The version is put into the newVersion ref before
 * any data is written, so whoever created this lambda and the cache record see the same number. A
 * failure passed to a resume is rethrown by getOrThrow in whichever branch it reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.WriteScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Write block that bumps the shared version, writes [newData] through the [WriteScope]
 * and, if [updateCache] is set, publishes the new value to the store's cache.
 */
class IncrementAndWriteLambda(
    @JvmField val newVersion: Ref.IntRef,
    @JvmField val store: DataStoreImpl<Any?>,
    @JvmField val newData: Any?,
    @JvmField val updateCache: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var versionRef: Ref.IntRef? = null
    @JvmField var label: Int = 0
    @JvmField var writeScope: Any? = null

    /**
     * Each run gets a fresh instance holding the captured values plus the scope argument, so label
     * and spilled locals are never shared between invocations.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = IncrementAndWriteLambda(
            newVersion,
            store,
            newData,
            updateCache,
            completion as Continuation<Any?>,
        )
        lambda.writeScope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as WriteScope<*>, p2 as Continuation<*>) as IncrementAndWriteLambda)
            .invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val version = newVersion
        val data = newData
        val store = store
        run writing@{
            val ref: Ref.IntRef
            val scope: WriteScope<Any?>
            val value: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    scope = writeScope as WriteScope<Any?>
                    val coordinator: InterProcessCoordinator = store.a()
                    // Spilled so that branch 1 can restore them if incrementAndGetVersion
                    // suspends.
                    writeScope = scope
                    versionRef = version
                    this.label = 1
                    value = coordinator.incrementAndGetVersion(this)
                    if (value === suspended) {
                        return suspended
                    }
                    ref = version
                }
                1 -> {
                    ref = versionRef!!
                    scope = writeScope as WriteScope<Any?>
                    value = result.getOrThrow()
                }
                2 -> {
                    result.getOrThrow()
                    return@writing
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Example: a returned version of 7 sets newVersion.element to 7, which later becomes
            // the version in the Data record.
            ref.element = (value as Number).toInt()
            // Cleared before the write, since branch 2 needs only the captured fields.
            writeScope = null
            versionRef = null
            this.label = 2
            if (scope.writeData(data, this) === suspended) {
                return suspended
            }
        }
        if (updateCache) {
            // The record carries the data, its hashCode (0 for null data) and the version, and is
            // offered through g.tryUpdate.
            store.g.tryUpdate(Data<Any?>(data, data?.hashCode() ?: 0, version.element))
        }
        return Unit
    }
}
