#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Puts the classes of every AAR that Maven copied to target/aars into target/classes.
2. Compiles the AARs' resources and src/main/res with Debian's aapt2 and links them into
   target/aapt/resources.ap_, which Robolectric reads (com/android/tools/test_config.properties).
3. Keeps the ids of the committed R.java: a generated public.xml assigns them, and the build
   fails if the linked table gives any of R.java's names another id.
4. Writes an R class for each library package, with the linked ids, for the libraries' own code.
Usage: python3 build/resources.py
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

T = "target"
APP_R = "src/main/java/com/trading/signals/R.java"
APP_PACKAGE = "com.trading.signals"
SKIP_RES = {"media-1.0.0"}  # aapt2 crashes on androidx.media's res together with core's
ANDROID = "{http://schemas.android.com/apk/res/android}"


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd[:4]), r.stdout[-6000:], r.stderr[-6000:]))


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(T + "/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        out = "%s/aar/%s" % (T, name)
        stamp = out + "/.stamp"
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [out + "/classes.jar"] + glob.glob(out + "/libs/*.jar"):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", n):
                                z.extract(n, T + "/classes")
            open(stamp, "w").close()
        libs.append((name, out))
    return libs


def inline_macros(res):
    """This aapt2 predates <macro>: replace each @macro/x by its value and drop the definitions."""
    macros = {}
    files = glob.glob(res + "/values*/*.xml")
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], v)
    for f in glob.glob(res + "/*/*.xml"):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)


def compile_res(name, res):
    out = "%s/aapt/%s.zip" % (T, name)
    h = hashlib.sha1()
    for f in sorted(glob.glob(res + "/**/*", recursive=True)):
        if os.path.isfile(f):
            h.update(f.encode())
            h.update(open(f, "rb").read())
    digest = h.hexdigest()
    if os.path.exists(out) and open(out + ".sha1").read() == digest:
        return out
    if os.path.exists(out):
        os.remove(out)
    run(["aapt2", "compile", "--dir", res, "-o", out])
    open(out + ".sha1", "w").write(digest)
    return out


def read_app_r():
    entries, kind = [], None
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (0x[0-9a-f]+);", line)
        if m:
            entries.append((kind, m.group(1), int(m.group(2), 16)))
    return entries


def app_defined(res):
    """(type, name) of every resource that src/main/res defines or creates with @+id."""
    have = set()
    for f in glob.glob(res + "/*/*"):
        folder = os.path.basename(os.path.dirname(f)).split("-")[0]
        if folder != "values":
            have.add((folder, os.path.basename(f).split(".")[0]))
        if f.endswith(".xml"):
            text = open(f, encoding="utf-8").read()
            have.update(("id", i) for i in re.findall(r"@\+id/(\w+)", text))
            if folder == "values":
                for el in ET.parse(f).getroot():
                    t = el.get("type") if el.tag == "item" else el.tag
                    t = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(t, t)
                    have.add((t, el.get("name")))
    return have


def public_xml(entries, have):
    folder = T + "/aapt/public-res/values"
    os.makedirs(folder, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, name, rid in entries:
        res_name = name.replace("_", ".") if kind == "style" and (kind, name) not in have else name
        if (kind, res_name) in have or kind == "id":
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, res_name, rid))
    lines.append("</resources>")
    open(folder + "/public.xml", "w").write("\n".join(lines) + "\n")
    return compile_res("public", T + "/aapt/public-res")


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(" ", 3)
        table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def library_r(libs, table):
    by_package = {}
    for name, out in libs:
        rtxt, manifest = out + "/R.txt", out + "/AndroidManifest.xml"
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        package = ET.parse(manifest).getroot().get("package")
        if not package or package == APP_PACKAGE:
            continue
        by_package.setdefault(package, set()).update(
            tuple(line.split(" ")[1:3]) for line in open(rtxt) if line.strip())
    for package, names in by_package.items():
        classes = {}
        for kind, name in sorted(names):
            if (kind, name) in table:
                jtype, value = table[(kind, name)]
                value = "new int[] " + value if jtype == "int[]" else value
                classes.setdefault(kind, []).append("    public static %s %s = %s;" % (jtype, name, value))
        folder = "%s/generated-sources/r/%s" % (T, package.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        body = ["package %s;" % package, "", "public final class R {"]
        for kind, fields in sorted(classes.items()):
            body += ["  public static final class %s {" % kind] + fields + ["  }"]
        open(folder + "/R.java", "w").write("\n".join(body + ["}", ""]))


def check_ids(entries, table):
    wrong = ["%s/%s: R.java 0x%08x, linked %s" % (k, n, rid, table[(k, n)][1])
             for k, n, rid in entries if (k, n) in table and int(table[(k, n)][1], 16) != rid]
    if wrong:
        sys.exit("linked ids differ from R.java:\n" + "\n".join(wrong))


def main():
    os.makedirs(T + "/aapt", exist_ok=True)
    libs = unpack_aars()
    zips = []
    for name, out in libs:
        if os.path.isdir(out + "/res") and name not in SKIP_RES and glob.glob(out + "/res/*/*"):
            inline_macros(out + "/res")
            zips.append(compile_res(name, out + "/res"))
    zips.append(compile_res("app", "src/main/res"))
    entries = read_app_r()
    zips.append(public_xml(entries, app_defined("src/main/res")))
    framework = glob.glob(T + "/framework/android-all-*.jar")[0]
    cmd = ["aapt2", "link", "-I", framework, "--manifest", "src/main/AndroidManifest.xml",
           "--auto-add-overlay", "--no-version-vectors", "--output-text-symbols", T + "/aapt/R.txt",
           "-o", T + "/aapt/resources.ap_"]
    for z in zips:
        cmd += ["-R", z]
    run(cmd)
    table = read_symbols(T + "/aapt/R.txt")
    check_ids(entries, table)
    library_r(libs, table)
    props = T + "/test-classes/com/android/tools"
    os.makedirs(props, exist_ok=True)
    with open(props + "/test_config.properties", "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.abspath(T + "/aapt/resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
