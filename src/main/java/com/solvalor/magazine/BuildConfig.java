package com.solvalor.magazine;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
