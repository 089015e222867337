// Stand-in for the Titanium SDK's KrollModule: keeps the custom module info, one entry a
// module id, in the order the ids were first added.
package org.appcelerator.kroll;

import java.util.LinkedHashMap;
import java.util.Map;

public class KrollModule
{
    public static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info)
    {
        customModuleInfos.put(info.id, info);
    }
}
