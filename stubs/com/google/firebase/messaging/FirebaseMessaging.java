/*
 * Stand-in for Firebase Cloud Messaging's client: push messages are a service these machines cannot
 * reach, so subscribing to a topic goes nowhere.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
    }
}
