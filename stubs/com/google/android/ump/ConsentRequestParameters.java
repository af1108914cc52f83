// Stands in for the consent SDK's ConsentRequestParameters (the update request) and its Builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
    }
}
