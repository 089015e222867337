// Stand-in for the Titanium SDK's V8 runtime: no JavaScript engine, it keeps and logs the
// modules registered on it.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    public static final Map<String, Class<?>> externalCommonJsModules = new LinkedHashMap<>();

    public final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

    public void addExternalModule(String libName, Class<?> moduleClass)
    {
        externalModules.put(libName, moduleClass);
        Log.i(TAG, "Module " + libName + ": " + moduleClass.getName());
    }

    public static void addExternalCommonJsModule(String id, Class<?> sourceProviderClass)
    {
        externalCommonJsModules.put(id, sourceProviderClass);
        Log.i(TAG, "CommonJS module " + id + ": " + sourceProviderClass.getName());
    }
}
