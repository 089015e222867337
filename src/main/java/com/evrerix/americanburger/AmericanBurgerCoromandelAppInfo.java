/*
 * Supplies fixed application metadata to Titanium through the ITiAppInfo interface. Every getter
 * returns a constant and the constructor ignores its argument. Analytics and fullscreen are both
 * reported as off.
 */
package com.evrerix.americanburger;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class AmericanBurgerCoromandelAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is neither stored nor read, so instances carry no state.
     */
    public AmericanBurgerCoromandelAppInfo(TiApplication app)
    {

    }
    
    public String getBuildType()
    {
        return "";
    }

    public String getCopyright()
    {
        return "2016 by app-publisher";
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getDescription()
    {
        return "undefined";
    }

    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }

    public String getIcon()
    {
        return "appicon.png";
    }

    public String getId()
    {
        return "com.evrerix.americanburger";
    }

    public String getName()
    {
        return "Sample Diner";
    }

    public String getPublisher()
    {
        return "app-publisher";
    }

    public String getUrl()
    {
        return "http://www.app-publisher.example";
    }

    public String getVersion()
    {
        // Same value as BuildConfig.VERSION_NAME; change both together to keep them in agreement.
        return "10.9.8";
    }

    public boolean isAnalyticsEnabled()
    {
        return false;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }
}
