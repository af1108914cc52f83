// Stands in for the ads SDK's AdRequest and its Builder.
package com.google.android.gms.ads;

import o3.p2_2;

public final class AdRequest {
    public final p2_2 requestData = new p2_2();

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
