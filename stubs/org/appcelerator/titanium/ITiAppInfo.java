// Stand-in for the Titanium SDK's ITiAppInfo: the app metadata that this host reads.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
    String getDeployType();

    String getId();

    String getName();

    String getVersion();

    boolean isFullscreen();
}
