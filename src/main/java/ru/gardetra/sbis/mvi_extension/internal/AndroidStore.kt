/*
 * Wraps an MVIKotlin store so that states() and labels() subscriptions are asserted to happen on
 * the main thread, and labels emitted while no labels() subscriber is attached can be held and
 * replayed. An internal observer attached at construction fills the buffer while the subscriber
 * count is zero. The first labels() call drains that buffer into its observer, and the returned
 * disposables keep the count up to date.
 */
package ru.gardetra.sbis.mvi_extension.internal

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.assertOnMainThread
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.observer
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

internal class AndroidStore<Intent : Any, State : Any, Label : Any>(
    private val delegate: Store<Intent, State, Label>,
    labelBufferStrategy: LabelBufferStrategy
) : Store<Intent, State, Label> by delegate {

    private val labelBuffer = LabelBuffer.from<Label>(labelBufferStrategy)
    /**
     * Number of labels() subscribers currently attached, raised in labels() and lowered by the
     * returned disposable's dispose().
     */
    private val labelsCount = AtomicInteger()

    /**
     * NoBuffer never subscribes, so nothing is buffered. BeforeInit keeps its subscription only
     * until the first labels() subscriber. Buffer keeps buffering for the whole store lifetime,
     * but only while no labels() subscriber is attached.
     */
    private val labelsDisposable: Disposable? = run {
        // Labels are stored only when the count is zero, so labels already delivered to a
        // subscriber are not buffered as well; completion empties the buffer.
        val observer = observer<Label>(
            onComplete = labelBuffer::clear,
            onNext = { if (labelsCount.get() == 0) labelBuffer.add(it) }
        )

        when (labelBufferStrategy) {
            LabelBufferStrategy.NoBuffer -> null
            LabelBufferStrategy.BeforeInit -> delegate.labels(observer)
            is LabelBufferStrategy.Buffer -> {
                delegate.labels(observer)
                null
            }
        }
    }

    @MainThread
    override fun states(observer: Observer<State>): Disposable {
        assertOnMainThread()
        return delegate.states(observer)
    }

    @MainThread
    override fun labels(observer: Observer<Label>): Disposable {
        assertOnMainThread()

        val disposable = delegate.labels(observer)

        // The first subscriber receives the labels buffered so far
        if (labelsCount.incrementAndGet() == 1) {
            labelBuffer.extractAll(observer::onNext)
            // This is null for Buffer, so only BeforeInit drops its internal subscription here.
            labelsDisposable?.dispose()
        }

        return object : Disposable {
            override val isDisposed: Boolean
                get() = disposable.isDisposed

            override fun dispose() {
                // Bringing the count back to zero lets the Buffer strategy's still-active internal
                // observer start buffering again.
                labelsCount.decrementAndGet()
                disposable.dispose()
            }
        }
    }
}
