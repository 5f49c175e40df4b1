// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentReference (firebase-firestore).
// get() reads the document from the stub server on a background thread and completes a real
// play-services Task, so listeners added without an executor run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.util.Map;

public class DocumentReference {

    /** Integral numbers become Long and others Double, as Firestore returns them. */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private final String collection;
    private final String document;

    DocumentReference(String collection, String document) {
        this.collection = collection;
        this.document = document;
    }

    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        String url = FirebaseFirestore.baseUrl() + "firestore/"
                + FirebaseFirestore.encode(collection) + "/" + FirebaseFirestore.encode(document);
        FirebaseFirestore.IO.execute(() -> {
            try {
                String body = FirebaseFirestore.fetch(url);
                source.setResult(new DocumentSnapshot(body == null ? null : parse(body, url)));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parse(String body, String url) throws IOException {
        JsonElement json = JsonParser.parseString(body);
        if (!json.isJsonObject()) {
            throw new IOException("Firestore stand-in: " + url + " is not a JSON object");
        }
        return GSON.fromJson(json, Map.class);
    }
}
