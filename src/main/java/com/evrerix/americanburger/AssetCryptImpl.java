package com.evrerix.americanburger;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt, handed to KrollAssetHelper at start. This build ships no hidden scripts,
 * so it holds none.
 */
public final class AssetCryptImpl
    implements KrollAssetHelper.AssetCrypt
{
}
