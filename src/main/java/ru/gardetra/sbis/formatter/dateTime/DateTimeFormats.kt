/*
 * Supplies the date and time patterns that callers turn into android.icu SimpleDateFormat objects.
 * A pattern is chosen first by an upper-case region key and then by the name of a
 * DateTimeTranslationMode constant. The tables are read-only maps built once when the object
 * initializes, and formats hands out the outer map that joins them. A lookup yields either a
 * pattern string or null when the region or mode key is absent; nothing here checks a pattern, so
 * a bad one only fails when SimpleDateFormat parses it. Month and weekday words come from the
 * Locale given to SimpleDateFormat, not from these tables.
 */
package ru.gardetra.sbis.formatter.dateTime

/**
 * Each val is fixed at initialization and never changed by this code, so every read of formats
 * returns the same map instances. The region key is matched by exact String equality: "RU" finds
 * ruFormats, while "ru" or "RUS" finds nothing and the caller gets null. Mode keys are enum
 * constant names, so renaming a DateTimeTranslationMode constant moves its key in every table at
 * once. A caller that looks up a literal string instead of mode.name would then miss. For example,
 * DIGITAL_MONTH_FULL_YEAR with "MM.yyyy" turns 3 August 2013 into "08.2013".
 */
object DateTimeFormats {

    /** Данные о форматтерах дат для каждого из поддерживаемых регионов. */
    val formats: Map<String, Map<String, String>>
        get() = formatsByRegion

