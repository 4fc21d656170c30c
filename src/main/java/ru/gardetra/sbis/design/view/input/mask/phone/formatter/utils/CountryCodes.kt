package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Телефонные коды стран по буквенному коду страны. */
val COUNTRY_CODES: Map<String, String> = mapOf(
    "RU" to "7",
    "KZ" to "7",
    "BY" to "375",
    "UA" to "380",
    "UZ" to "998",
    "KG" to "996",
    "TJ" to "992",
    "TM" to "993",
    "AM" to "374",
    "AZ" to "994",
    "GE" to "995",
    "MD" to "373",
    "US" to "1",
    "DE" to "49",
    "TR" to "90",
    "CN" to "86"
)
