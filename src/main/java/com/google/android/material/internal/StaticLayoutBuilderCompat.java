package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

/**
 * Builds a StaticLayout through StaticLayout.Builder from API 23 on, and through a hidden
 * constructor looked up by reflection below that.
 */
final class StaticLayoutBuilderCompat {
    // Default hyphenation frequency: 1 from API 23 on, otherwise 0.
    static final int DEFAULT_HYPHENATION_FREQUENCY = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    // Whether the reflective StaticLayout constructor has been looked up.
    private static boolean initialized = false;
    // Cached hidden StaticLayout constructor used before API 23.
    private static Constructor<StaticLayout> constructor = null;
    // Cached text direction heuristic used with the reflective constructor.
    private static Object textDirection = null;
    // Text alignment.
    private Layout.Alignment alignment;
    // End offset of the text to lay out.
    private int end;
    // Ellipsize mode.
    private TextUtils.TruncateAt ellipsize;
    // Hyphenation frequency.
    private int hyphenationFrequency;
    // Whether to include font padding.
    private boolean includePad;
    // Extra line spacing to add.
    private float lineSpacingAdd;
    // Line spacing multiplier.
    private float lineSpacingMultiplier;
    // Maximum number of lines.
    private int maxLines;
    /**
     * Measures the text for layout, and for ellipsizing on the single-line path.
     */
    private final TextPaint paint;
    // Whether the text is laid out right to left.
    private boolean isRtl;
    // Start offset of the text to lay out.
    private int start;
    /**
     * build() replaces a null text with an empty string before use.
     */
    private CharSequence source;
    // Available width.
    private final int width;

    /**
     * Wraps any failure from the reflective lookup or construction so callers handle one checked
     * type.
     */
    static class StaticLayoutBuilderCompatException extends Exception {
        StaticLayoutBuilderCompatException(Throwable cause) {
            // The cause's message is appended, so it shows in the top-level message.
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }

    /**
     * initialized is set only after the lookup succeeds, so a failed lookup is retried on the next
     * call. textDirection is fixed by whichever instance runs this first.
     */
    private void createConstructorWithReflection() throws StaticLayoutBuilderCompatException {
        if (initialized) {
            return;
        }
        try {
            // This runs only below API 23, so the RTL branch never applies and the cached
            // heuristic is always LTR.
            textDirection = (this.isRtl && Build.VERSION.SDK_INT >= 23) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            // The hidden constructor's thirteen parameters, in order: text, start, end, paint,
            // width, alignment, direction, spacing multiplier, spacing add, include pad, ellipsize
            // mode, ellipsized width and max lines.
            constructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
            // The constructor is hidden, so its access check is lifted before newInstance.
            constructor.setAccessible(true);
            initialized = true;
        } catch (Exception e) {
            throw new StaticLayoutBuilderCompatException(e);
        }
    }

    /**
     * The only way to create a builder. The settings follow through the chained setters.
     */
    public static StaticLayoutBuilderCompat obtain(CharSequence source, TextPaint paint, int width) {
        return new StaticLayoutBuilderCompat(source, paint, width);
    }

    /**
     * A null text is treated as "". A negative width is clamped to 0.
     */
    public StaticLayout build() throws StaticLayoutBuilderCompatException {
        StaticLayout staticLayout;
        if (this.source == null) {
            this.source = "";
        }
        int availableWidth = Math.max(0, this.width);
        CharSequence textToDraw = this.source;
        // Only single-line layouts are pre-ellipsized to the available width.
        if (this.maxLines == 1) {
            // The text is cut to what fits availableWidth as paint measures it.
            textToDraw = TextUtils.ellipsize(textToDraw, this.paint, availableWidth, this.ellipsize);
        }
        // Ellipsizing can shorten the text, so the end offset is clamped to the new length. For
        // example, an end of 40 on text cut to 12 chars becomes 12.
        this.end = Math.min(textToDraw.length(), this.end);
        // From API 23 the Builder applies every setting. Below it, only those the reflective call
        // passes take effect.
        if (Build.VERSION.SDK_INT >= 23) {
            // A single right-to-left line is aligned opposite, overriding the set alignment.
            if (this.isRtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            // start is always 0 here, as no setter changes it. end was clamped just above.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(textToDraw, this.start, this.end, this.paint, availableWidth);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            // Below API 23 the cached LTR heuristic is used instead of this choice.
            builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }
            builder.setMaxLines(this.maxLines);
            // Line spacing is set only when it differs from the defaults of 0 extra and 1.0
            // multiplier.
            if (this.lineSpacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
                builder.setLineSpacing(this.lineSpacingAdd, this.lineSpacingMultiplier);
            }
            // Hyphenation applies only when more than one line is allowed.
            if (this.maxLines > 1) {
                // The default frequency is 1 from API 23, so multi-line layouts hyphenate unless
                // it is set otherwise.
                builder.setHyphenationFrequency(this.hyphenationFrequency);
            }
            staticLayout = builder.build();
        } else {
            createConstructorWithReflection();
            try {
                // This path always passes spacing 1.0/0.0 and no ellipsize mode, so the line
                // spacing and ellipsize take effect only on the Builder path.
                staticLayout = androidx.core.util.Preconditions.checkNotNull(constructor).newInstance(textToDraw, Integer.valueOf(this.start), Integer.valueOf(this.end), this.paint, Integer.valueOf(availableWidth), this.alignment, androidx.core.util.Preconditions.checkNotNull(textDirection), Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(availableWidth), Integer.valueOf(this.maxLines));
            } catch (Exception e) {
                throw new StaticLayoutBuilderCompatException(e);
            }
        }
        return staticLayout;
    }

    public StaticLayoutBuilderCompat setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilderCompat setStaticLayoutBuilderConfigurer(StaticLayoutBuilderConfigurer configurer) {
        return this;
    }

    public StaticLayoutBuilderCompat setEllipsize(TextUtils.TruncateAt truncateAt) {
        this.ellipsize = truncateAt;
        return this;
    }

    public StaticLayoutBuilderCompat setHyphenationFrequency(int frequency) {
        this.hyphenationFrequency = frequency;
        return this;
    }

    public StaticLayoutBuilderCompat setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilderCompat setLineSpacing(float spacingAdd, float spacingMult) {
        this.lineSpacingAdd = spacingAdd;
        this.lineSpacingMultiplier = spacingMult;
        return this;
    }

    /**
     * A limit of 1 turns on pre-ellipsizing in build(). A limit above 1 turns on hyphenation.
     */
    public StaticLayoutBuilderCompat setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * On API 23 and above, this also flips a single line's alignment to ALIGN_OPPOSITE.
     */
    public StaticLayoutBuilderCompat setIsRtl(boolean rtl) {
        this.isRtl = rtl;
        return this;
    }

    /**
     * source must not be null here, because length() is read at once. The defaults are no
     * line limit, normal alignment and font padding included.
     */
    private StaticLayoutBuilderCompat(CharSequence source, TextPaint paint, int width) {
        this.source = source;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        // end starts at the full length. build() clamps it if ellipsizing shortened the text.
        this.end = source.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE is above 1, so hyphenation applies unless a limit of 1 is set.
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }
}
