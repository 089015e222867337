/*
 * Checks what starting the app leaves in the Titanium host classes. It looks for the app info, the
 * asset crypt and the asset cache context, eight modules registered in a fixed order, and module
 * hooks called with the application. It also checks that the app info agrees with BuildConfig and
 * the manifest, that the launcher activity opens and stays open, and that a throwing hook ends
 * start-up. The host classes keep registrations in static fields and insertion-ordered maps, and
 * the tests read these back directly.
 */
package com.evrerix.americanburger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

/**
 * What the app does, with the app as Robolectric starts it from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * Order matters: the tests compare this list with the keys of LinkedHashMaps, which iterate in
     * the order the modules were added.
     */
    private static final List<String> MODULES = Arrays.asList("facebook", "ti.animation", "av.imageview",
        "ti.barcode", "ti.playservices", "firebase.core", "firebase.analytics", "firebase.cloudmessaging");

    @Test
    public void startHandsTheHostEverything()
    {
        TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AmericanBurgerCoromandelApplication);
        assertTrue(app.getAppInfo() instanceof AmericanBurgerCoromandelAppInfo);
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
        assertSame(app, KrollAssetCache.getContext());

        // The cast holds only if the app passed a V8Runtime to KrollRuntime.init; externalModules
        // belongs to that instance.
        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        assertEquals(MODULES, new ArrayList<>(runtime.externalModules.keySet()));
        for (String module : MODULES) {
            // Each id must map to the TiModuleBootstrap class in the package of the same name,
            // e.g. ti.barcode to ti.barcode.TiModuleBootstrap.
            assertEquals(module + ".TiModuleBootstrap", runtime.externalModules.get(module).getName());
        }
        // externalCommonJsModules is static, so it is read from the class rather than the runtime.
        assertEquals(ti.playservices.CommonJsSourceProvider.class,
            V8Runtime.externalCommonJsModules.get("ti.playservices"));

        assertEquals(MODULES, new ArrayList<>(KrollModule.customModuleInfos.keySet()));
        for (KrollModuleInfo info : KrollModule.customModuleInfos.values()) {
            // The id is the failure message; the flag must be true for ti.playservices alone,
            // matching its single CommonJS registration above.
            assertEquals(info.id, info.id.equals("ti.playservices"), info.isJSModule);
        }
        // Both modules only record the application given to onAppCreate, so these show that each
        // hook ran with this very instance.
        assertSame(app, av.imageview.ImageViewModule.getApp());
        assertSame(app, firebase.cloudmessaging.CloudMessagingModule.getApp());
    }

    @Test
    public void appInfoMatchesBuildConfigAndManifest() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        ITiAppInfo info = ((TiApplication) app).getAppInfo();
        assertEquals(BuildConfig.APPLICATION_ID, info.getId());
        assertEquals(BuildConfig.VERSION_NAME, info.getVersion());
        // Id and version are compared with BuildConfig, the name with a literal.
        assertEquals("Sample Diner", info.getName());

        PackageInfo manifest = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, manifest.packageName);
        assertEquals(BuildConfig.VERSION_NAME, manifest.versionName);
        // VERSION_CODE is widened to long; getLongVersionCode also carries versionCodeMajor in its
        // high 32 bits, so equality needs that part to be zero.
        assertEquals(BuildConfig.VERSION_CODE, manifest.getLongVersionCode());
    }

    @Test
    public void launcherOpensTheRootActivity()
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // When no launcher is declared the intent is null, and this line fails with a
        // NullPointerException rather than an assertion.
        assertEquals(AmericanBurgerCoromandelActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AmericanBurgerCoromandelActivity.class, launch).setup().get();
        // setup() runs create, start, post-create, resume and visible. TiRootActivity.onCreate
        // passes itself to verifyCustomModules, whose TiApplication version finishes the activity.
        // So if this activity derives from TiRootActivity, it stays unfinished only when the app
        // replaces that check.
        assertTrue(activity.isResumed());
        assertFalse(activity.isFinishing());
    }

    /** Makes av.imageview's onAppCreate hook fail. */
    @Implements(av.imageview.ImageViewModule.class)
    public static class FailingImageViewHook
    {
        @Implementation
        public static void onAppCreate(TiApplication app)
        {
            // Robolectric runs this in place of ImageViewModule's own onAppCreate while the shadow
            // is configured, so the app is never recorded and the exception reaches the caller.
            throw new IllegalStateException("hook failed");
        }
    }

    /**
     * With lazy loading on, Robolectric does not create the application before the test, so the
     * onCreate below is the only start-up here.
     */
    @Test
    @LazyApplication(LazyLoad.ON)
    @Config(shadows = FailingImageViewHook.class)
    public void failingHookAbortsStart()
    {
        // The exception must leave onCreate unwrapped for its message to match.
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
            new AmericanBurgerCoromandelApplication()::onCreate);
        assertEquals("hook failed", thrown.getMessage());
        // The failure must be logged, naming the hook as class plus method, before the exception
        // propagates.
        assertTrue(ShadowLog.getLogs().stream()
            .anyMatch(log -> log.msg.equals("Error invoking: av.imageview.ImageViewModule.onAppCreate()")));
        // Only the facebook and ti.animation infos are expected, so the failing av.imageview hook
        // has to stop start-up before the third module's info is added.
        assertEquals(MODULES.subList(0, 2), new ArrayList<>(KrollModule.customModuleInfos.keySet()));
    }
}
