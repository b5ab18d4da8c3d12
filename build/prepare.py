#!/usr/bin/env python3
"""Android steps of the Maven build (run at generate-sources, from the project root).

1. Copies src/main/java to target/src-main, less the files listed in build/not-built.txt.
2. Unpacks the classes of every AAR in target/aars (classes.jar, libs/*.jar) into target/classes.
3. Links src/main/res with the AARs' res/ through Debian's aapt2 against the API 29 framework-res.apk:
   R.java for the app and every library package goes to target/generated-sources/r, the resource APK to
   target/resources.ap_, and com/android/tools/test_config.properties tells Robolectric where it is.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talnomex.driver"
# com.lxj.xpopup: the older generation reads a few ids through the (stand-in) popup library's R.
# android.support.v7.*: material-dialogs' list dialogs inflate the support RecyclerView and AppCompat widgets
# (classes only here), which read their styleables and attrs from these R classes; androidx's res declares the
# same names.
EXTRA_PACKAGES = ["com.velmemex.driver", "com.lxj.xpopup", "android.support.v7.recyclerview", "android.support.v7.appcompat"]


def not_built():
    with open(os.path.join(ROOT, "build", "not-built.txt"), encoding="utf-8") as f:
        return {ln.strip() for ln in f if ln.strip() and not ln.startswith("#")}


def copy_sources():
    src, out = os.path.join(ROOT, "src", "main", "java"), os.path.join(TARGET, "src-main")
    skip, wanted = not_built(), set()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel not in skip:
                wanted.add(rel)
                dst = os.path.join(out, rel)
                if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(os.path.join(d, name)):
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copy2(os.path.join(d, name), dst)
    for d, _, files in os.walk(out):
        for name in files:
            if os.path.relpath(os.path.join(d, name), out) not in wanted:
                os.remove(os.path.join(d, name))


def unpack_aars():
    aars, classes = os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes")
    libs = []
    for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
        out = aar[:-4]
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])
        libs.append(out)
    return libs


def aapt2(*args):
    r = subprocess.run(["aapt2", *args], capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt2 %s failed:\n%s%s" % (args[0], r.stdout, r.stderr))


def link_resources(libs):
    flat = os.path.join(TARGET, "res-flat")
    os.makedirs(flat, exist_ok=True)
    overlays, packages = [], list(EXTRA_PACKAGES)
    for lib in libs:
        manifest = os.path.join(lib, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(lib, "res")
        # The support library (classes only, for libraries built on it) would clash with AndroidX's resources.
        if package.startswith("android.support"):
            continue
        if package not in packages:
            packages.append(package)
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, os.path.basename(lib) + ".zip")
            if not os.path.exists(z):
                aapt2("compile", "--dir", res, "-o", z)
            overlays.append(z)
    app = os.path.join(flat, "app.zip")
    if os.path.exists(app):
        os.remove(app)
    aapt2("compile", "--dir", os.path.join(ROOT, "src", "main", "res"), "-o", app)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    args = ["link", "-o", apk, "-I", FRAMEWORK, "--manifest", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
            "--auto-add-overlay", "--java", gen, "--extra-packages", ":".join(packages)]
    for z in overlays + [app]:
        args += ["-R", z]
    # the libraries' assets (e.g. the date picker's font) go into the resource APK
    lib_assets = os.path.join(TARGET, "lib-assets")
    shutil.rmtree(lib_assets, ignore_errors=True)
    os.makedirs(lib_assets)
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "assets")):
            shutil.copytree(os.path.join(lib, "assets"), lib_assets, dirs_exist_ok=True)
    args += ["-A", lib_assets]
    aapt2(*args)
    assets = os.path.join(TARGET, "assets")
    os.makedirs(assets, exist_ok=True)
    props = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    link_resources(unpack_aars())