    /**
     * Patterns use android.icu SimpleDateFormat syntax. A doubled quote '' prints one literal
     * apostrophe, so "d MMMM''yy" for 12 March 2012 gives "12 марта'12". Quoted text such as 'T'
     * is copied as is. A mode missing from a table gives a null pattern for that region.
     */
    internal val ruFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.yyyy",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''yy, EEEE",    //  "12 марта'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.yy",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''yy",   //  "3 августа'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM yyyy",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.yyyy",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''yy",   //  "3 авг'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM yyyy",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.yy HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.yy HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.yy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.yyyy HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.yyyy HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.yyyy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''yy HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''yy",               //  "Декабрь'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Декабрь"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''yy",             //  "4-ый квартал'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "yyyy",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",                //  "21:08:05"
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "yyyy-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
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
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''yy",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''yy",              //  "04'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:03"
    )

    /**
     * Holds the same pattern strings as ruFormats, entry for entry; only the sample outputs in the
     * trailing comments differ. SimpleDateFormat takes month and weekday words from its Locale, so
     * the words printed for the KZ region depend on the default locale at format time, not on
     * anything in this table. The strings are separate literals, so editing a pattern in ruFormats
     * leaves this table unchanged and the two can drift apart. With mapOf, a mode name listed
     * twice keeps only its last pattern.
     */
    internal val kzFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.yyyy",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''yy, EEEE",    //  "12 наурыз'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.yy",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''yy",   //  "3 тамыз'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM yyyy",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.yyyy",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''yy",   //  "3 тамыз'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM yyyy",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.yy HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.yy HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.yy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.yyyy HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.yyyy HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.yyyy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''yy HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''yy",               //  "Желтоқсан'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Желтоқсан"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''yy",             //  "4-ый тоқсан'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "yyyy",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",                //  "21:08:05"
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "yyyy-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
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
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''yy",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''yy",              //  "04'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:03"
    )

    /**
     * Month-first layouts with slashes, e.g. "MM/dd/yy" for 3 August 2013 gives "08/03/13". Unlike
     * the other tables, DIGITAL_MONTH_FULL_YEAR here also carries the day. SHORT_QUARTER uses QQQ
     * (the abbreviated quarter, "Q4") instead of QQ (the two-digit number, "04").
     */
    internal val usFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM/dd/yyyy",   //  "12/03/2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "EEEE, MMMM d''yy",    //  "Monday, March 12'12"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "MM/dd/yy",                //  "08/03/13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "MMMM d''yy",   //  "August 3'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "MMMM d, yyyy", //"August 3, 1967"
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "MM/dd/yyyy",    //  "08/07/2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "MMM d''yy",   //  "Aug 3'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "MMM d, yyyy",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "MM/dd/yy HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "MM/dd/yy HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "MM/dd/yy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "MM/dd/yyyy HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "MM/dd/yyyy HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "MM/dd/yyyy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "MMM d''yy HH:mm",
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''yy",               //  "December'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "December"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Dec"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''yy",             //  "4th quarter'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "yyyy",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "yyyy-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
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
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''yy",               //  "Dec'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQQ''yy",              //  "Q4'13"
        DateTimeTranslationMode.SHORT_TIME.name to "HH:mm"                   //  "18:36"
    )

    /**
     * Repeats the ruFormats patterns unchanged, so RU, KZ and UZ differ only as keys of
     * formatsByRegion. A trace of the quarter entries for 12 March 2012: "Q" gives "1". "QQ''yy"
     * gives "01'12", because QQ pads the quarter to two digits and the doubled quote prints one
     * apostrophe. "QQQQ''yy" gives the locale's full quarter name followed by "'12". A mode added
     * to DateTimeTranslationMode but not to this table gives a null pattern for UZ, even when
     * other regions have an entry for it.
     */
    internal val uzFormats = mapOf(
        DateTimeTranslationMode.DIGITAL_MONTH_FULL_YEAR.name to "MM.yyyy",   //  "03.2012"
        DateTimeTranslationMode.FULL_DATE_DOW.name to "d MMMM''yy, EEEE",    //  "12 марта'12, понедельник"
        DateTimeTranslationMode.DAY.name to "d",                             //  "12"
        DateTimeTranslationMode.FULL_DATE.name to "dd.MM.yy",                //  "03.08.13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH.name to "d MMMM''yy",   //  "3 августа'13"
        DateTimeTranslationMode.FULL_DATE_FULL_MONTH_FULL_YEAR.name to "d MMMM yyyy",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR.name to "dd.MM.yyyy",    //  "07.08.2013"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH.name to "d MMM''yy",   //  "3 авг'13"
        DateTimeTranslationMode.FULL_DATE_SHORT_MONTH_FULL_YEAR.name to "d MMM yyyy",
        DateTimeTranslationMode.FULL_DATE_SHORT_TIME.name to "dd.MM.yy HH:mm",       //  "03.08.13 22:45"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME.name to "dd.MM.yy HH:mm:ss",     //  "03.08.13 22:45:19"
        DateTimeTranslationMode.FULL_DATE_FULL_TIME_FRACTION.name to "dd.MM.yy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_SHORT_TIME.name to "dd.MM.yyyy HH:mm",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME.name to "dd.MM.yyyy HH:mm:ss",
        DateTimeTranslationMode.FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION.name to "dd.MM.yyyy HH:mm:ss.SSS",
        DateTimeTranslationMode.FULL_DATETIME.name  to "d MMM''yy HH:mm",    //  "3 авг'13 22:45"
        DateTimeTranslationMode.FULL_MONTH.name to "MMMM''yy",               //  "Декабрь'13"
        DateTimeTranslationMode.MONTH.name to "MMMM",                        //  "Декабрь"
        DateTimeTranslationMode.SHR_MONTH.name to "MMM",                     //  "Дек"
        DateTimeTranslationMode.FULL_QUARTER.name to "QQQQ''yy",             //  "4-ый квартал'12"
        DateTimeTranslationMode.QUARTER.name to "Q",                         //  "4"
        DateTimeTranslationMode.FULL_YEAR.name to "yyyy",                    //  "2013"
        DateTimeTranslationMode.FULL_TIME.name to "HH:mm:ss",
        DateTimeTranslationMode.FULL_TIME_FRACTION.name to "HH:mm:ss.SSS",   //  "02:05:47.762"
        DateTimeTranslationMode.ISO_DATETIME.name to "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", //  "2015-09-23T09:41:49.416+0300"
        DateTimeTranslationMode.ISO_DATETIME_SQL.name to "yyyy-MM-dd HH:mm:ss.SSSZZ", //  "2015-09-23 09:41:49.416+0300"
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
        DateTimeTranslationMode.SHORT_MONTH.name to "MMM''yy",               //  "Дек'13"
        DateTimeTranslationMode.SHORT_QUARTER.name to "QQ''yy",              //  "04'13"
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
