// Stand-in for Firebase Storage's com.google.firebase.storage.FirebaseStorage (firebase-storage),
// which cannot reach its backend here. Files are read over HTTP from the stub server:
// GET {trading.firebase.url}storage/{path} (default base http://127.0.0.1:8089/).
package com.google.firebase.storage;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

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

    /**
     * A reference from "gs://bucket/path/to/file" or from a download URL
     * "https://firebasestorage.googleapis.com/v0/b/bucket/o/path%2Fto%2Ffile?alt=media...".
     */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null) {
            throw new IllegalArgumentException("fullUrl must not be null");
        }
        String url = fullUrl.trim();
        if (url.startsWith("gs://")) {
            String rest = url.substring(5);
            int slash = rest.indexOf('/');
            String bucket = slash < 0 ? rest : rest.substring(0, slash);
            if (!bucket.isEmpty()) {
                return new StorageReference(bucket, slash < 0 ? "" : rest.substring(slash + 1));
            }
        } else if (url.startsWith("https://") || url.startsWith("http://")) {
            int b = url.indexOf("/b/");
            int o = url.indexOf("/o/");
            if (b >= 0 && o > b) {
                String bucket = url.substring(b + 3, o);
                String encoded = url.substring(o + 3);
                int q = encoded.indexOf('?');
                if (q >= 0) {
                    encoded = encoded.substring(0, q);
                }
                return new StorageReference(bucket, URLDecoder.decode(encoded, StandardCharsets.UTF_8));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }
}
