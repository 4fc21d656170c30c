package ru.gardetra.sbis.pin_code.decl

/**
 * Результат успешной проверки кода: то, что вернул [PinCodeRepository.onCodeEntered].
 */
class PinCodeSuccessResult(val data: Any?)
