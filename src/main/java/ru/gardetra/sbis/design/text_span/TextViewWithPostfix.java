package ru.gardetra.sbis.design.text_span;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan;
import ru.gardetra.sbis.design.utils.FormatUtils;

/**
 * TextView, который автоматически добавляет постфикс после выводимого текста,
 * при условии, что всего текста и постфикса помещается в доступную ширину TextView.
 * Если текста и постфикса не помещается, то текст сокращается на символы с конца,
 * после него добавляется троеточие и постфикс. Постфикс по умолчанию отрисовывается с цветом {@link android.R.attr#textColor}
 * и размером шрифта равным {@link android.R.attr#textSize}
 * <p>
 * В качестве разделителя между текстом и постфиксом может использоваться любая строка (по умолчанию пробел).
 */
public class TextViewWithPostfix extends AppCompatTextView {

    /**
     * Both spans are created once in the constructor and reused for every postfix that is built.
     */
    public final AbsoluteSizeSpan postfixSizeSpan;
    public final ForegroundColorSpan postfixColorSpan;
    /**
     * Measured width of text plus postfix in pixels. onMeasure compares it with the available
     * width and lowers it while it trims.
     */
    public float fullTextWidth;
    /**
     * Holds the separator as well when text is present, so the separator takes the postfix size
     * and color.
     */
    public CharSequence postfix;
    public CharSequence text;
    public final Paint postfixPaint;
    public final TextPaint textPaint;
    public String space = " ";

    /**
     * @see #TextViewWithPostfix(Context, AttributeSet)
     */
    public TextViewWithPostfix(Context context) {
        this(context, null);
    }

