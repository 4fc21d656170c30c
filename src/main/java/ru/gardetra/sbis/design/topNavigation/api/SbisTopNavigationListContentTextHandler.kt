/*
 * Builds the text for a small title list in the top navigation bar by joining titles with ", ",
 * and when they overflow one or two lines of the given width it shortens the list and appends a
 * counter of hidden titles. format measures joined titles through the title text's own width
 * measurement. It fills a StyleValues with the hidden count (first), the number of shown titles
 * (second) and the characters to cut from the last shown title (third). trimTitles adjusts these
 * values in place to free room for the counter, and the result text is then assembled from them.
 */
package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import app.profile.title.StyleValues
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

/**
 * Класс-обработчик используемый для отрисовки контента в виде списка заголовков вместе со счетчиком скрытых элементов с конца списка, если не все заголовки элементов помещаются в отведенное место.
 * Реализует интерфейс [SbisTopNavigationTitleHandler].
 */
class SbisTopNavigationListContentTextHandler(
        context: Context
) : SbisTopNavigationTitleHandler {

    /**
     * String resource formatted with one integer, the hidden count; it is used both for width
     * measuring and for the final suffix.
     */
    @StringRes
    var counterTextRes: Int = R.string.design_profile_dialog_title_counter

    private val resourceProvider = ResourceProvider(context)

    override fun format(
        availableWidth: Int,
        availableHeight: Int,
        titleText: SbisTopNavigationTitleText,
        content: SbisTopNavigationContent,
        titleMaxLines: Int,
    ): CharSequence {
        // Если содержимое пустое или контент не Small Title List , то возвращаем текущий заголовок
        if (content !is SbisTopNavigationContent.SmallTitleListContent || content.model.list.isEmpty()) {
            return titleText.getTextValue()
        }

        // Empty titles are dropped, so all indexes below refer to this filtered list, and the
        // model's hiddenTitleCount is added on top of what gets cut here.
        val titleList = content.model.list.map { it.title }.filter { it.isNotEmpty() }
        val listSize = titleList.size
        // Formatted with 0 only to measure it, so its width can be reserved before the real count
        // is known.
        val counterText = resourceProvider.getString(counterTextRes, 0)
        val figures = StyleValues()
        figures.first = content.model.hiddenTitleCount
        var lastTitleIndex = 0
        var isSingleLine = true

        // Each step measures the titles of the current line, from lastTitleIndex through index; a
        // second overflow ends the loop, so at most two lines are laid out.
        for (index in 0 until listSize) {
            if (titleText.getTextWidth(TextUtils.join(", ", titleList.subList(lastTitleIndex, index + 1))) <= availableWidth) {
                figures.second = index + 1
            } else {
                if (!isSingleLine || titleMaxLines == 1) {
                    // A first title wider than the line is still shown, so that it can be trimmed
                    // rather than hidden.
                    if (index == 0) {
                        figures.second = index + 1
                    }
                    // For example, 5 titles with 3 fitting and 2 already hidden in the model gives
                    // 5 - 3 + 2 = 4.
                    figures.first = listSize - figures.second + content.model.hiddenTitleCount
                    if (figures.first > 0) {
                        trimTitles(titleList, titleText, figures, lastTitleIndex, (availableWidth - titleText.getTextWidth(counterText)).toFloat())
                    }
                    break
                } else {
                    // On the first overflow of a multi-line title, the second line starts at this
                    // title.
                    lastTitleIndex = index
                    isSingleLine = false
                    figures.second = index + 1
                }
            }
        }

        // All titles fit, but titles hidden by the model still need the counter, so room is made
        // for it.
        if (figures.second == listSize && figures.first > 0) {
            trimTitles(titleList, titleText, figures, lastTitleIndex, (availableWidth - titleText.getTextWidth(counterText)).toFloat())
        }

        var resultText = TextUtils.join(", ", titleList.subList(0, figures.second))

        if (figures.first > 0) {
            if (figures.third > 0) {
                // The cut characters belong to the last shown title, which is last in the joined
                // string, so cutting the tail affects only that title.
                resultText = resultText.substring(0, resultText.length - figures.third)
            }
            resultText += resourceProvider.getString(counterTextRes, figures.first)
        }

        return resultText
    }

    companion object {
        /** Метод, обрезающий заголовки для корректного отображения контента. */
        private fun trimTitles(
                titleList: List<CharSequence>,
                titleText: SbisTopNavigationTitleText,
                figures: StyleValues,
                lastTitleIndex: Int,
                viewportAvailableWidth: Float,
        ) {
            // Compares the width of the bare number with the space left on the current line; a
            // positive widthDiff means the counter doesn't fit.
            var counterTextWidth = titleText.getTextWidth(figures.first.toString())
            var titleTextWidth = viewportAvailableWidth - titleText.getTextWidth(TextUtils.join(", ", titleList.subList(lastTitleIndex, figures.second)))
            var widthDiff = counterTextWidth - titleTextWidth
            while (widthDiff > 0 && figures.second > 0) {
                val indexOfTitleToTrim = figures.second - 1
                val titleToTrim = titleList[indexOfTitleToTrim]
                val titleToTrimWidth = titleText.getTextWidth(titleToTrim.toString())
                var newTitleToTrim = titleToTrim
                var trimmedSymbolsCount = 0
                // Removes characters from the end one at a time while the width removed so far is
                // still no more than widthDiff, so it stops just after enough room is freed.
                while (newTitleToTrim.isNotEmpty()) {
                    if (titleToTrimWidth - titleText.getTextWidth(newTitleToTrim.toString()) <= widthDiff) {
                        trimmedSymbolsCount++
                        newTitleToTrim = newTitleToTrim.subSequence(0, newTitleToTrim.length - 1).toString()
                    } else {
                        break
                    }
                }
                // Заголовок, который пришлось бы обрезать целиком, не обрезается посимвольно
                if (newTitleToTrim.isEmpty()) {
                    trimmedSymbolsCount = 0
                }
                figures.third = trimmedSymbolsCount

                // Проверка на наличие хотя бы 4 оставшихся символов в обрезаемом заголовке
                if (lastTitleIndex < figures.second && (trimmedSymbolsCount == 0 || (titleToTrim.length - figures.third < 4))) {
                    // A title that can't be trimmed, or would keep fewer than 4 characters (9
                    // characters with 6 cut leaves 3), is hidden whole instead, the counter grows
                    // by one and widths are remeasured; only titles on the current line can be
                    // hidden.
                    figures.second--
                    figures.first++
                    figures.third = 0
                    titleTextWidth = viewportAvailableWidth - titleText.getTextWidth(TextUtils.join(", ", titleList.subList(lastTitleIndex, figures.second)))
                    counterTextWidth = titleText.getTextWidth(figures.first.toString())
                } else {
                    // Otherwise the trimmed title is kept, and third holds how many characters
                    // format cuts from it.
                    break
                }
                widthDiff = counterTextWidth - titleTextWidth
            }
        }
    }
}
