package app.logpackage

import android.view.View

/**
 * Вычисляет видимость кнопки в [LogPackagesFragment].
 * Пока config не пришел, кнопка видна при isOnline,
 * когда config пришел - видна, если он разрешает диагностику.
 */
private class ButtonVisibilityCalculator : ((Boolean?, Boolean?, Boolean?) -> Int) {

    override fun invoke(
        isOnline: Boolean?,
        hasNonEmptyConfig: Boolean?,
        configCanDiagnosis: Boolean?
    ): Int {
        // Null counts as false for every flag. For example, config unknown (null) and online gives
        // VISIBLE; config present but configCanDiagnosis null gives GONE.
        return if ((hasNonEmptyConfig != true && isOnline == true)
            || (hasNonEmptyConfig == true && configCanDiagnosis == true)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    
    companion object {
        val VISIBILITY_CALCULATOR = ButtonVisibilityCalculator()
    }
}
