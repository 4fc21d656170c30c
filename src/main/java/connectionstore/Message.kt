package connectionstore

/**
 * Сообщения экзекьютора в редьюсер окна подключения к клиенту по коду.
 */
interface Message
