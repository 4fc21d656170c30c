package ru.gardetra.sbis.common.util.urldetector.detection;

import adapters.callbacks.CallbackAdapter;

/**
 * Класс для чтения сегмента с именем ресурса
 */
public class DomainNameReader {

    /**
     * Counters describe the name being read. The buffer, reader and options objects are held by
     * reference and shared with the caller.
     */
    public int dotCount = 0;
    public int hasTrailingDot = 0;
    public int labelLength = 0;
    public int labelStart = 0;
    public boolean numericOnly = false;
    public boolean ipv6Literal = false;
    public boolean allowIpv4 = false;
    public boolean allowIpv6 = false;

    public final StringBuilder buffer;
    public final InputTextReader reader;
    public final UrlDetectorOptions options;
    public final CallbackAdapter context;

    public DomainNameReader(InputTextReader reader, StringBuilder buffer, String msg, UrlDetectorOptions options, CallbackAdapter context) {
        this.buffer = buffer;
        this.reader = reader;
        this.options = options;
        this.context = context;
    }

    /**
     * Проверяет имя ресурса, накопленное в буфере, и при успехе добавляет к нему очередной символ.
     * Проверяются следующие ограничения:
     * <li> общая длина меньше 255 символов
     * <li> не больше 127 компонентов
     * <li> числовой хост должен быть IPv4 адресом, IPv6 литерал - корректным IPv6 адресом
     * <li> верхний уровень домена начинается с "xn--" или имеет длину не менее 2 и не более 22
     * @param symbol Добавляемый символ, может быть null
     * @param next Режим чтения при успешной проверке
     * @return Режим следующего чтения
     */
    public final int appendLabel(Character symbol, int next) {
        // получим длину разделителя
        final int dotSize;
        // An encoded trailing dot "%2e" takes 3 characters of the total length instead of 1.
        if (buffer.length() > 3 && buffer.substring(buffer.length() - 3).equalsIgnoreCase("%2e") ) {
            dotSize = 3;
        }
        else {
            dotSize = 1;
        }

        boolean isValid = false;
        // Name length from labelStart, including a trailing dot, must stay under 255. Dots,
        // counting a trailing one, may not exceed 127.
        if (buffer.length() - labelStart + (hasTrailingDot > 0 ? dotSize : 0) >= 255 || dotCount + (hasTrailingDot > 0 ? 1 : 0) > 127) {
            isValid = false;
        }
        else if (numericOnly) {
            // An all-digit name is accepted only as an IPv4 address.
            isValid = isNumericHost(buffer.substring(labelStart).toLowerCase());
        }
        else if (ipv6Literal) {
            // Lower-casing lets hex letters and "%2e" be compared in one case.
            char[] ch6 = buffer.substring(labelStart).toLowerCase().toCharArray();

            // адрес должен быть в квадратных скобках, а начинаться с ":" может только "::"
            if (ch6.length < 3 || ch6[ch6.length - 1] != ']' || ch6[0] != '[' || (ch6[1] == ':' && ch6[2] != ':')) {
                isValid = false;
            }
            else {
                StringBuilder oct = new StringBuilder();
                int count2Points = 0;
                int countParts = 1;
                int countBadHex = 0;
                boolean isHex = true;
                char PrevCh = 0;
                boolean isZone = false;
                boolean isBroken = false;

                for (int i = 0; i < ch6.length; ++i) {
                    char c = ch6[i];

                    // Each ':' closes a group. A second ':' in a row marks the "::" shorthand.
                    if (c == ':') {
                        if (PrevCh == ':') {
                            // "::" допустимо только один раз
                            if (count2Points != 0) {
                                isBroken = true;
                                break;
                            }
                            count2Points = 1;
                        }
                        // перед ':' должна стоять шестнадцатиричная группа
                        if (!isHex) {
                            isBroken = true;
                            break;
                        }
                        ++countParts;
                        oct.delete(0, oct.length());
                        countBadHex = 0;
                        isHex = true;
                    }
                    else if (c == '[') {
                        // открывающая скобка пропускается
                    }
                    else if (c != ']' && c != '%') {
                        if (isZone) {
                            // идентификатор зоны: буквы, цифры и "-._~"
                            if (!CharUtils.isAsciiLetter(c) && !CharUtils.isNumeric(c)
                                    && c != '-' && c != '.' && c != '_' && c != '~') {
                                isBroken = true;
                                break;
                            }
                        }
                        else {
                            oct.append(c);
                            // countBadHex counts the hex digits in the current group. More than 4
                            // breaks the literal. Any non-hex character marks the group as
                            // non-hex.
                            if (isHex && CharUtils.isHex(ch6[i])) {
                                ++countBadHex;
                            } else {
                                isHex = false;
                            }
                        }
                    }
                    else {
                        // Reached on ']' or '%'. "%2e" stays inside the group as an encoded dot of
                        // an embedded IPv4 part. Any other '%' starts a zone identifier.
                        boolean isEncodedDot = false;
                        if (c == '%') {
                            if (ch6.length - i >= 2 && ch6[i + 1] == '2' && ch6[i + 2] == 'e') {
                                oct.append("%2e");
                                i += 2;
                                isHex = false;
                                isEncodedDot = true;
                            } else {
                                isZone = true;
                            }
                        }
                        // группа, не являющаяся шестнадцатиричной, должна быть IPv4 адресом
                        if (!isEncodedDot && !isHex && (!isZone || c == '%')) {
                            if (!isNumericHost(oct.toString())) {
                                isBroken = true;
                                break;
                            }
                            ++countParts;
                        }
                    }

                    // Checked after every character, so an overlong group or a ninth part stops
                    // the scan at once.
                    if (countBadHex > 4 || countParts > 8) {
                        isBroken = true;
                        break;
                    }
                    PrevCh = ch6[i];
                }

                // групп должно быть не меньше 8, либо использовано сокращение "::"
                if (!isBroken && countParts != 1 && ( countParts >= 8 || (count2Points != 0) ) ) {
                    // countParts != 1 rejects a literal with no colon, such as "[1]".
                    isValid = true;
                }
                else {
                    isValid = false;
                }
            }
        } // IPv6
        else {
            // A name needs one dot when there is a trailing dot and two otherwise. With
            // ALLOW_SINGLE_LEVEL_DOMAIN it may have none.
            if (hasTrailingDot > 0 && dotCount >= 1 ||
                dotCount >= 2 && hasTrailingDot == 0 ||
                options.hasFlag(UrlDetectorOptions.ALLOW_SINGLE_LEVEL_DOMAIN) && dotCount == 0 ) {
                // верхний уровень домена: punycode ("xn--") или длина от 2 до 22 символов
                int idx = Math.max((buffer.length() - labelLength) - (hasTrailingDot == 0 ? 1 : 0), 0);
                // idx steps back labelLength characters, plus one when there is no trailing dot,
                // and is clamped at 0. Only the first 4 characters from there are compared with
                // "xn--".
                String curLabel = buffer.substring(idx).substring(0, Math.min(4, buffer.substring(idx).length()));
                if ( curLabel.equalsIgnoreCase("xn--") /* isPunycode */ || (labelLength >= 2 && labelLength <= 22) ) {
                    isValid = true;
                }
            }
        }

        // On success the symbol is appended (null appends nothing) and next is returned. On
        // failure the reader steps back one character and mode 1 is returned.
        if (isValid) {
            if (symbol != null) {
                buffer.append(symbol);
            }
            return next;
        }
        else {
            this.reader.backtrack();
            return 1;
        }
    }

