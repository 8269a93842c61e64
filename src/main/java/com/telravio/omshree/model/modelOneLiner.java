/*
 * Gson fills the status, count and list from the reply. Each OneLiner also has setters and an
 * offline flag, so the same type can describe a row that is stored as a favourite.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_one_liner_list.php. The offline flag is not sent by the server: it marks a one-liner
 * that is stored as a favourite.
 */
public class modelOneLiner {

    private boolean status;
    /**
     * Read as sent and not derived from the list, so it may differ from getData().size(); a
     * missing key gives 0.
     */
    private int count;
    private List<OneLiner> data;

    public boolean getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public List<OneLiner> getData() {
        return data;
    }

    public static class OneLiner {
        private String id;
        private String question;
        private String ans;
        /**
         * Gson leaves this false for every server row, because the reply has no such key. Only
         * setOffline changes it.
         */
        private boolean offline;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAns() {
            return ans;
        }

        public void setAns(String ans) {
            this.ans = ans;
        }

        public boolean isOffline() {
            return offline;
        }

        public void setOffline(boolean offline) {
            this.offline = offline;
        }
    }
}
