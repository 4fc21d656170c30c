package ru.gardetra.sbis.objectpool.exception;

import app.stringutil.Strings;

import androidx.annotation.NonNull;

/**
 * Исключение, создаваемое в случае попытки поместить повторно один и тот же объект в пул.
 *
 */
public class ObjectAlreadyExistsInPoolException extends IllegalStateException {

    /**
     * Создание исключения с сообщением, содержащим информацию о дублируемом объекте.
     *
     */
    public ObjectAlreadyExistsInPoolException(@NonNull Object duplicatedObject) {
        // The message holds both the object's own text and its class name, so equal-looking
        // objects of different types can be told apart.
        super(Strings.concatFour(duplicatedObject.toString(),
                " already exists in pool (type of object: ",
                duplicatedObject.getClass().getCanonicalName(),
                ")"));
    }
}
