/*
 * Tests a character sequence against a length rule combined with the presence or absence of
 * character, with the rule fixed by variant. Variants 0, 1, 14 to 20 and the else branch require
 * the character. Variants 2 to 9 and 11 to 13 require its absence. Variant 10 ignores length and
 * checks only the last character. Each instance is a reusable function value for any place that
 * expects a (CharSequence) -> Boolean.
 */
package text.predicates

/**
 * Предикат строки по её длине и наличию в ней символа [character].
 *
 * @property character [Char] - проверяемый символ.
 * @property variant [Int] - вариант проверки: требуемая длина строки и то,
 * должна ли строка содержать символ (для варианта 10 - оканчиваться им) или не содержать его.
 */
class CharLengthPredicate(
    private val character: Char,
    private val variant: Int
) : (CharSequence) -> Boolean {
    /**
     * The length test runs first, so && skips the character scan when the length fails. contains
     * and endsWith compare case-sensitively by default. Any variant outside 0 to 20, including
     * negatives, reaches the else branch, which needs exactly 13 characters containing character.
     */
    override fun invoke(value: CharSequence): Boolean =
        when (variant) {
            // Needs exactly 14 characters containing character. With '-' as character,
            // "12345678-90123" (8 + 1 + 5 = 14) passes.
            0 ->
                value.let { string ->
                    string.length == 14 &&
                        string.contains(
                            character
                        )
                }
            1 ->
                value.let { string ->
                    string.length == 15 &&
                        string.contains(
                            character
                        )
                }
            // Accepts lengths 0 to 3, so an empty value always passes, since it cannot contain the
            // character.
            2 ->
                value.let { string ->
                    string.length <= 3 &&
                        !string.contains(
                            character
                        )
                }
            3 ->
                value.let { string ->
                    string.length == 4 &&
                        !string.contains(
                            character
                        )
                }
            4 ->
                value.let { string ->
                    string.length == 5 &&
                        !string.contains(
                            character
                        )
                }
            // Accepts up to 6 characters, so it also accepts everything variant 2 accepts. For
            // example, "abc" with character '-' passes both.
            5 ->
                value.let { string ->
                    string.length <= 6 &&
                        !string.contains(
                            character
                        )
                }
            6 ->
                value.let { string ->
                    string.length == 7 &&
                        !string.contains(
                            character
                        )
                }
            7 ->
                value.let { string ->
                    string.length == 8 &&
                        !string.contains(
                            character
                        )
                }
            8 ->
                value.let { string ->
                    string.length == 9 &&
                        !string.contains(
                            character
                        )
                }
            9 ->
                value.let { string ->
                    string.length == 10 &&
                        !string.contains(
                            character
                        )
                }
            // Length is not checked. An empty value fails because endsWith needs at least one
            // character, while "ab-" passes for '-'.
            10 ->
                value.let { string ->
                    string.endsWith(
                        character
                    )
                }
            11 ->
                value.let { string ->
                    string.length == 11 &&
                        !string.contains(
                            character
                        )
                }
            12 ->
                value.let { string ->
                    string.length == 12 &&
                        !string.contains(
                            character
                        )
                }
            // Open-ended: 13 or more characters without character. "abcdefghijklm" (13) passes,
            // while a 12-character value needs variant 12 instead.
            13 ->
                value.let { string ->
                    string.length > 12 &&
                        !string.contains(
                            character
                        )
                }
            // Accepts up to 6 characters that contain character. Unlike variant 5, the empty value
            // fails here, as it holds no character.
            14 ->
                value.let { string ->
                    string.length <= 6 &&
                        string.contains(
                            character
                        )
                }
            15 ->
                value.let { string ->
                    string.length == 7 &&
                        string.contains(
                            character
                        )
                }
            16 ->
                value.let { string ->
                    string.length == 8 &&
                        string.contains(
                            character
                        )
                }
            17 ->
                value.let { string ->
                    string.length == 9 &&
                        string.contains(
                            character
                        )
                }
            18 ->
                value.let { string ->
                    string.length == 10 &&
                        string.contains(
                            character
                        )
                }
            19 ->
                value.let { string ->
                    string.length == 11 &&
                        string.contains(
                            character
                        )
                }
            // Needs exactly 12 characters containing character. Lengths 11 and 13 are covered by
            // variant 19 and the else branch.
            20 ->
                value.let { string ->
                    string.length == 12 &&
                        string.contains(
                            character
                        )
                }
            else ->
                value.let { string ->
                    string.length == 13 &&
                        string.contains(
                            character
                        )
                }
        }
}
