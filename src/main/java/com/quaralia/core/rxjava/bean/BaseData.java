package com.quaralia.core.rxjava.bean;

/**
 * The platform's response envelope: {"status":{"code":1,"text":""},"custom":{...}}. Code 1 is
 * success; any other code is an error described by text.
 */
public class BaseData<T> {
    public Status status;
    public T custom;

    public static class Status {
        public int code;
        public String text;
    }
}
