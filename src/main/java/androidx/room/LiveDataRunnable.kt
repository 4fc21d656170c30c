/*
 * Runs one of two jobs on a RoomTrackingLiveData, picked by kind. Kind 0 adds data.p to the
 * invalidation tracker at most once, then recomputes data.o and posts the result. Any other kind
 * flips data.q to true and, with active observers, queues data.t on the query executor.
 */
package androidx.room

class LiveDataRunnable(
	val liveData: RoomTrackingLiveData<Any?>,
	val kind: Int,
) : Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val data = liveData
				if (data.s.compareAndSet(false, true)) {
					data.l.invalidationTracker.addWeakObserver(data.p)
				}

				// Recompute while the data stays invalid and no other thread is computing it.
				var computed: Boolean
				do {
					if (data.r.compareAndSet(false, true)) {
						try {
							var value: Any? = null
							computed = false
							while (data.q.compareAndSet(true, false)) {
								try {
									value = data.o.call()
									computed = true
								} catch (e: Exception) {
									throw RuntimeException(
										"Exception while computing database live data.",
										e
									)
								}
							}
							if (computed) {
								data.postValue(value)
							}
						} finally {
							data.r.set(false)
						}
					} else {
						computed = false
					}
				} while (computed && data.q.get())
				return
			}
			else -> {
				val data = liveData
				val hasActiveObservers = data.hasActiveObservers()
				if (data.q.compareAndSet(false, true)) {
					if (hasActiveObservers) {
						data.queryExecutor.execute(data.t)
					}
				}
				return
			}
		}
	}
}
