package app.text

/** Регулярное выражение для последовательностей кириллических букв и несловесных символов. */
object CyrillicWordRegex : () -> Regex { override fun invoke() = Regex("[а-яА-Я\\W]+") }
