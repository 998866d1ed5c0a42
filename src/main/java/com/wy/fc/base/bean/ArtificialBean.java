package com.wy.fc.base.bean;

/**
 * Data of the manual watermark-removal screen: the user's bean balance and the price of one order
 * (task.integral). Both are boxed, so a missing value is null.
 */
public class ArtificialBean {

    /**
     * integral_balance : 20
     * task : {"integral":50}
     */

    private Integer integral_balance;
    private Task task;

    public Integer getIntegral_balance() {
        return integral_balance;
    }

    public void setIntegral_balance(Integer integral_balance) {
        this.integral_balance = integral_balance;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public static class Task {

        private Integer integral;

        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }
    }
}
