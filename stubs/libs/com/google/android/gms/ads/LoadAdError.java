// Stand-in for play-services-ads' LoadAdError (play-services-ads is not served): the error an ad
// load reports; the stand-in loaders only ever report "no fill".
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
