// Stand-in for Google's native-ads template NativeTemplateStyle: not served here; keeps a text colour (Builder.c) and a main background (Builder.b), the obfuscated names the callers use.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private final int textTypefaceColor;
    private final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(int textTypefaceColor, ColorDrawable mainBackgroundColor) {
        this.textTypefaceColor = textTypefaceColor;
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static class Builder {
        private int textTypefaceColor;
        private ColorDrawable mainBackgroundColor;

        /** The obfuscated name of a with…TextTypefaceColor(int). */
        public Builder c(int textTypefaceColor) {
            this.textTypefaceColor = textTypefaceColor;
            return this;
        }

        /** The obfuscated name of withMainBackgroundColor(ColorDrawable). */
        public Builder b(ColorDrawable mainBackgroundColor) {
            this.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(textTypefaceColor, mainBackgroundColor);
        }
    }
}
