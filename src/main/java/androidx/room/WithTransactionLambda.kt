package androidx.room

import kotlinx.coroutines.CoroutineScope

internal suspend fun <R> CoroutineScope.withTransactionLambda(
	database: RoomDatabase,
	block: suspend () -> R,
): R {
	// The !! requires a TransactionElement in the context, and without one this throws before
	// anything is acquired.
	val element = coroutineContext[TransactionElement.Key] as TransactionElement?

	val transactionElement = element!!
	transactionElement.acquire()

	// The element is released on every path; the transaction is ended only once it has begun.
	try {
		database.beginTransaction()
		try {
			val result = block()
			// Reached only when block returns normally, so a thrown exception ends the transaction
			// without marking it successful.
			database.setTransactionSuccessful()
			return result
		} finally {
			database.endTransaction()
		}
	} finally {
		transactionElement.release()
	}
}
