/*
 * Keeps the Application and the current Activity in public static fields with plain setters and
 * getters. Both stay null until their setters run, and get() returns the same object as
 * getApplication().
 */
package com.ft.garnenia.lib_util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Holds the Application (set in Application.onCreate) and the most recently resumed Activity.
 */
public class ContextHolder {

    public static Application application;

    public static Activity activity;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static Activity getCurActivity() {
        return activity;
    }
}
