package ru.gardetra.sbis.common.util.urldetector.detection;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Общие утилиты для работы с Char.
 */
public class CharUtils {
    /**
     * Проверяет, является ли символ латинской буквой
     */
    public static boolean isAsciiLetter(char chr)
    {
        return (chr >= 'a' && chr <= 'z') || (chr >= 'A' && chr <= 'Z');
    }

    /**
     * Разделители - ".", "。", "．" и "｡".
     */
    public static boolean isDotSeparator(char chr)
    {
        return chr == '.' || chr == '\u3002' || chr == '\uFF0E' || chr == '\uFF61';
    }

    /**
    * Проверяет, является ли символ пробельным (см. {@link Character#isWhitespace(char)}).
    * NULL символ пробельным не считается.
    */
    public static boolean isWhiteSpace(char c) {
        return Character.isWhitespace(c);
    }

    /**
     * Разбивает текст в массив чанков, ограниченных символами-разделителями
     * @see #isDotSeparator(char)
     *
     * @param text Обрабатываемый текст
     * @return Массив чанков, разделенных точками
     */
    public static String[] splitByDot(String text)
    {
        ArrayList<String> chunks = new ArrayList<String>();
        StringBuilder chunk = new StringBuilder();

        // Null or empty text gives one empty chunk, the same result as text with no separators.
        if (StringUtils.isEmpty(text))
            return new String[] {""};

        InputTextReader reader = new InputTextReader(text);

        while (!reader.eof())
        {
            char chr = reader.read();

            // Each separator closes the current chunk, so "a..b" yields "a", "" and "b".
            if (isDotSeparator(chr)) {
                chunks.add(chunk.toString());
                chunk.setLength(0);
            }
            else if (chr == '%' && reader.hasAhead(2)) {
                // "%2e" in any case also counts as a separator, so "a%2Eb" splits into "a" and
                // "b". A "%" with fewer than two characters after it stays in the chunk as is.
                final String hexCode = new String(reader.getContent(), reader.getPosition(), 2);

                if (hexCode.equalsIgnoreCase("2e")) {
                    reader.read(); // 2
                    reader.read(); // e

                    chunks.add(chunk.toString());
                    chunk.setLength(0);
                }
                else {
                    chunk.append(chr);
                }
            }
            else {
                chunk.append(chr);
            }
        }

        // The last chunk is always added, so n separators give n + 1 chunks and "a." gives "a" and
        // "".
        chunks.add(chunk.toString());

        String[] split = new String[chunks.size()];
        return chunks.toArray(split);
    }

    /**
     * Проверяет, является ли шестнадцатиричным символ
     * @param chr Проверяемый символ
     * @return <code>true</code> - шестнадцатиричный, <code>false</code> - нет
     */
    public static boolean isHex(char chr) {
        return (chr >= '0' && chr <= '9') || (chr >= 'a' && chr <= 'f') || (chr >= 'A' && chr <= 'F');
    }

    /**
     * Проверяет, является ли цифровой символ
     * @param chr проверяемый символ
     * @return <code>true</code> - цифровой, <code>false</code> - нет
     */
    public static boolean isNumeric(char chr) {
        return (chr >= '0' && chr <= '9');
    }
}
