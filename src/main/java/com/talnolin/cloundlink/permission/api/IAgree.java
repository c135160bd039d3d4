package com.talnolin.cloundlink.permission.api;

/** Called when every requested permission is granted. */
public interface IAgree {
    void agree();
}
