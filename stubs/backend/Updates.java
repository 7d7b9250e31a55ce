package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stands in for the app's release publishing: the release description the update check reads
 * (GET /app-update/release.json, its fallback copy GET /app-update/fallback.json) and the APK it
 * names (GET /app-update/apk/{versionCode}.apk). The APK is a package archive made by aapt that
 * holds only a manifest with the release's package, version code and version name, so the app can
 * read it back as a package archive; it installs nothing.
 */
public final class Updates {
    /** The framework resources aapt links the manifest against (Debian's android-framework-res). */
    public static final String FRAMEWORK_RES = System.getProperty("android.framework.res",
            "/usr/share/android-framework-res/framework-res.apk");

    /** A published release; the APK is made for packageName and versionCode. */
    public static final class Release {
        public final int versionCode;
        public final String versionName;
        public final int minVersionCode;
        public final String notes;
        public String packageName = "cn.finderkeeper.android";

        public Release(int versionCode, String versionName, int minVersionCode, String notes) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.minVersionCode = minVersionCode;
            this.notes = notes;
        }
    }

    /** The release the description lists: by default the version the app is (nothing newer). */
    public volatile Release release = new Release(19, "1.2.2", 0, "");
    /** The fallback copy; null answers 404. */
    public volatile Release fallback;
    /** How many times each APK was downloaded, by version code. */
    public final Map<Integer, Integer> downloads = new LinkedHashMap<>();
    private final Map<String, byte[]> apks = new LinkedHashMap<>();
    private final BackendStub stub;

    Updates(BackendStub stub) {
        this.stub = stub;
        stub.open("GET", "/app-update/release\\.json", call -> call.ok(describe(release)));
        stub.open("GET", "/app-update/fallback\\.json", call -> {
            if (fallback == null) {
                throw fail(404, "Not Found");
            }
            call.ok(describe(fallback));
        });
        stub.open("GET", "/app-update/apk/([0-9]{1,9})\\.apk", this::apk);
    }

    private JSONObject describe(Release release) throws IOException {
        return json("version_code", release.versionCode, "version_name", release.versionName,
                "min_version_code", release.minVersionCode, "release_notes", release.notes,
                "apk_url", stub.baseUrl() + "/app-update/apk/" + release.versionCode + ".apk", "size", apk(release).length);
    }

    private void apk(Call call) throws IOException {
        int versionCode = call.id(1);
        Release found = null;
        for (Release candidate : new Release[]{release, fallback}) {
            if (candidate != null && candidate.versionCode == versionCode) {
                found = candidate;
            }
        }
        if (found == null) {
            throw fail(404, "Not Found");
        }
        downloads.merge(versionCode, 1, Integer::sum);
        call.bytes("application/vnd.android.package-archive", apk(found));
    }

    /** The release's APK, made once per package, version code and name. */
    public byte[] apk(Release release) throws IOException {
        String key = release.packageName + "/" + release.versionCode + "/" + release.versionName;
        byte[] made = apks.get(key);
        if (made != null) {
            return made;
        }
        Path dir = Files.createTempDirectory("stand-in-apk");
        try {
            Path manifest = dir.resolve("AndroidManifest.xml");
            Files.writeString(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + release.packageName
                    + "\" android:versionCode=\"" + release.versionCode + "\" android:versionName=\"" + release.versionName + "\">\n"
                    + "    <application />\n</manifest>\n", StandardCharsets.UTF_8);
            Path out = dir.resolve("release.apk");
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(), "-I", FRAMEWORK_RES,
                    "-F", out.toString()).redirectErrorStream(true).start();
            String log = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (aapt.waitFor() != 0) {
                throw new IOException("aapt failed: " + log);
            }
            made = Files.readAllBytes(out);
            apks.put(key, made);
            return made;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            try (var files = Files.walk(dir)) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }
}
