package app.list.observe

import io.reactivex.ObservableEmitter

/**
 * Передаёт полученное значение в [emitter]; при [kind] 0 только пока он не освобождён.
 */
class EmitterForwarder<T : Any>(private val emitter: ObservableEmitter<T>, private val kind: Int) : (T) -> Unit? {
    override fun invoke(p1: T): Unit? {
        when (kind) {
            // Returns null without emitting once disposed; kind 1 and others always emit and
            // return Unit.
            0 -> return emitter.takeIf { !it.isDisposed }?.onNext(p1)
            1 -> {
                emitter.onNext(p1)
                return Unit
            }
            else -> {
                emitter.onNext(p1)
                return Unit
            }
        }
    }
}
