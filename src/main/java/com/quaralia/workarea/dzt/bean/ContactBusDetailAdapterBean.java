package com.quaralia.workarea.dzt.bean;

/**
 * One row of the card detail: a title and its value; colorType 1 shows the value in the link
 * colour (phones, mail), 0 in the text colour.
 */
public class ContactBusDetailAdapterBean {
    public String title;
    public String value;
    public int colorType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
