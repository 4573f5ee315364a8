/*
 * Sets up process-wide state when the app starts. onCreate stores the instance for getInstance(),
 * creates a scheduled executor with four core threads, initialises OkGo and registers lifecycle
 * callbacks that count started activities. The MediaPlayer is created on the first
 * getMediaPlayer() call and shared after that.
 */
package wd.android.wode.wdbusiness;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import wd.android.wode.wdbusiness.DAO.OkgoInit;

/**
 * The application: sets up OkGo, keeps the shared executor and media player, and counts the
 * started activities (1 while the app shows one screen in the foreground).
 */
public class App extends Application {
    /**
     * Assigned in onCreate, so getInstance() returns null until the application object has been
     * created.
     */
    public static App app;
    private static MediaPlayer mediaPlayer;
    /**
     * Activities started minus activities stopped. For example, start A (1), start B (2), stop A
     * (1): the count stays at 1 while a screen is visible.
     */
    private static int activityCount;
    private ScheduledExecutorService scheduledExecutorService;

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Shared by every caller of getScheduledExecutorService(), so tasks from different screens
        // compete for these four core threads.
        scheduledExecutorService = Executors.newScheduledThreadPool(4);
        OkgoInit.initOkGo(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment in onActivityStarted, so the count drops to 0 when the
                // last visible activity stops.
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }

    /**
     * Synchronized so two threads making the first call at the same time cannot each create a
     * player.
     */
    public static synchronized MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public static int getActivityCount() {
        return activityCount;
    }
}
