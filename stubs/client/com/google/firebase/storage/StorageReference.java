// Stand-in for Firebase Storage's com.google.firebase.storage.StorageReference (firebase-storage).
// getBytes downloads from the stub server on a background thread and completes a real
// play-services Task, so listeners added without an executor run on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "storage-stub-io");
        t.setDaemon(true);
        return t;
    });

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = normalize(path);
    }

    /** A reference below this one; "a/b" and "/a//b/" both name a/b. */
    public StorageReference child(String pathString) {
        String child = normalize(pathString);
        return new StorageReference(bucket, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Downloads the whole file. Fails if it does not exist or is larger than
     * maxDownloadSizeBytes.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        // The bucket never goes into the URL, so references into different buckets read the same
        // file; Firebase Storage downloads from the bucket the reference names.
        String url = baseUrl() + "storage/" + encodedPath();
        IO.execute(() -> {
            try {
                source.setResult(download(url, maxDownloadSizeBytes));
            } catch (Exception e) {
                // Failures reach listeners as plain IOExceptions, including a missing file.
                // Firebase Storage fails the task with a StorageException and retries a failing
                // download for a while before giving up. This stub fails on the first error.
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private byte[] download(String url, long limit) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try {
            int code = c.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new IOException("Storage stand-in: no file " + path);
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Storage stand-in: HTTP " + code + " for " + path);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    if (out.size() > limit) {
                        throw new IOException("Storage stand-in: " + path + " is over " + limit + " bytes");
                    }
                }
                return out.toByteArray();
            }
        } finally {
            c.disconnect();
        }
    }

    private String encodedPath() {
        List<String> parts = new ArrayList<>();
        for (String segment : path.split("/")) {
            parts.add(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return String.join("/", parts);
    }

    private static String baseUrl() {
        String base = System.getProperty("trading.firebase.url", "http://127.0.0.1:8089/");
        return base.endsWith("/") ? base : base + "/";
    }

    private static String normalize(String p) {
        List<String> parts = new ArrayList<>();
        for (String segment : p.split("/")) {
            if (!segment.isEmpty()) {
                parts.add(segment);
            }
        }
        return String.join("/", parts);
    }

}
