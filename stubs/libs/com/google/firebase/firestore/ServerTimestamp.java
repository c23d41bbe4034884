// Stand-in for Firebase Firestore's @ServerTimestamp annotation (firebase-firestore is not served).
// It only marks a Date property; this read-only document store never writes documents, so it
// changes nothing when a document is read.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServerTimestamp {
}
