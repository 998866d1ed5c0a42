package com.wy.fc.base.bean;

import java.util.List;

/**
 * The welfare screen's data: the user's bean balance and the task list. The list stays null until
 * set.
 */
public class TaskBean {

    /**
     * integral_balance : "20"
     * task : [{"id":"1","mark":"每日签到","integral":"5","max_num":"1","detail":{"comp_num":"0"}}]
     */

    private String integral_balance;
    private List<Task> task;

    public String getIntegral_balance() {
        return integral_balance;
    }

    public void setIntegral_balance(String integral_balance) {
        this.integral_balance = integral_balance;
    }

    public List<Task> getTask() {
        return task;
    }

    public void setTask(List<Task> task) {
        this.task = task;
    }

    /**
     * One task. max_num and detail.comp_num are numeric strings that the screens parse; a null
     * detail counts as nothing done. A mark containing "观看" marks a video task.
     */
    public static class Task {

        private String id;
        private String mark;
        private String integral;
        private String max_num;
        private Detail detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }
    }

    /**
     * The user's progress on one task.
     */
    public static class Detail {

        private String comp_num;

        public String getComp_num() {
            return comp_num;
        }

        public void setComp_num(String comp_num) {
            this.comp_num = comp_num;
        }
    }
}
