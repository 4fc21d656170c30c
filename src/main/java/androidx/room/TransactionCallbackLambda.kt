/*
 * Adapts RoomDatabase transaction steps to a one-argument callback: kind 0 begins the internal
 * transaction, any other kind ends it, and the argument goes unused.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TransactionCallbackLambda(
	val database: RoomDatabase,
	val kind: Int,
) : Lambda<Any?>(1), Function1<SupportSQLiteDatabase, Any?> {

	override fun invoke(value: SupportSQLiteDatabase): Any? {
		when (kind) {
			0 -> {
				database.internalBeginTransaction()
				return null
			}
			else -> {
				database.internalEndTransaction()
				return null
			}
		}
	}
}
