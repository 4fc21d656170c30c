/*
 * Holds per-region tables that map the name of each DateTimeTranslationMode constant to an ICU
 * date pattern string, and exposes them through one map keyed by region code. DateTimeFormatter
 * reads formats[region], then looks up mode.name in the inner map, and passes the pattern to
 * android.icu.text.SimpleDateFormat with Locale.getDefault(). These tables therefore set field
 * order, padding and separators, while the month, weekday and quarter words come from the device
 * default locale, not from the region key. All maps are read-only and are built once, when the
 * object is first accessed.
 */
package ru.gardetra.sbis.formatter.dateTime

/**
 * Keys are String enum names rather than DateTimeTranslationMode values, so a lookup matches only
 * when the caller also uses mode.name, as DateTimeFormatter does. Because both sides go through
 * .name, renaming a constant keeps them in step. A region code that is not an outer key makes
 * formats[region] null. A mode missing from an inner map makes get return null. DateTimeFormatter
 * logs either case as an unexpected region. All four inner maps carry the same 39 mode keys, so
 * every mode resolves for every registered region. To add a region, build another inner map above
 * formatsByRegion and register its upper-case key there.
 */
object DateTimeFormats {

    /** Данные о форматтерах дат для каждого из поддерживаемых регионов. */
    val formats: Map<String, Map<String, String>>
        get() = formatsByRegion

