package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request: carries nothing. */
public class AdRequest {
    /** Builds an empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
