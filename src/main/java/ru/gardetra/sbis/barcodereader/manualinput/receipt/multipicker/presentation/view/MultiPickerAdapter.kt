/*
 * Builds the three columns of a date-time picker and converts the chosen positions back into a
 * Date: days around startDate, hours 0 to 23 and minutes 0 to 59. On its first call,
 * getMultiPickerList produces the columns and records the year of each day position in
 * yearsByIndex, because the day labels carry no year. onAccept reads the selected positions and
 * rebuilds the date from the label plus that recorded year. It stores both the date and the
 * positions, so the next getMultiPickerList reopens on the same choice. onAccept therefore depends
 * on getMultiPickerList having run first.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import android.util.SparseIntArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Адаптер для [MultiPickerLayout].
 *
 * @property startDate -- начальная дата.
 *
 * @param maxDayBefore -- количество дней до [startDate].
 * @param maxDayAfter -- количество дней после [startDate].
 * @param todayTitle -- кастомное название текущей даты.
 *
 * @see[MultiPickerLayout]
 */
internal class MultiPickerAdapter(
    private val startDate: Date,
    private val maxDayBefore: Int,
    private val maxDayAfter: Int = 0,
    private val todayTitle: String = ""
) {
    /**
     * Индекс начальной даты [startDate] в списке дней.
     */
    private val startDateIndex =
        maxDayBefore

    /**
     * Флаг указывает, что передан кастомное название для текущей даты [startDate].
     */
    private val hasTodayTitle =
        todayTitle.isNotEmpty()

    /**
     * Выбранная в [MultiPickerLayout] дата.
     */
    var selectedDate =
        startDate

    /**
     * Выбранный в [MultiPickerLayout] день.
     */
    var selectedDayIndex =
        UNSELECTED_INDEX

    /**
     * Выбранный в [MultiPickerLayout] час.
     */
    var selectedHourIndex =
        UNSELECTED_INDEX

    /**
     * Выбранная в [MultiPickerLayout] минута.
     */
    var selectedMinuteIndex =
        UNSELECTED_INDEX

    /**
     * Соответствие индекс дня -> год.
     */
    private val yearsByIndex =
        SparseIntArray()

    /**
     * Day labels use DAY_FORMAT, which has no year; onAccept appends the year from yearsByIndex
     * and parses the result with DAY_FORMAT_WITH_YEAR.
     */
    companion object {
        private const val DAY_FORMAT =
            "EEE d MMM"
        private const val DAY_FORMAT_WITH_YEAR =
            "$DAY_FORMAT yyyy"
        private const val START_HOUR =
            0
        private const val END_HOUR =
            23
        private const val START_MINUTE =
            0
        private const val END_MINUTE =
            59
        private const val UNSELECTED_INDEX =
            -1
        // Tag order matches the column order in getMultiPickerList, and onAccept reads the columns
        // at the same positions 0, 1 and 2.
        internal val tags =
            listOf(
                "multi_picker_date",
                "multi_picker_hours",
                "multi_picker_minutes"
            )
    }

    /**
     * @see[MultiPickerLayout.setSections]
     */
    fun getMultiPickerList(): ArrayList<MultiPickerDataItem> {
        // Годы заполняются только при первом построении списка.
        val yearsFilled = yearsByIndex.size() > 0
        val now = Date()

        return arrayListOf(
            MultiPickerDataItem(
                tag = tags[0],
                values = (-maxDayAfter..maxDayBefore).reversed().map {
                    // Offsets run from maxDayBefore down to -maxDayAfter, so days go from earliest
                    // to latest, and each lands at position startDateIndex - offset. With
                    // maxDayBefore 3 and maxDayAfter 1, offsets 3, 2, 1, 0 and -1 map to positions
                    // 0 to 4, with startDate at position 3.
                    with(startDate.toCalendar()) {
                        add(Calendar.DATE, -it)

                        // Years are recorded only on the first call; startDate never changes, so
                        // later calls would record the same values.
                        if (!yearsFilled) {
                            yearsByIndex.put(startDateIndex - it, get(Calendar.YEAR))
                        }

                        return@map when {
                            // The custom title replaces the label of the day equal to the current
                            // date, not the label of startDate.
                            hasTodayTitle
                                    &&
                                    get(Calendar.YEAR) == now.toCalendar().get(Calendar.YEAR)
                                    &&
                                    get(Calendar.MONTH) == now.toCalendar().get(Calendar.MONTH)
                                    &&
                                    get(Calendar.DAY_OF_MONTH) == now.toCalendar().get(Calendar.DAY_OF_MONTH) ->

                                todayTitle

                            else ->
                                DateFormatUtils.format(time, DAY_FORMAT)
                        }
                    }
                },
                layoutStyle = R.style.BarcodeReader_MultiPicker_Item,
                selectedPosition =
                if (selectedDayIndex != UNSELECTED_INDEX) {
                    selectedDayIndex
                } else {
                    // With no accepted choice yet, the startDate position is preselected.
                    startDateIndex
                }
            ),

            MultiPickerDataItem(
                tag = tags[1],
                values = (START_HOUR..END_HOUR).map { it.toString() },
                layoutStyle = R.style.BarcodeReader_MultiPicker_Item,
                selectedPosition = if (selectedHourIndex != UNSELECTED_INDEX) {
                    selectedHourIndex
                } else {
                    // Hour values are 0..23 in order, so a position equals the hour itself; the
                    // minute column works the same way.
                    startDate.toCalendar().get(Calendar.HOUR_OF_DAY)
                }
            ),

            MultiPickerDataItem(
                tag = tags[2],
                values = (START_MINUTE..END_MINUTE).map { it.toString() },
                layoutStyle = R.style.BarcodeReader_MultiPicker_Item,
                selectedPosition = if (selectedMinuteIndex != UNSELECTED_INDEX) {
                    selectedMinuteIndex
                } else {
                    startDate.toCalendar().get(Calendar.MINUTE)
                }
            )
        )
    }

    fun onAccept(
        multiPickerList: List<MultiPickerDataItem>
    ): MultiPickerAdapter {
        val day = multiPickerList[0].values[multiPickerList[0].selectedPosition] as String
        // SparseIntArray returns 0 for a missing key, which is what happens if getMultiPickerList
        // has not filled in the years.
        val year = yearsByIndex[multiPickerList[0].selectedPosition]

        val date =
            if (hasTodayTitle
                &&
                day == todayTitle
            ) {
                // The custom title cannot be parsed as a date, so the day is startDate shifted by the
                // label's offset from startDateIndex.
                startDate.toCalendar().apply {
                    add(Calendar.DATE, multiPickerList[0].selectedPosition - startDateIndex)
                }.time
            } else {
                // Any other label is parsed back with the recorded year appended, in the
                // DAY_FORMAT_WITH_YEAR pattern.
                SimpleDateFormat(DAY_FORMAT_WITH_YEAR).parse("$day $year")
            }

        // The year is set again from yearsByIndex, and seconds and milliseconds are zeroed, so the
        // result is exact to the minute.
        selectedDate =
            date.toCalendar().apply {
                set(Calendar.YEAR, year)

                val hour = (multiPickerList[1].values[multiPickerList[1].selectedPosition] as String).toInt()
                set(Calendar.HOUR_OF_DAY, hour)

                val minute = (multiPickerList[2].values[multiPickerList[2].selectedPosition] as String).toInt()
                set(Calendar.MINUTE, minute)

                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time

        // Saving the positions lets the next getMultiPickerList reopen the picker where the user
        // left it.
        selectedDayIndex =
            multiPickerList[0].selectedPosition

        selectedHourIndex =
            multiPickerList[1].selectedPosition

        selectedMinuteIndex =
            multiPickerList[2].selectedPosition

        // Returning the adapter itself allows the call to be chained.
        return this
    }
}
