/*
 * Holds a question and answer pair as two strings; getName returns the question, and the setName
 * overloads set the question alone or both.
 */
package com.telravio.omshree.activity;

public class Menu2 {

    private String que;
    private String ans;

    public Menu2(String ans) {
        this.ans = ans;
    }

    public Menu2() {

    }

    public String getName() {
        return que;
    }

    public String getAns() {
        return ans;
    }

    public void setName(String que, String ans) {
        this.que = que;
        this.ans = ans;
    }

    public void setName(String que) {
        this.que = que;
    }
}
