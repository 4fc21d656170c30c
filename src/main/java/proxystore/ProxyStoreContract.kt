package proxystore

/**
 * Сообщение редьюсера экрана настроек прокси.
 */
interface ProxyStoreMessage

/**
 * Стартовое действие стора экрана настроек прокси.
 */
interface ProxyStoreAction
