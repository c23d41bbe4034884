// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics is not served).
// Sends nothing anywhere: it records the user id and each logged event with a copy of its
// parameters, in order, so they can be read back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    @Nullable
    private String userId;

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        events.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }

    public synchronized void setUserId(@Nullable String id) {
        userId = id;
    }

    /** The events logged so far, oldest first, each with its parameters as they were logged. */
    @NonNull
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    @Nullable
    public synchronized String getUserId() {
        return userId;
    }
}
