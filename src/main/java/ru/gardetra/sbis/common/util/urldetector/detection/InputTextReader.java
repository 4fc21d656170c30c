package ru.gardetra.sbis.common.util.urldetector.detection;

/**
 * Основной класс для чтения строки с возможностью передвигаться назад для повторного чтения уже проверенных символов
 * при неуспешных попытках проверить указанный сегмент
 */
public class InputTextReader {
    public final char[] content;

    public int position = 0;
    public int backtrackCount = 0;

    /**
     * Создает экземпляр класса в направлении слева-направо
     *
     * @param content Входная строка
     */
    public InputTextReader(String content) {
        this.content = content.toCharArray();
    }

    /**
     * Проверяет есть ли запрашиваемое количество символов
     * @param chars Колличество символов
     */
    public final boolean hasAhead(int chars) {
        // True when at least `chars` characters remain from position. At the end, only 0 is
        // satisfied.
        return content.length >= position + chars;
    }

    /**
     * Проверяет на соответствие ограничению пройденного пути
     *
     * @param path Длина часта пройденного пути до вызова метода
     */
    public final void checkBacktrack(int path)
    {
        // backtrackCount adds up over the reader's whole life. For a 50-character text, 500 steps
        // back are allowed before the exception.
        if (backtrackCount > content.length * 10) {
            if (path < 20) {
                path = 20;
            }

            // position may be -1 after backtrack(), so it is clamped before slicing. The excerpt
            // is at least 20 characters, cut at the end of the text.
            int pos = Math.max(position, 0);

            if (pos + path > content.length) {
                path = content.length - pos;
            }

            String badValue = new String(content, pos, path);
            // Callers guarding against runaway loops must catch NegativeArraySizeException
            // specifically.
            throw new NegativeArraySizeException("Backtracked max amount of characters. Endless loop detected. Bad Text: '" + badValue + "'");
        }
    }

    /**
     * Возвращает указатель на один символ назад
     */
    public final void backtrack()
    {
        backtrackCount++;
        // There is no lower bound here. The limit check is the only guard.
        --position;

        checkBacktrack(1 /* Минимальное приращение */);
    }

    /**
     * Возвращает запрошенный символ
     *
     * @param offset Смещение до запрашиваемого символа
     * @return Запрашиваемый символ
     */
    public final char peek(int offset)
    {
        if (!hasAhead(offset))
            throw new ArrayIndexOutOfBoundsException();

        return content[position + offset];
    }

    /**
     * Возвращает указатель на заданную позицию
     *
     * @param pos Позиция возврата
     */
    public final void rewind(int pos) {
        // Only backward movement adds to the count. A forward rewind adds 0 but still moves
        // position.
        int rewind = Math.max(position - pos, 0);
        backtrackCount += rewind;
        position = pos;
        checkBacktrack(rewind);
    }

    /**
     * Признак того, что чтение достигло конца строки
     *
     * @return <code>true</code> - конец, <code>false</code> - нет
     */
    public boolean eof() {
        return content.length <= position;
    }

    /**
     * Возвращает массив символов содержимое
     *
     * @return Массив символов - содержимое ридера
     */
    public char[] getContent() {
        return this.content;
    }

    /**
     * Возвращает текущее положение указателя
     *
     * @return Позиция
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * Читает текущий символ и сдвигает указатель; пробельные символы возвращаются как пробел
     *
     * @see CharUtils#isWhiteSpace(char)
     *
     * @return Считанный символ
     */
    public char read() {
        char ch = content[position++];
        // Tabs, newlines and other whitespace come back as ' ', so callers test only one
        // character. Reading at eof throws ArrayIndexOutOfBoundsException.
        return CharUtils.isWhiteSpace(ch) ? ' ' : ch;
    }
}
