// Stand-in for Google Mobile Ads' ResponseInfo: not served here; the blank response of an ad that nothing fetched.
package com.google.android.gms.ads;

public class ResponseInfo {
    public ResponseInfo() {}

    @Override
    public String toString() {
        return "ResponseInfo{stand-in, nothing fetched}";
    }
}
