// Stand-in for Bugly (crash reporting service, not served): init only records the settings; nothing is reported.
package com.tencent.bugly.library;

import android.content.Context;

public final class Bugly {
    private static BuglyBuilder config;

    private Bugly() {}

    public static void init(Context context, BuglyBuilder builder) {
        config = builder;
    }
}
