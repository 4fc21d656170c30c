/*
 * Holds the resumption state for a suspended SharedPreferencesMigration.shouldMigrate call. When
 * resumed, invokeSuspend stores the outcome, flags the label and calls shouldMigrate again with
 * itself as the continuation, so that call can continue from the stored step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

import androidx.datastore.migrations.SharedPreferencesMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SharedPreferencesMigrationContinuation(
  val migration: SharedPreferencesMigration<*>,
  completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
  public final var cachedMigration: SharedPreferencesMigration<*>? = null

  public final var result: Any? = null

  public final var label: Int = 0

  override final fun invokeSuspend(result: Result<Any?>): Any? {
    this@SharedPreferencesMigrationContinuation.result = result
    // Setting the sign bit marks this as a resumption while the lower bits keep the step, for
    // example label 1 becomes 0x80000001.
    label = label or Integer.MIN_VALUE
    // Re-enters the migration check with this object as its continuation.
    @Suppress("UNCHECKED_CAST")
    val shouldMigrate = SharedPreferencesMigration<Any?>::shouldMigrate
        as (SharedPreferencesMigration<Any?>, Any?, Continuation<Boolean>) -> Any?
    @Suppress("UNCHECKED_CAST")
    return shouldMigrate(migration as SharedPreferencesMigration<Any?>, null, this as Continuation<Boolean>)
  }
}
