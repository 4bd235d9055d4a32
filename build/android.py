#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AAR dependencies that
maven-dependency-plugin listed, puts their classes where javac, kotlinc and surefire
look, and runs Debian's aapt to write R and the resources apk that Robolectric reads.

Usage: android.py TARGET_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aar_paths(listing):
    if not os.path.exists(listing):
        return []
    text = open(listing).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST"):
                continue
            jar.extract(entry, dest)


def fix_res(res):
    """Rewrites what aapt v1 can't read in a library's resources."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding="utf-8").read()
        fixed = text
        if folder.startswith("values"):
            fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", fixed)
            fixed = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        elif folder.startswith("layout"):
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


def unpack(aar, work, classes):
    name = os.path.basename(aar)[:-len(".aar")]
    dest = os.path.join(work, name)
    if not os.path.isdir(dest):
        tmp = dest + ".tmp"
        shutil.rmtree(tmp, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if (entry == "classes.jar" or entry == "AndroidManifest.xml"
                        or (entry.startswith("libs/") and entry.endswith(".jar"))
                        or entry.startswith("res/")) and not entry.endswith("/"):
                    z.extract(entry, tmp)
        if os.path.isdir(os.path.join(tmp, "res")):
            fix_res(os.path.join(tmp, "res"))
        os.rename(tmp, dest)
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            extract_jar(jar, classes)
    return dest


def package_of(manifest):
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(target)
    work = os.path.join(target, "aars")
    os.makedirs(work, exist_ok=True)
    res_dirs, packages = [], []
    for listing, classes in (("aars.txt", "classes"), ("test-aars.txt", "test-classes")):
        out = os.path.join(target, classes)
        os.makedirs(out, exist_ok=True)
        for aar in aar_paths(os.path.join(target, listing)):
            dest = unpack(aar, work, out)
            pkg = package_of(os.path.join(dest, "AndroidManifest.xml"))
            if listing == "aars.txt" and os.path.isdir(os.path.join(dest, "res")):
                res_dirs.append(os.path.join(dest, "res"))
            if pkg and pkg not in packages and pkg != "com.zenrivik":
                packages.append(pkg)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk]
    for res in [os.path.join(base, "src", "main", "res")] + res_dirs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % package_of(manifest))


if __name__ == "__main__":
    main()
