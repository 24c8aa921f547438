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
final class y_2 {
    // Default hyphenation frequency: 1 from API 23 on, otherwise 0.
    static final int n = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    // Whether the reflective StaticLayout constructor has been looked up.
    private static boolean o = false;
    // Cached hidden StaticLayout constructor used before API 23.
    private static Constructor<StaticLayout> p = null;
    // Cached text direction heuristic used with the reflective constructor.
    private static Object q = null;
    // Text alignment.
    private Layout.Alignment f;
    // End offset of the text to lay out.
    private int e;
    // Ellipsize mode.
    private TextUtils.TruncateAt m;
    // Hyphenation frequency.
    private int j;
    // Whether to include font padding.
    private boolean k;
    // Extra line spacing to add.
    private float h;
    // Line spacing multiplier.
    private float i;
    // Maximum number of lines.
    private int g;
    private final TextPaint b;
    // Whether the text is laid out right to left.
    private boolean l;
    // Start offset of the text to lay out.
    private int d;
    private CharSequence a;
    // Available width.
    private final int c;

    /**
     * Wraps any failure from the reflective lookup or construction so callers handle one checked
     * type.
     */
    static class a_2 extends Exception {
        a_2(Throwable th) {
            super("Error thrown initializing StaticLayout " + th.getMessage(), th);
        }
    }

    /**
     * o is set only after the lookup succeeds, so a failed lookup is retried on the next call. q
     * is fixed by whichever instance runs this first.
     */
    private void b() throws a_2 {
        if (o) {
            return;
        }
        try {
            q = (this.l && Build.VERSION.SDK_INT >= 23) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            p = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
            p.setAccessible(true);
            o = true;
        } catch (Exception e) {
            throw new a_2(e);
        }
    }

    public static y_2 c(CharSequence charSequence, TextPaint textPaint, int i) {
        return new y_2(charSequence, textPaint, i);
    }

    /**
     * A null text is treated as "". A negative width is clamped to 0.
     */
    public StaticLayout a() throws a_2 {
        StaticLayout build;
        if (this.a == null) {
            this.a = "";
        }
        int iMax = Math.max(0, this.c);
        CharSequence charSequenceEllipsize = this.a;
        // Only single-line layouts are pre-ellipsized to the available width.
        if (this.g == 1) {
            charSequenceEllipsize = TextUtils.ellipsize(charSequenceEllipsize, this.b, iMax, this.m);
        }
        // Ellipsizing can shorten the text, so the end offset is clamped to the new length. For
        // example, an end of 40 on text cut to 12 chars becomes 12.
        this.e = Math.min(charSequenceEllipsize.length(), this.e);
        if (Build.VERSION.SDK_INT >= 23) {
            // A single right-to-left line is aligned opposite, overriding the set alignment.
            if (this.l && this.g == 1) {
                this.f = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequenceEllipsize, this.d, this.e, this.b, iMax);
            builderObtain.setAlignment(this.f);
            builderObtain.setIncludePad(this.k);
            builderObtain.setTextDirection(this.l ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.m != null) {
                builderObtain.setEllipsize(this.m);
            }
            builderObtain.setMaxLines(this.g);
            // Line spacing is set only when it differs from the defaults of 0 extra and 1.0
            // multiplier.
            if (this.h != 0.0f || this.i != 1.0f) {
                builderObtain.setLineSpacing(this.h, this.i);
            }
            // Hyphenation applies only when more than one line is allowed.
            if (this.g > 1) {
                builderObtain.setHyphenationFrequency(this.j);
            }
            build = builderObtain.build();
        } else {
            b();
            try {
                // This path always passes spacing 1.0/0.0 and no ellipsize mode, so h, i and m
                // take effect only on the Builder path.
                build = androidx.core.util.Preconditions.checkNotNull(p).newInstance(charSequenceEllipsize, Integer.valueOf(this.d), Integer.valueOf(this.e), this.b, Integer.valueOf(iMax), this.f, androidx.core.util.Preconditions.checkNotNull(q), Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.k), null, Integer.valueOf(iMax), Integer.valueOf(this.g));
            } catch (Exception e) {
                throw new a_2(e);
            }
        }
        return build;
    }

    public y_2 d(Layout.Alignment alignment) {
        this.f = alignment;
        return this;
    }

    public y_2 k(StaticLayoutBuilderConfigurer callback) {
        return this;
    }

    public y_2 e(TextUtils.TruncateAt truncateAt) {
        this.m = truncateAt;
        return this;
    }

    public y_2 f(int frequency) {
        this.j = frequency;
        return this;
    }

    public y_2 g(boolean includePad) {
        this.k = includePad;
        return this;
    }

    public y_2 i(float spacingAdd, float spacingMult) {
        this.h = spacingAdd;
        this.i = spacingMult;
        return this;
    }

    public y_2 j(int maxLines) {
        this.g = maxLines;
        return this;
    }

    public y_2 h(boolean rtl) {
        this.l = rtl;
        return this;
    }

    /**
     * charSequence must not be null here, because length() is read at once. The defaults are no
     * line limit, normal alignment and font padding included.
     */
    private y_2(CharSequence charSequence, TextPaint textPaint, int i) {
        this.a = charSequence;
        this.b = textPaint;
        this.c = i;
        this.d = 0;
        this.e = charSequence.length();
        this.f = Layout.Alignment.ALIGN_NORMAL;
        this.g = Integer.MAX_VALUE;
        this.h = 0.0f;
        this.i = 1.0f;
        this.j = n;
        this.k = true;
        this.m = null;
    }
}
