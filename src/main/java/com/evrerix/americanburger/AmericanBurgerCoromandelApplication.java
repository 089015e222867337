/*
 * Starts the Titanium runtime when the application process is created. onCreate sets the app info,
 * installs an AssetCryptImpl, initializes the asset cache and runs the base setup. It then
 * registers each native module's bootstrap class with a new V8 runtime and passes that runtime to
 * KrollRuntime.init. After the post-create steps it records metadata for each module, calling the
 * static onAppCreate hooks of two modules along the way. Every module class is loaded by name at
 * run time, and any load or invocation failure is logged and rethrown unchecked, so startup stops
 * there.
 */
package com.evrerix.americanburger;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class AmericanBurgerCoromandelApplication extends TiApplication {
    private static final String TAG = "AmericanBurgerCoromandelApplication";

    /**
     * Steps run strictly in sequence. The asset crypt and the cache are set before super.onCreate,
     * and all modules are added to the runtime before KrollRuntime.init receives it.
     */
    public void onCreate()
    {
        // appInfo is an inherited TiApplication field; this assignment replaces whatever it held.
        appInfo = new AmericanBurgerCoromandelAppInfo(this);

        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);

        super.onCreate();

        // This runtime only reaches KrollRuntime once every external module below has been added
        // to it.
        V8Runtime runtime = new V8Runtime();
        // Each block maps a module id to a bootstrap class loaded by name. A missing class raises
        // ClassNotFoundException, which is logged and wrapped in a RuntimeException. Unchecked
        // exceptions are rethrown as they are, and Errors such as NoClassDefFoundError are
        // wrapped.
        try {
            runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "ti.animation.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "ti.barcode.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            // Unlike the other registrations this call is static, and it supplies a CommonJS
            // source provider under the same ti.playservices id used just above.
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        try {
            runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }

        // Kroll is initialized with this application and the fully populated runtime.
        KrollRuntime.init(this, runtime);

        // These base-class steps run only after the runtime has been initialized.
        postAppInfo();
        postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "11.1.0", "facebook", "Chris Author and Dana Author (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Chris Author, Copyright (c) 2009-present by Axway Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.3.0", "ti.animation", "Robin Author", "Apache 2.0", "Copyright (c) 2016-present by Robin Author"));
        // Modules with an onAppCreate hook are called reflectively; failures abort startup
        try {
            // onAppCreate must be a public method taking a TiApplication. If it is absent,
            // NoSuchMethodException is wrapped and thrown.
            Class<?> cls = Class.forName("av.imageview.ImageViewModule");
            java.lang.reflect.Method method = cls.getMethod("onAppCreate", TiApplication.class);
            // The null receiver means the hook must be static; an instance method would fail here
            // with NullPointerException.
            method.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
            // An exception thrown inside the hook arrives wrapped in InvocationTargetException.
            // Unwrapping it means, for example, that an IllegalStateException from the hook
            // surfaces unchanged rather than nested twice.
            Throwable t = ex instanceof InvocationTargetException && ex.getCause() != null
            ? ex.getCause() : ex;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        // A module's info is added only after its onAppCreate hook, if it has one, has succeeded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Sam Author", "MIT", "Copyright (c) 2016-present by Sam Author"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.", "Lee Author & Pat Author", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
        KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
        // Flagged as a JS module, consistent with the CommonJS source provider registered for the
        // same id on the runtime earlier.
        playservicesModuleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservicesModuleInfo);
        // The firebase.core and firebase.analytics modules have no hook call; their info is added
        // directly.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.1", "titanium-firebase-core", "Kim Author", "Apache 2", "Copyright (c) 2017-present by Kim Author"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Kim Author", "Apache 2", "Copyright (c) 2017-present by Kim Author"));
        try {
            // Same hook pattern as the av.imageview block, and it likewise aborts startup on any
            // failure.
            Class<?> cls = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
            java.lang.reflect.Method method = cls.getMethod("onAppCreate", TiApplication.class);
            method.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
            Throwable t = ex instanceof InvocationTargetException && ex.getCause() != null
            ? ex.getCause() : ex;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.2.1", "titanium-firebase-cloud-messaging", "Robin Author", "Apache 2", "Copyright (c) 2018-present by Robin Author"));
    }

    /**
     * The empty body with no super call means the base class's version of this step never runs.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
   
}
