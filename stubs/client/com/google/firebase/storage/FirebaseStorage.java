// Stand-in for Firebase Storage's com.google.firebase.storage.FirebaseStorage (firebase-storage),
// which cannot reach its backend here. Files are read over HTTP from the stub server:
// GET {trading.firebase.url}storage/{path} (default base http://127.0.0.1:8089/).
package com.google.firebase.storage;

public class FirebaseStorage {

    /** The stand-in's bucket; only kept to name references, the server ignores it. */
    static final String DEFAULT_BUCKET = "trading-signals-local.appspot.com";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(DEFAULT_BUCKET, "");
    }

    /** A reference from "gs://bucket/path/to/file". */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String rest = fullUrl.trim().substring("gs://".length());
        int slash = rest.indexOf('/');
        return new StorageReference(slash < 0 ? rest : rest.substring(0, slash),
                slash < 0 ? "" : rest.substring(slash + 1));
    }
}
