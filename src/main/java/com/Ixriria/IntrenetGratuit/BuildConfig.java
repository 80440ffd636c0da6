package com.Ixriria.IntrenetGratuit;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
