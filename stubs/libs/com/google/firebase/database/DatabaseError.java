// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served):
// the error the app's FirebaseRxDataException carries, holding the message of its cause.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    @NonNull
    public static DatabaseError fromException(@NonNull Throwable e) {
        return new DatabaseError(String.valueOf(e.getMessage()));
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
