/*
 * Runs at process start-up and hands the application context to Bootstrap before any activity is
 * created.
 */
package com.fenretix.shoofshoppinglist;

import android.app.Application;

import unnamed.AppContextProvider;
import unnamed.Bootstrap;

public class CustApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Bootstrap.init(new AppContextProvider(getApplicationContext()));
    }
}
