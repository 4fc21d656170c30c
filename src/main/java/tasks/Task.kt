package tasks

/**
 * Задача для очереди сообщений: по виду [kind] выполняет действие над [target].
 * Вид 3: вызвать функцию без аргументов [target].
 */
class Task(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> (target as Function0<*>).invoke()
        }
    }
}
