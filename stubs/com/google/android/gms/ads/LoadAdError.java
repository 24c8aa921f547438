// Stand-in for Google Mobile Ads' LoadAdError: not served here; an AdError reported by a failed load (f() is the obfuscated getMessage()).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The obfuscated name of getMessage(). */
    public String f() {
        return getMessage();
    }
}
