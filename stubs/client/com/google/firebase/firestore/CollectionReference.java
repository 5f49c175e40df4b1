// Stand-in for Cloud Firestore's com.google.firebase.firestore.CollectionReference (firebase-firestore).
package com.google.firebase.firestore;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Takes documentPath unchecked, unlike Firestore, which rejects a null or malformed document
     * path.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }
}
