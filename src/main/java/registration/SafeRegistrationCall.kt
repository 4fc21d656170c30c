package registration

import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository

/**
 * Функция, выполняющая один из шагов регистрации.
 */
internal class SafeRegistrationCall<T>(
		private val repository: RegistrationRepository,
		private val block: suspend () -> T) {
    /**
     * Выполнить шаг регистрации.
     *
     * @return Результат данного шага.
     * @throws Выполнение функции может завершиться ошибкой из-за исключения, возникшего во время взаимодействия с удаленным сервисом.
     */
    suspend operator fun invoke(): T {
        return try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // The resource id is saved before mapping, because the caller only ever receives the
            // mapped exception.
            repository.saveResourceId(e)
            // The original exception is never rethrown.
            throw repository.mapException(e)
        }
    }
}
