/*
 * Gson fills this from either endpoint's reply, so one model serves both lists. Each entry keeps
 * its four values as the server's strings.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_notification_list.php and gk_job_list.php: items with HTML details, a date and a time.
 */
public class modelNotificationOrJob {

    private boolean status;
    private List<Notification> data;

    public boolean getStatus() {
        return status;
    }

    public List<Notification> getData() {
        return data;
    }

    public static class Notification {
        private String name;
        /**
         * Holds HTML, the kind of page CategoryDetailActivity renders.
         */
        private String details;
        /**
         * Not parsed: date and time are shown exactly as sent.
         */
        private String date;
        private String time;

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }
}
