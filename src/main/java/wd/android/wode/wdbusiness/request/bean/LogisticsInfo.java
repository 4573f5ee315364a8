/*
 * Inherits the integer status from BaseInfo and adds a Result holding an ArrayList of entries,
 * each with two strings, step and time.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class LogisticsInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * Inside Result, List names this nested class and shadows java.util.List, so
         * ArrayList<List> holds these entries; the list keeps whatever order it was filled in.
         */
        public static class List {
            private String step;
            private String time;

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
