package ru.gardetra.sbis.network_native.httpclient

/** Успешный ответ сервера: тело и код HTTP. */
class HttpResponse(val body: String?, val code: Int)