    /**
     * @see #TextViewWithPostfix(Context, AttributeSet, int)
     */
    public TextViewWithPostfix(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Если из XML передан параметр {@code android:ellipsize}, его действие отменяется,
     * сокращение текста производится на основе замеров текста и TextPaint.
     * Устанавливается единственная строка максимум.
     * <p>
     * Постфикс по умолчанию отрисовывается с размером шрифта равным {@link android.R.attr#textSize} и цветом
     * {@link android.R.attr#textColor}
     * <p>
     * При необходимости, доступна возможность задать размер и цвет постфикса, а также разделитель,
     * с помощью параметров, которые будут переданы в xml
     * <code>
     * xmlns:app="http://schemas.android.com/apk/res-auto"
     * app:postfix_text_size
     * app:postfix_text_color
     * app:space
     * </code>
     */
    public TextViewWithPostfix(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A null ellipsize is what makes setTextWithPostfix measure widths. Otherwise onMeasure
        // never trims.
        setEllipsize(null);
        setMaxLines(1);

        final Typeface robotoFont = TypefaceManager.getRobotoRegularFont(context);
        textPaint = getPaint();
        postfixPaint = new Paint(textPaint);
        textPaint.setTypeface(robotoFont);
        postfixPaint.setTypeface(robotoFont);

        // If the XML sets no postfix attributes, the postfix keeps the view's own text color and
        // size.
        int postfixColor = getCurrentTextColor();
        int postfixSize = (int) getTextSize();

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewWithPostFix, 0, 0);
            try {
                postfixColor = array.getColor(R.styleable.TextViewWithPostFix_postfix_text_color, postfixColor);
                postfixSize = array.getDimensionPixelSize(R.styleable.TextViewWithPostFix_postfix_text_size, postfixSize);
                // getString returns null when the attribute is absent, and setSpace turns that
                // into a single space.
                setSpace(array.getString(R.styleable.TextViewWithPostFix_space));
            } finally {
                array.recycle();
            }
        }

        postfixPaint.setTextSize(postfixSize);
        postfixPaint.setColor(postfixColor);
        postfix = "";
        text = "";
        postfixSizeSpan = new AbsoluteSizeSpan(postfixSize);
        postfixColorSpan = new ForegroundColorSpan(postfixColor);
    }

    /**
     * Задать разделитель между {@code text} и {@code postfix}
     */
    private void setSpace(@Nullable String space) {
        // Only null falls back to a space. An empty string is kept, which gives no separator at
        // all.
        if (space == null) {
            this.space = " ";
        } else {
            this.space = space;
        }
    }

    /**
     * Билдит строку постфикса и применяет к ней спаны цвета и размера.
     * При {@code isWithEllipsis} троеточие добавляется в конец строки постфикса.
     */
    public final SpannableStringBuilder buildSpannedText(CharSequence postfix, boolean isWithEllipsis) {

        SpannableStringBuilder span = new SpannableStringBuilder();
        // An empty postfix returns an empty builder and leaves the view's text untouched.
        if (TextUtils.isEmpty(postfix)) return span;

        span.append(postfix);
        if (isWithEllipsis) span.append("...");

        // The spans cover the whole postfix, including the separator. EXCLUSIVE_EXCLUSIVE keeps
        // text appended later from picking up the postfix styling.
        span.setSpan(postfixColorSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(postfixSizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This width excludes compound drawables and padding.
        int widthToFitText = getMeasuredWidth() - getCompoundPaddingRight() - getCompoundPaddingLeft();
        // Zero width means the view is not laid out yet, so nothing is trimmed. If everything
        // already fits, nothing is trimmed either.
        if (widthToFitText <= 0 || widthToFitText >= fullTextWidth) return;

        if (!TextUtils.isEmpty(text)) {

            //если доступная ширина не вмещает текст, то обрезаем символы с конца, и ставим на их место троеточие
            final SpannableStringBuilder trimmedBuilder = new SpannableStringBuilder(text);
            // The "..." goes on before trimming, so deleting at index i removes text characters
            // from the end while the dots stay in place.
            trimmedBuilder.append("...");
            float fullTextWidthLast = 0;
            // Fit is checked before each deletion, and i > 1 keeps at least two characters. For
            // example, "Hello" can shrink to "He..." but no further.
            for (int i = text.length() - 1; i > 1; i--) {
                if (widthToFitText >= fullTextWidth) break;
                trimmedBuilder.delete(i, i + 1);
                fullTextWidthLast = textPaint.measureText(trimmedBuilder, 0, trimmedBuilder.length());
                // The postfix is measured with its own paint because its size may differ from the
                // text size. The trimmed width stays in fullTextWidth, so the next measure pass
                // returns at the guard once it fits.
                fullTextWidth = fullTextWidthLast + postfixPaint.measureText(postfix.toString());
            }

            // The "..." is already in the builder, so no second ellipsis is requested here.
            trimmedBuilder.append(buildSpannedText(postfix, false));
            trimmedBuilder.setSpan(new CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(getContext())), 0, trimmedBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(trimmedBuilder);
        } else if (!TextUtils.isEmpty(postfix)) {

            // если текста нет, но есть постфикс и ему не хватает места,
            // сокращаем его посимвольно
            final SpannableStringBuilder trimmedBuilder = new SpannableStringBuilder(buildSpannedText(postfix, true));

            for (int i = postfix.length() - 1; i > 1; i--) {
                if (widthToFitText >= fullTextWidth) {
                    break;
                } else {
                    trimmedBuilder.delete(i, i + 1);
                    fullTextWidth = postfixPaint.measureText(trimmedBuilder, 0, trimmedBuilder.length());
                }
            }
            trimmedBuilder.setSpan(new CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(getContext())), 0, trimmedBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(trimmedBuilder);
        }
    }

    /**
     * Задать текст и постфикс
     *
     * @param useSeparator true, если ко всему тексту требуется применить шрифт Roboto
     */
    public void setTextWithPostfix(@Nullable CharSequence text, @Nullable CharSequence postfix, boolean useSeparator) {
        final boolean isTextEmpty = TextUtils.isEmpty(text);
        final boolean isPostfixEmpty = TextUtils.isEmpty(postfix);
        // A null text is stored as "". requireNonNull cannot fail because non-empty implies
        // non-null.
        this.text = isTextEmpty ? "" : Objects.requireNonNull(text);

        CharSequence postfixDigit = "";
        if (!isPostfixEmpty) {
            //если текста нет - отрисовывается постфикс без разделителя
            postfixDigit = isTextEmpty ? Objects.requireNonNull(postfix) : space + postfix;
        }
        this.postfix = postfixDigit;

        SpannableStringBuilder spannableTextAndPostFix = new SpannableStringBuilder();
        spannableTextAndPostFix.append(this.text);

        if (this.postfix.length() > 0) {
            spannableTextAndPostFix.append(buildSpannedText(this.postfix, false));
        }

        //если задан ellipsize, ширину не считаем
        if (getEllipsize() == null) {
            // Text and postfix are measured with different paints, since they may have different
            // sizes.
            float textWidth = textPaint.measureText(this.text.toString());
            float digitWidth = postfixPaint.measureText(this.postfix.toString());
            fullTextWidth = textWidth + digitWidth;
        } else {
            // Float.MIN_VALUE is the smallest positive float, so any positive width passes the
            // early return in onMeasure and no trimming happens.
            fullTextWidth = Float.MIN_VALUE;
        }

        // When this is false, no typeface span is added here. onMeasure still adds one whenever it
        // trims.
        if (useSeparator) {
            spannableTextAndPostFix.setSpan(new CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(getContext())), 0, spannableTextAndPostFix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableTextAndPostFix);
    }

    /**
     * Задать текст и постфикс, ко всему тексту применяется шрифт Roboto
     */
    public void setTextWithPostfix(@Nullable CharSequence text, @Nullable CharSequence postfix) {
        setTextWithPostfix(text, postfix, true);
    }

    /**
     * Задать текст и значение постфикса, ко всему тексту применяется шрифт Roboto
     *
     * @param postfixValue числовое значение постфикса, форматируется через {@link FormatUtils#formatCount}
     */
    public void setTextWithPostfix(@Nullable CharSequence text, int postfixValue) {
        setTextWithPostfix(text, FormatUtils.formatCount(postfixValue), true);
    }

    /**
     * Задать текст и значение постфикса
     *
     * @param postfixValue числовое значение постфикса, форматируется через {@link FormatUtils#formatCount}
     * @param useSeparator true, если ко всему тексту требуется применить шрифт Roboto
     */
    public void setTextWithPostfix(@Nullable CharSequence text, int postfixValue, boolean useSeparator) {
        setTextWithPostfix(text, FormatUtils.formatCount(postfixValue), useSeparator);
    }
}
