/*
 * Stand-in for Firebase's RemoteMessage: a push message from a sender with its data map. A data
 * message, as the push service builds here, has no notification part.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private Notification notification;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private String body;

        /**
         * Always null here, because nothing sets body; the real one gives the message text.
         */
        public String getBody() {
            return body;
        }
    }
}
