/*
 * Holds a single compile-time int constant that readers inline.
 */
package com.quaralia.workarea;

/**
 * 资源文件的R类。
 */
public final class R$raw {
    public static final int no_notice = 2131755010;
}
