// Stand-in for Firebase Firestore's DocumentReference (firebase-firestore is not served).
// get() reads the document with GET <firestore.url>/<path> on OkHttp's background thread and
// completes the Task from there: 200 gives a snapshot of the JSON object's fields, 404 a snapshot
// whose exists() is false, anything else (or no answer) fails the Task.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        Request request = new Request.Builder().url(firestore.baseUrl() + path).get().build();
        firestore.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.code() == 404) {
                        source.setResult(new DocumentSnapshot(path, null));
                    } else if (!response.isSuccessful()) {
                        source.setException(new IOException("GET " + path + ": HTTP " + response.code()));
                    } else {
                        JsonObject data = JsonParser.parseString(body.string()).getAsJsonObject();
                        source.setResult(new DocumentSnapshot(path, data));
                    }
                } catch (IOException | RuntimeException e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }
}
