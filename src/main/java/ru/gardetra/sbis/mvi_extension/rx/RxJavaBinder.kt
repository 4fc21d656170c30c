package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.rx.observer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * [Binder] над потоками RxJava: связи из [builder] подписываются в start и отписываются в stop.
 */
class RxJavaBinder(builder: RxJavaBinder.() -> Unit) : Binder {

    private val bindings = mutableListOf<Pair<Observable<*>, (Any?) -> Unit>>()
    private var disposables: CompositeDisposable? = null

    init {
        builder()
    }

    /** Передавать значения [source] в [consumer], пока связка запущена. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> bind(source: Observable<T>, consumer: (T) -> Unit) {
        bindings += source to (consumer as (Any?) -> Unit)
    }

    override fun start() {
        if (disposables != null) return
        val composite = CompositeDisposable()
        bindings.forEach { (source, consumer) -> composite.add(source.subscribe { consumer(it) }) }
        disposables = composite
    }

    override fun stop() {
        disposables?.dispose()
        disposables = null
    }
}

/** Лейблы [Store] как [Observable]: подписка на лейблы живёт, пока жива подписка Rx. */
fun <L : Any> Store<*, *, L>.observableLabels(): Observable<L> =
    Observable.create { emitter ->
        val disposable = labels(observer(onNext = emitter::onNext))
        emitter.setCancellable { disposable.dispose() }
    }
