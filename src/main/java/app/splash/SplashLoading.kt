package app.splash

/** Команда индикатору загрузочного экрана: показать или скрыть. */
sealed interface SplashLoading {
    object Show : SplashLoading
    object Hide : SplashLoading
}
