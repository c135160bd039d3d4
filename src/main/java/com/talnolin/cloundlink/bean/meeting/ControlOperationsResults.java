package com.talnolin.cloundlink.bean.meeting;

/**
 * Results of conference control operations.
 */
public class ControlOperationsResults {

    /** Result of requesting or releasing the chairman role: SDK code and the new chairman's name. */
    public static class ChairmanResult {
        private int result;
        private String name;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