    /**
     * Проверяет, не является ли сегмент IP адресом v4
     * <p>
     * Поддерживается запись одним числом (при отсутствии точек) и запись из четырех октетов, в том числе
     * в восьмеричном (с ведущим нулем) и шестнадцатиричном ("0x") виде.
     * Например, http://2130706433/main.html это http://127.0.0.1/main.html
     *
     * @param patrialIPv4 кандидат на IPv4 адрес
     */
    public final boolean isNumericHost(String patrialIPv4) {
        // The result depends on the dotCount field, not on the dots in the string. 0 means a
        // single number, 3 means four octets, and any other count gives false.
        boolean isIP = false;
        long IPv4 = 0;

        if (patrialIPv4.length() > 0) {
            if (dotCount == 0) {
                try {
                    if (patrialIPv4.length() > 2 && patrialIPv4.charAt(0) == '0' && patrialIPv4.charAt(1) == 'x') {
                        // "0x" means hex: "0xff" parses to 255, which is below the lower bound, so
                        // it is rejected.
                        IPv4 = Long.parseLong(patrialIPv4.substring(2), 0x10); // "0x" - hex
                    }
                    else if (patrialIPv4.charAt(0) == '0') {
                        // A leading "0" means octal: "015" is 13. A lone "0" leaves an empty
                        // string, which fails to parse and gives false.
                        IPv4 = Long.parseLong(patrialIPv4.substring(1), 0x8); // "0" = "015"
                    }
                    else {
                        IPv4 = Long.parseLong(patrialIPv4);
                    }

                    // The accepted range runs from 0x01010100 (16843008) up to 2^32 - 1
                    // (4294967295). "1234" is therefore not a host.
                    isIP = IPv4 <= ((long)Math.pow(2, 32) - 1) && IPv4 >= 0x01010100;
                } catch (NumberFormatException exc) { /* ignore */ }
            }
            else if (dotCount == 3) {
                String[] ip = CharUtils.splitByDot(patrialIPv4);
                isIP = true;

                // The loop stops at the first bad octet. splitByDot also treats "%2e" and the
                // full-width dots as octet separators.
                for (int digit = 0; digit < ip.length && isIP; ++digit) {
                    String octet = ip[digit];
                    if (octet.length() == 0) {
                        isIP = false;
                        continue;
                    }

                    int octetLong = 0;
                    int radix = 10;

                    if (octet.length() > 2 && octet.charAt(0) == '0' && octet.charAt(1) == 'x') {
                        radix = 0x10; // "0x" - hex
                        octet = octet.substring(2);
                    }
                    else if (octet.charAt(0) == '0') {
                        // "010" is octal 8. A lone "0" becomes empty and counts as 0. "08" fails
                        // to parse and returns false.
                        radix = 0x8; // "0" = "015"
                        octet = octet.substring(1);
                    }

                    if (octet.length() == 0) {
                        octetLong = 0; // одиночный "0"
                    }
                    else {
                        try {
                            // A leading '-' parses, but the range check below rejects the negative
                            // value.
                            octetLong = Integer.parseInt(octet, radix);
                        } catch (NumberFormatException exc) {
                            return false; /* Преждевременный выход */
                        }
                    }

                    isIP = octetLong >= 0 && octetLong <= 255;
                }
            }
        }

        return isIP;
    }
}
