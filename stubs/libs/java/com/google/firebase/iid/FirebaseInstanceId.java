/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (com.google.firebase:firebase-iid).
 * The real one needs an initialised FirebaseApp (google-services configuration) and asks Google's servers for the
 * id and token; there is no push host here (Robolectric, no network). This one makes a random id, keeps it in the
 * app's storage as the real one does, and answers getInstanceId() with a completed Task (play-services-tasks, the
 * real library) holding it. When the app starts with no token, the new one goes to the app's messaging service as
 * the real library hands it on: the intent com.google.firebase.messaging.NEW_TOKEN through firebase-messaging's own
 * FcmBroadcastProcessor, which delivers it to the service the manifest declares for com.google.firebase.MESSAGING_EVENT
 * (FirebaseMessagingService turns it into onNewToken(token)).
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String STORE = "com.google.android.gms.appid";

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String id = token(application());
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

    /** The stored token; with none yet, a new one, handed to the app's messaging service. */
    private static synchronized String token(Context context) {
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
            // no token: a new install, so a new process, whose firebase-messaging holds no service connection yet (under
            // Robolectric one JVM runs many app instances: one kept from an earlier one would reach that one's service)
            FcmBroadcastProcessor.reset();
            new FcmBroadcastProcessor(context).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        }
        return token;
    }

    /** The app's context, as the real one takes it from FirebaseApp (which gets it at the app's start). */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
