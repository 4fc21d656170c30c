package ru.gardetra.sbis.design.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.flows.CloseSelfEmitter
import app.container.flows.SetContentEmitter
import app.container.flows.UpdateContentEmitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Модель контейнера, доступная контенту.
 */
interface ContainerViewModel {

    /** Закрыть контейнер. */
    fun closeContainer()
}

/**
 * Модель контейнера [SbisContainerImpl]: хранит создателя контента и передаёт контейнеру сигналы
 * закрытия и смены контента.
 */
class ContainerViewModelImpl : ViewModel(), ContainerViewModel {

    /** Контейнер должен закрыться сам (с анимацией). */
    val onCloseSelf = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)

    /** Контейнер должен закрыться немедленно. */
    val onDismissContainer = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)

    /** Контейнер отменён (нажатие вне контейнера или «назад»). */
    val onCancelContainer = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)

    /** Новый контент вместо текущего. */
    val onSetContent = MutableSharedFlow<ContentCreator<Content>>(extraBufferCapacity = BUFFER)

    /** Обновлённый контент (тот же контент, пересозданный). */
    val onUpdateContent = MutableSharedFlow<ContentCreator<Content>>(extraBufferCapacity = BUFFER)

    /** Создатель текущего контента. */
    var contentCreator: ContentCreator<Content>? = null

    override fun closeContainer() {
        viewModelScope.launch { CloseSelfEmitter(this@ContainerViewModelImpl)() }
    }

    /** Показать в контейнере другой контент. */
    fun showNewContent(creator: ContentCreator<Content>) {
        viewModelScope.launch { SetContentEmitter(this@ContainerViewModelImpl, creator)() }
    }

    /** Пересоздать текущий контент. */
    fun updateContent() {
        val creator = contentCreator ?: return
        viewModelScope.launch { UpdateContentEmitter(this@ContainerViewModelImpl, creator)() }
    }

    private companion object {
        const val BUFFER = 8
    }
}
