// Stand-in for Cloud Firestore's com.google.firebase.firestore.FieldPath (firebase-firestore).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {

    private final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    /** A path from its field names, e.g. of("a", "b") for the field b inside the map a. */
    public static FieldPath of(String... fieldNames) {
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    /** "a.b" -> of("a", "b"); used by DocumentSnapshot's String overloads. */
    static FieldPath fromDotted(String path) {
        return of(path.split("\\."));
    }

    List<String> segments() {
        return segments;
    }
}
