/*
 * Marker implementation of AdCallback with no members, passed to FullScreenAdCallback by
 * onStart().
 */
package com.valtetor.assistant.android;

public final class EmptyAdCallback implements MyApplication.AdCallback {
}
