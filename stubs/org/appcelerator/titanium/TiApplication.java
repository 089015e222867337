// Stand-in for the Titanium SDK's TiApplication: keeps the app info that the app sets and logs
// what it reads of it.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo()
    {
        return appInfo;
    }

    protected void postAppInfo()
    {
        Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ", "
            + appInfo.getDeployType() + ", fullscreen " + appInfo.isFullscreen() + ")");
    }

    protected void postOnCreate()
    {
    }

    /**
     * This host cannot verify custom modules, so it closes the root activity unless the app
     * overrides the check.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
        Log.e(TAG, "Custom modules not verified");
        rootActivity.finish();
    }
}
