/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (com.google.firebase:firebase-iid).
 * The real one needs an initialised FirebaseApp (google-services configuration) and asks Google's servers for the
 * id and token; there is no push host here (Robolectric, no network). This one makes a random instance id once per
 * process and answers getInstanceId() with a completed Task (play-services-tasks, the real library) holding it.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return id;
            }
        });
    }
}
