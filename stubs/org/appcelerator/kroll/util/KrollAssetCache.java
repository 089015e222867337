// Stand-in for the Titanium SDK's KrollAssetCache: keeps the context it is started with.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
    private static Context context;

    public static void init(Context context)
    {
        KrollAssetCache.context = context;
    }

    public static Context getContext()
    {
        return context;
    }
}