    /**
     * Russian layout: the day comes before the month, numeric parts are separated by dots, HH is
     * the 24-hour hour (0–23), and SSS is three-digit milliseconds, so 762 ms prints as 762. A
     * doubled apostrophe prints one literal quote, so d MMMM''YY for 3 August 2013 gives the day
     * 3, the month word, a quote and 13. A single d is unpadded (3), while dd pads to two digits
     * (03). Quarter letters grow with their count: for December, Q prints 4, QQ prints 04 and QQQQ
     * prints the full quarter name. In mapOf a repeated key silently keeps only its last value, so
     * each mode must appear once.
     */
    internal val ruFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.YYYY",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''YY, EEEE",    //  "12 марта'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.YY",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''YY",   //  "3 августа'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM YYYY",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.YYYY",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''YY",   //  "3 авг'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM YYYY",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.YY HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.YY HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.YY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.YYYY HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.YYYY HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.YYYY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''YY HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''YY",               //  "Декабрь'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Декабрь"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''YY",             //  "4-ый квартал'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "YYYY",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",                //  "21:08:05"
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "YYYY-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
        DateTimeTranslationMode.SHORT_DATE_DOW.name to "d MMMM, EEEE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_DOW.name to "d MMMM, EE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH_SHORT_DOW.name to "d MMM, EE",
        DateTimeTranslationMode.SHORT_DATE.name to "dd.MM",                  //  "12.03"
        DateTimeTranslationMode.SHORT_DATE_FULL_MONTH.name to "d MMMM",      //  "12 марта"
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH.name to "d MMM",      //  "12 мар"
        DateTimeTranslationMode.SHORT_DATE_SHORT_TIME.name to "dd.MM HH:mm", //  "12.03 18:03"
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME.name to "dd.MM HH:mm:ss",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME_FRACTION.name to "dd.MM HH:mm:ss.SSS",
        DateTimeTranslationMode.SHORT_DATETIME.name to  "d MMM HH:mm",       //  "5 авг 22:45"
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''YY",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''YY",              //  "04'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:03"
    )

    /**
     * Kazakhstan table: it follows the Russian day-before-month, dot-separated layout with 24-hour
     * times, so a layout change meant for both regions must be made in both maps. In
     * ISO_DATETIME_SQL, YYYY-MM-dd HH:mm:ss.SSSZZ prints the zone offset as a sign plus four
     * digits. For example, 09:41:49.416 at UTC+3 on 23 September 2015 gives 2015-09-23
     * 09:41:49.416+0300. MMM gives the abbreviated month and MMMM the full month, so
     * SHORT_DATE_SHORT_MONTH and SHORT_DATE_FULL_MONTH differ only in how long the month word is.
     */
    internal val kzFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.YYYY",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''YY, EEEE",    //  "12 наурыз'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.YY",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''YY",   //  "3 тамыз'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM YYYY",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.YYYY",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''YY",   //  "3 тамыз'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM YYYY",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.YY HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.YY HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.YY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.YYYY HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.YYYY HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.YYYY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''YY HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''YY",               //  "Желтоқсан'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Желтоқсан"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''YY",             //  "4-ый тоқсан'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "YYYY",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",                //  "21:08:05"
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "YYYY-MM-ddTHH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "YYYY-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
        DateTimeTranslationMode.SHORT_DATE_DOW.name to "d MMMM, EEEE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_DOW.name to "d MMMM, EE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH_SHORT_DOW.name to "d MMM, EE",
        DateTimeTranslationMode.SHORT_DATE.name to "dd.MM",                  //  "12.03"
        DateTimeTranslationMode.SHORT_DATE_FULL_MONTH.name to "d MMMM",      //  "12 наурыз"
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH.name to "d MMM",      //  "12 мар"
        DateTimeTranslationMode.SHORT_DATE_SHORT_TIME.name to "dd.MM HH:mm", //  "12.03 18:03"
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME.name to "dd.MM HH:mm:ss",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME_FRACTION.name to "dd.MM HH:mm:ss.SSS",
        DateTimeTranslationMode.SHORT_DATETIME.name to  "d MMM HH:mm",       //  "5 тамыз 22:45"
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''YY",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''YY",              //  "04'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:03"
    )

    /**
     * US table: the month comes before the day and numeric parts are separated by slashes.
     * FULL_DATE, MM/dd/YY, prints 08/03/13 for 3 August 2013, and FULL_DATE_FULL_MONTH_FULL_YEAR,
     * MMMM d, YYYY, puts a comma after the day. In the DOW modes the weekday leads the date, as in
     * EEEE, MMMM d, while the other tables put it last. EE gives the abbreviated weekday and EEEE
     * the full one. For SHORT_QUARTER this table alone uses QQQ, the abbreviated quarter such as
     * Q4, where the other three use QQ, the zero-padded 04. Times stay 24-hour HH, with no am/pm
     * marker.
     */
    internal val usFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM/dd/YYYY",   //  "12/03/2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "EEEE, MMMM d''YY",    //  "Monday, March 12'12"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "MM/dd/YY",                //  "08/03/13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "MMMM d''YY",   //  "August 3'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "MMMM d, YYYY", //"August 3, 1967"
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "MM/dd/YYYY",    //  "08/07/2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "MMM d''YY",   //  "Aug 3'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "MMM d, YYYY",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "MM/dd/YY HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "MM/dd/YY HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "MM/dd/YY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "MM/dd/YYYY HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "MM/dd/YYYY HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "MM/dd/YYYY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "MMM d''YY HH:mm",
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''YY",               //  "December'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "December"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Dec"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''YY",             //  "4th quarter'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "YYYY",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "YYYY-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
        DateTimeTranslationMode.SHORT_DATE_DOW.name to "EEEE, MMMM d",
        DateTimeTranslationMode.SHORT_DATE_SHORT_DOW.name to "EE, MMMM d",
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH_SHORT_DOW.name to "EE, MMM d",
        DateTimeTranslationMode.SHORT_DATE.name to "MM/dd",                  //  "03/12"
        DateTimeTranslationMode.SHORT_DATE_FULL_MONTH.name to "d MMMM",      //  "12 March"
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH.name to "d MMM",      //  "12 Mar"
        DateTimeTranslationMode.SHORT_DATE_SHORT_TIME.name to "MM/dd HH:mm",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME.name to "MM/dd HH:mm:ss",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME_FRACTION.name to "MM/dd HH:mm:ss.SSS",
        DateTimeTranslationMode.SHORT_DATETIME.name to  "d MMM HH:mm",
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''YY",               //  "Dec'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQQ''YY",              //  "Q4'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:36"
    )

    /**
     * Uzbekistan table: it uses the same day-before-month, dot-separated layout and 24-hour times
     * as the Russian table. DateTimeFormatter reaches a map only through its key in
     * formatsByRegion, so this table is used only for the UZ key. Because the per-region maps are
     * internal, code in the same module can also read them directly and skip the region lookup.
     */
    internal val uzFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.YYYY",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''YY, EEEE",    //  "12 марта'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.YY",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''YY",   //  "3 августа'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM YYYY",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.YYYY",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''YY",   //  "3 авг'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM YYYY",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.YY HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.YY HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.YY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.YYYY HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.YYYY HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.YYYY HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''YY HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''YY",               //  "Декабрь'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Декабрь"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''YY",             //  "4-ый квартал'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "YYYY",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "YYYY-MM-ddTHH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "YYYY-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
        DateTimeTranslationMode.SHORT_DATE_DOW.name to "d MMMM, EEEE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_DOW.name to "d MMMM, EE",
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH_SHORT_DOW.name to "d MMM, EE",
        DateTimeTranslationMode.SHORT_DATE.name to "dd.MM",                  //  "12.03"
        DateTimeTranslationMode.SHORT_DATE_FULL_MONTH.name to "d MMMM",      //  "12 марта"
        DateTimeTranslationMode.SHORT_DATE_SHORT_MONTH.name to "d MMM",      //  "12 мар"
        DateTimeTranslationMode.SHORT_DATE_SHORT_TIME.name to "dd.MM HH:mm",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME.name to "dd.MM HH:mm:ss",
        DateTimeTranslationMode.SHORT_DATE_FULL_TIME_FRACTION.name to "dd.MM HH:mm:ss.SSS",
        DateTimeTranslationMode.SHORT_DATETIME.name to  "d MMM HH:mm",
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''YY",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''YY",              //  "04'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:03"
    )

    // Declared after the per-region maps so that they are already initialized here.
    private val formatsByRegion = mapOf(
        "RU" to ruFormats,
        "KZ" to kzFormats,
        "US" to usFormats,
        "UZ" to uzFormats
    )
}
