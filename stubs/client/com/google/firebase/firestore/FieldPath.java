// Stand-in for Cloud Firestore's com.google.firebase.firestore.FieldPath (firebase-firestore).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath {

    private final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    /** A path from its field names, e.g. of("a", "b") for the field b inside the map a. */
    public static FieldPath of(String... fieldNames) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name in " + Arrays.toString(fieldNames));
            }
        }
        return new FieldPath(Collections.unmodifiableList(Arrays.asList(fieldNames.clone())));
    }

    /** "a.b" -> of("a", "b"); used by DocumentSnapshot's String overloads. */
    static FieldPath fromDotted(String path) {
        if (path == null || path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path + ").");
        }
        return of(path.split("\\."));
    }

    List<String> segments() {
        return segments;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && ((FieldPath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
