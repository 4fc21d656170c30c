/*
 * Drives a Crud3Repository by kind: kind 0 publishes a Result to resultSubject, kind 1 moves the
 * page navigator forward from the current anchor, and any other kind moves it back.
 */
package list.crud

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.crud3.data.Result

internal class Crud3Navigation(
    private val repository: Crud3Repository,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                repository.resultSubject.onNext(value as Result)
            }

            1 -> {
                value as Disposable
                // With no current anchor the call does nothing; let reads the anchor once, so the
                // value that is checked is the same one passed on.
                repository.currentAnchor?.let {
                    repository.pageNavigator.goNext(it)
                }
            }

            else -> {
                value as Disposable
                repository.currentAnchor?.let {
                    repository.pageNavigator.goPrev(it)
                }
            }
        }
    }
}
