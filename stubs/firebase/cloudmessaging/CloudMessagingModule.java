// Stand-in for the firebase.cloudmessaging Titanium module: only its onAppCreate hook, which keeps the app.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
    private static TiApplication app;

    public static void onAppCreate(TiApplication app)
    {
        CloudMessagingModule.app = app;
    }

    public static TiApplication getApp()
    {
        return app;
    }
}
