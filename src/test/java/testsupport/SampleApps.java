/*
 * Reads a pipe-separated list of sample apps and registers each one in Robolectric's package
 * manager with a label, system flag, permissions, icon and an apk file. The install age is set
 * from a day count and the apk size from a kilobyte count. install reads the file, installApp adds
 * one app directly, and both go through build, which also registers a dangerous PermissionInfo for
 * each requested permission.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Installs the device's sample apps (stubs/sample-apps.txt) into Robolectric's package manager,
 * with the platform's permission info of each permission they request.
 */
public final class SampleApps {
    /**
     * Fields: package, label, system flag, requested and granted permission short names, age in
     * days, and apk size in KB; lines that are empty or start with # are skipped.
     */
    public static void install(Context context) {
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/sample-apps.txt"))) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                // The -1 limit keeps trailing empty fields, so an app with no granted permissions
                // still has all seven fields.
                String[] f = line.split("\\|", -1);
                PackageInfo info = build(context, f[0], f[1], Boolean.parseBoolean(f[2]), names(f[3]), names(f[4]));
                // An age of 3 days puts firstInstallTime 3 x 86,400,000 ms before now.
                info.firstInstallTime = System.currentTimeMillis() - Long.parseLong(f[5]) * 86_400_000L;
                // The temporary apk is set to the given size, so 120 KB gives a 122,880-byte file
                // for size sorting to read.
                try (RandomAccessFile apk = new RandomAccessFile(info.applicationInfo.publicSourceDir, "rw")) {
                    apk.setLength(Long.parseLong(f[6]) * 1024);
                }
                shadowOf(context.getPackageManager()).installPackage(info);
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so the test that called install fails at once.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike install, this keeps the current time as install time and leaves the apk empty.
     */
    public static PackageInfo installApp(Context context, String packageName, String label, boolean system, String[] requested, String... granted) {
        PackageInfo info = build(context, packageName, label, system, requested, granted);
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Builds the PackageInfo and registers the icon and permission infos as side effects;
     * installing the package is left to the caller.
     */
    private static PackageInfo build(Context context, String packageName, String label, boolean system, String[] requested, String... granted) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.firstInstallTime = info.lastUpdateTime = System.currentTimeMillis();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        try {
            // Each package gets its own new temporary file, used both as sourceDir and
            // publicSourceDir.
            File apk = File.createTempFile(packageName, ".apk");
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // a device gives every app an icon; Robolectric's package manager only the ones it is given
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.rgb(0x26, 0xA6, 0x9A)));
        // With no requested permissions, both arrays stay null rather than empty.
        if (requested.length > 0) {
            info.requestedPermissions = requested;
            info.requestedPermissionsFlags = new int[requested.length];
        }
        for (int i = 0; i < requested.length; i++) {
            // Only requested permissions that also appear in granted get the granted flag; the
            // other flags stay 0.
            if (Arrays.asList(granted).contains(requested[i])) {
                info.requestedPermissionsFlags[i] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
            PermissionInfo permission = new PermissionInfo();
            permission.name = requested[i];
            // as on a device, the camera and location permissions also carry the instant flag
            permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS
                    | (requested[i].matches(".*(CAMERA|LOCATION)") ? PermissionInfo.PROTECTION_FLAG_INSTANT : 0);
            // Each requested permission is registered by name; a later registration of the same
            // name, as in PermissionHelperTest, changes the level the app sees.
            shadowOf(context.getPackageManager()).addPermissionInfo(permission);
        }
        return info;
    }

    /**
     * Turns "CAMERA,READ_CONTACTS" into full android.permission names; an empty field gives an
     * empty array, since splitting "" would give one empty name.
     */
    private static String[] names(String list) {
        return list.isEmpty() ? new String[0]
                : Arrays.stream(list.split(",")).map(name -> "android.permission." + name).toArray(String[]::new);
    }
}
