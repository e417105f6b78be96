package com.melsavio.flipop;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
