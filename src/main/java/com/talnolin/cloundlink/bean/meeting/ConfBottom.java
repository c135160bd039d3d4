/*
 * Wraps one content string given at construction. There is no setter, but the public field can be
 * written directly.
 */
package com.talnolin.cloundlink.bean.meeting;

public class ConfBottom {

    public String content;

    public ConfBottom(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

}
