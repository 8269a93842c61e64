/*
 * Gson fills the status, the count and the question list; each question carries its text, four
 * options and an answer.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_questionList.php and gk_daily_test.php. ans holds the text of the right option.
 */
public class modelQuestion {

    private boolean status;
    /**
     * Taken from the reply rather than counted, and 0 when the key is missing.
     */
    private int count;
    private List<Question> data;

    public boolean getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public List<Question> getData() {
        return data;
    }

    public static class Question {
        private String question;
        private String mcq1;
        private String mcq2;
        private String mcq3;
        private String mcq4;
        /**
         * A chosen option is right when its text equals this. For example, mcq3 "Delhi" is right
         * when ans is "Delhi". Menu3 stores the option's number instead.
         */
        private String ans;

        public String getQuestion() {
            return question;
        }

        public String getMcq1() {
            return mcq1;
        }

        public String getMcq2() {
            return mcq2;
        }

        public String getMcq3() {
            return mcq3;
        }

        public String getMcq4() {
            return mcq4;
        }

        public String getAns() {
            return ans;
        }
    }
}
