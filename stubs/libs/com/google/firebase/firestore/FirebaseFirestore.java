// Stand-in for Firebase Firestore's FirebaseFirestore (firebase-firestore is not served).
// A small read-only document store: documents are read over HTTP from
// <firestore.url>/<document path>, where firestore.url is a system property
// (default http://127.0.0.1:18080/firestore/, the content server).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class FirebaseFirestore {
    static final String URL_PROPERTY = "firestore.url";
    static final String DEFAULT_URL = "http://127.0.0.1:18080/firestore/";

    private static FirebaseFirestore instance;

    final OkHttpClient client = new OkHttpClient();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A document by its slash-separated path, e.g. "config/token". */
    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The base URL documents are read from, always ending in "/". */
    String baseUrl() {
        String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return base.endsWith("/") ? base : base + "/";
    }
}
