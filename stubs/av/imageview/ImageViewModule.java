// Stand-in for the av.imageview Titanium module: only its onAppCreate hook, which keeps the app.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule
{
    private static TiApplication app;

    public static void onAppCreate(TiApplication app)
    {
        ImageViewModule.app = app;
    }

    public static TiApplication getApp()
    {
        return app;
    }
}
