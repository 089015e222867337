/*
 * Loads the launcher activity named by the package manager's launch intent and drives it through
 * start-up under Robolectric, printing the result. Nothing is asserted, so the test fails only
 * when a step throws.
 */
package com.evrerix.americanburger;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as the host: the Application named in the
 * manifest is created, then the launcher activity is opened. Run with robolectric.logging=stdout
 * to see what the host logs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start() throws ClassNotFoundException
    {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // A manifest without a launcher gives a null intent and a NullPointerException here; a
        // class that is not an Activity makes asSubclass throw.
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Opened " + activity.getClass().getName() + (activity.isResumed() ? ", resumed" : ""));
    }
}
