package com.quaralia.app.bean;

/**
 * A card of a portal's home page.
 */
public interface ICardBean {
    String getCardguid();
}
