/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult (com.google.firebase:firebase-iid): see FirebaseInstanceId.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
