/*
 * Holds a list of corner entries, each pairing a count and a type as plain strings.
 */
package com.quaralia.workarea.dzt.bean;

import java.util.List;

/**
 * 大政通 ApplyTip Bean
 */

public class ApplyTipBean {

    public List<CornerlistBean> cornerlist;

    public List<CornerlistBean> getCornerlist() {
        return cornerlist;
    }

    public void setCornerlist(List<CornerlistBean> cornerlist) {
        this.cornerlist = cornerlist;
    }

    /**
     * This is a non-static inner class, so an entry can only be created through an existing
     * ApplyTipBean instance.
     */
    public class CornerlistBean {

        public String count;
        public String type;

        public String getCount() {
            return count;
        }

        public String getType() {
            return type;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
