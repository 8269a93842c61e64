/*
 * Stand-in for Firebase's instance id: with no push service to register with, the device has no
 * registration token yet, which the real client also answers with null.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return null;
    }
}
