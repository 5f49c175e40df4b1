// Stand-in for Cloud Firestore's com.google.firebase.firestore.FirebaseFirestore (firebase-firestore),
// which cannot reach its backend here. Documents are read over HTTP from the stub server:
// GET {trading.firebase.url}firestore/{collection}/{document} (default base http://127.0.0.1:8089/).
package com.google.firebase.firestore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Background threads for document reads; results reach listeners through the real Task. */
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "firestore-stub-io");
        t.setDaemon(true);
        return t;
    });

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** The server's base URL, read on every request so a test may set it late. */
    static String baseUrl() {
        String base = System.getProperty("trading.firebase.url", "http://127.0.0.1:8089/");
        return base.endsWith("/") ? base : base + "/";
    }

    static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** GETs url; returns the body, or null on 404. Other failures throw. */
    static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try {
            int code = c.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Firestore stand-in: HTTP " + code + " for " + url);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }
}
