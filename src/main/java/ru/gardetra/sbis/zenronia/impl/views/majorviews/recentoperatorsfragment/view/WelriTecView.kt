package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * Представление списка последних операторов
 */
internal interface WelriTecView : MviView<WelriTecView.WelriTecModel, Nothing> {

    /**
     * Модель для отрисовки
     *
     * @property listWelriTec лист [RecentOperator]
     */
    data class WelriTecModel(
        val listWelriTec: List<RecentOperator>
    )

}
