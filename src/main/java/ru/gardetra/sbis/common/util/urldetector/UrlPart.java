package ru.gardetra.sbis.common.util.urldetector;

/**
 * Части URL в порядке их следования: схема, логин и пароль, хост, порт, путь, запрос, фрагмент.
 */
public enum UrlPart {
    SCHEME,
    USERNAME_PASSWORD,
    HOST,
    PORT,
    PATH,
    QUERY,
    FRAGMENT
}
