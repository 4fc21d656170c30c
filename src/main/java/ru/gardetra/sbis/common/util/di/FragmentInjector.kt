package ru.gardetra.sbis.common.util.di

/** Внедрение зависимостей во фрагмент: [inject] выполняет переданное внедрение. */
class FragmentInjector(private val injection: () -> Unit) {

    fun inject() = injection()
}

/** Внедрение зависимостей, которое фрагмент выполнит при [FragmentInjector.inject]. */
fun withInjection(injection: () -> Unit): FragmentInjector = FragmentInjector(injection)
