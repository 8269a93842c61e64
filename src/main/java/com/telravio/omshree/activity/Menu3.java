/*
 * Holds one question in plain fields: the getters read them and setName writes all six together.
 */
package com.telravio.omshree.activity;

/**
 * Holds an offline quiz question, its four options and the number ("1" to "4") of the right one.
 */
public class Menu3 {

    private String que;
    private String op1;
    private String op2;
    private String op3;
    private String op4;
    private String ans;

    /**
     * Returns the question text.
     */
    public String getName() {
        return que;
    }

    public String getOp1() {
        return op1;
    }

    public String getOp2() {
        return op2;
    }

    public String getOp3() {
        return op3;
    }

    public String getOp4() {
        return op4;
    }

    public String getAns() {
        return ans;
    }

    /**
     * The only setter, so changing any one value means passing all six again.
     */
    public void setName(String que, String op1, String op2, String op3, String op4, String ans) {
        this.que = que;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.op4 = op4;
        this.ans = ans;
    }
}
