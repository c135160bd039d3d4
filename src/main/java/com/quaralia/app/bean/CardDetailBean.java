package com.quaralia.app.bean;

/**
 * A card as the platform lists it for a portal: isshow is 1 for a shown card, 0 for a hidden one.
 */
public class CardDetailBean implements ICardBean {
    public String cardguid;
    public String cardname;
    public int isshow;

    @Override
    public String getCardguid() {
        return cardguid;
    }
}
