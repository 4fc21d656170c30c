package androidx.lifecycle

import io.reactivex.disposables.Disposable
import java.io.Closeable

/** Отменяет подписку, когда [viewModel] уничтожается. */
fun Disposable.closeItOnDestroyVm(viewModel: ViewModel): Disposable = also { disposable ->
    viewModel.addCloseable(Closeable { disposable.dispose() })
}
