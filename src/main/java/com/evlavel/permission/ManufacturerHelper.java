/*
 * Classifies the device by comparing Build.MANUFACTURER, read once into a static field, against
 * fixed vendor-name constants. Three sets group those constants for isForceManufacturer,
 * isUnderMHasPermissionRequestManufacturer and isStandM. The single-vendor checks compare one name
 * directly instead.
 */
package com.evlavel.permission;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ManufacturerHelper {
    static final String MANUFACTURER_HUAWEI = "HUAWEI";
    static final String MANUFACTURER_VIVO = "vivo";
    static final String MANUFACTURER_OPPO = "OPPO";
    static final String MANUFACTURER_MEIZU = "meizu";
    static final String MANUFACTURER_XIAOMI = "XIAOMI";


    static final String manufacturer = Build.MANUFACTURER;
    private static String[] forceManufacturers = new String[]{
            MANUFACTURER_XIAOMI, MANUFACTURER_MEIZU
    };
    /**
     * Set lookups compare exactly, so case matters here, unlike the single-vendor methods below,
     * which use equalsIgnoreCase.
     */
    private static Set<String> forceSet = new HashSet<String>(Arrays.asList(forceManufacturers));

    private static String[] underMHasPermissionsRequestManufacturer = new String[]{
            MANUFACTURER_XIAOMI, MANUFACTURER_MEIZU, MANUFACTURER_OPPO
    };
    private static Set<String> underMSet = new HashSet<String>(Arrays.asList(underMHasPermissionsRequestManufacturer));


    private static String[] StandManufacturerForN = new String[]{
            MANUFACTURER_HUAWEI, MANUFACTURER_VIVO, MANUFACTURER_OPPO
    };
    private static Set<String> StandNSet = new HashSet<String>(Arrays.asList(StandManufacturerForN));

    /**
     * 是否强制依赖运行时权限的厂商，例如小米和魅族
     */
    public static boolean isForceManufacturer() {
        return forceSet.contains(manufacturer);
    }

    /**
     * 针对6.0以下是否存在动态请求权限的厂商
     */
    public static boolean isUnderMHasPermissionRequestManufacturer() {
        return underMSet.contains(manufacturer);
    }


    public static boolean isXIAOMI() {
        // The comparison ignores case, so a manufacturer string in any casing of the name matches.
        return manufacturer.equalsIgnoreCase("XIAOMI");
    }

    public static boolean isOPPO() {
        return manufacturer.equalsIgnoreCase("OPPO");
    }

    public static boolean isVIVO() {
        return manufacturer.equalsIgnoreCase("vivo");
    }

    public static boolean isAndroidL() {
        return false;
    }

    public static boolean isMEIZU() {
        return manufacturer.equalsIgnoreCase("meizu");
    }

    /**
     * Looks up StandNSet, the set built from StandManufacturerForN, and this match is
     * case-sensitive.
     */
    public static boolean isStandM() {
        return StandNSet.contains(manufacturer);
    }
}
