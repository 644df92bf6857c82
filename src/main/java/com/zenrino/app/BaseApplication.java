package com.zenrino.app;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.zenrino.app.observer.AppLifecycleObserver;
import com.zenrino.app.observer.IAppLifeCycleObserverCallBack;

/**
 * Root of the app's Application classes. It keeps the process-wide instance, lets the brand
 * subclass build the app in onApplicationCreated(), and then reports foreground and background
 * changes of the whole process to appForegrounded().
 */
public abstract class BaseApplication extends Application implements IAppLifeCycleObserverCallBack, Configuration.Provider {

    private static BaseApplication instance;

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Library manifests are not merged, so Firebase's init provider does not run: the
        // default FirebaseApp (options from the google_app_id… resources) is made here.
        FirebaseApp.initializeApp(this);

        onApplicationCreated();

        // Registered after the controller exists: appForegrounded() reads its app context.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    public abstract void onApplicationCreated();

    /** WorkManager (the session refresh) starts on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
