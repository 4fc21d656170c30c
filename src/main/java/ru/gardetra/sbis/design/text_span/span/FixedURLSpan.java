package ru.gardetra.sbis.design.text_span.span;

import android.text.style.URLSpan;

/**
 * Ссылка в тексте, которую можно переопределять (например, оформление).
 */
public class FixedURLSpan extends URLSpan {

    public FixedURLSpan(String url) {
        super(url);
    }
}
