#!/usr/bin/env python3
"""Build step run by Maven (pom.xml, generate-sources): everything Gradle's Android plugin would do here.

1. Unpacks each AAR copied to target/aar (Jetifier first for support-library ones) and puts its classes
   on the class path (target/classes, test-only ones in target/test-classes).
2. Rewrites the AARs' resources into a form Debian's aapt v1 reads, stubs the android: resources newer than
   its framework-res.apk (API 29), runs aapt over the app's res and theirs: R.java for the app, one R.java
   per library package, and target/resources.ap_ with test_config.properties for Robolectric.
3. Copies src/main/java (less the files the pom leaves out) and stubs/*/ into target/src*.
Usage: prepare.py <basedir> <excluded paths, whitespace separated>
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
excluded = set(x for x in " ".join(sys.argv[2:]).split() if x and x != "NONE")
T = os.path.join(base, "target")
AAR = os.path.join(T, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PKG = "cn.dorvoria.app.digitalhealthcare_patient"


def sh(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("failed: " + " ".join(cmd[:3]) + " ...")
    return r.stdout


def stamp_of(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        for f in sorted(glob.glob(p + "/**", recursive=True)) if os.path.isdir(p) else [p]:
            if os.path.isfile(f):
                st = os.stat(f)
                h.update(f"{f}:{st.st_size}:{st.st_mtime_ns}".encode())
    return h.hexdigest()


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(AAR, "*.aar")) + glob.glob(os.path.join(AAR, "test", "*.aar"))):
        test = os.path.basename(os.path.dirname(aar)) == "test"
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR, "x", name)
        if not os.path.isdir(out):
            src = aar
            if name.startswith("refresh-"):  # support-library code: Jetifier maps it to AndroidX
                src = os.path.join(T, "jetified-" + name + ".aar")
                cp = os.pathsep.join(glob.glob(os.path.join(T, "jetifier", "*.jar")))
                sh(["java", "-cp", cp, os.path.join(base, "build", "Jetify.java"), aar, src])
            os.makedirs(out)
            zipfile.ZipFile(src).extractall(out)
        dest = os.path.join(T, "test-classes" if test else "classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            z.extract(n, dest)
        if not test:
            libs.append(out)
    return libs


def lib_package(libdir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(libdir, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def inline_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_res(src, dst, macros):
    for f in glob.glob(os.path.join(src, "**", "*"), recursive=True):
        if os.path.isdir(f):
            continue
        rel = os.path.relpath(f, src)
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not f.endswith(".xml"):
            shutil.copy(f, out)
            continue
        s = open(f, encoding="utf-8").read()
        folder = rel.split(os.sep)[0]
        if folder.startswith("values"):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:translation[XYZ])"', r'<attr name="\1"', s)
            s = re.sub(r'(<attr name="android:translation[XYZ]")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r"<macro [^>]*>[^<]*</macro>", "", s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                       r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            s = re.sub(r"<overlayable.*?</overlayable>", "", s, flags=re.S)
        else:
            s = re.sub(r'"@id/', '"@+id/', s)
        if macros:
            s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        open(out, "w", encoding="utf-8").write(s)


def android_stub(resdirs):
    """android: resources the libraries use that API 29's framework-res lacks, with their API 35 ids."""
    have = set()
    for line in sh(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\w+)", line)
        if m:
            have.add((m.group(1), m.group(2)))
    wanted = set()
    for d in resdirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            s = open(f, encoding="utf-8").read()
            for m in re.finditer(r"[@?]android:(?:(attr|color|dimen|drawable|style|string|id)/)?([A-Za-z0-9_.]+)", s):
                wanted.add((m.group(1) or "attr", m.group(2).replace(".", "_")))
            for m in re.finditer(r'(?:name="|<item name=")android:([A-Za-z0-9_]+)"', s):
                wanted.add(("attr", m.group(1)))
            for m in re.finditer(r"\sandroid:([A-Za-z0-9_]+)=", s):
                wanted.add(("attr", m.group(1)))
    missing = sorted(w for w in wanted if w not in have and w[0] in ("attr", "color", "dimen"))
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0]
    ids = {}
    for typ in ("attr", "color", "dimen"):
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);",
                             sh(["javap", "-cp", jar, "-constants", "android.R$" + typ])):
            ids[(typ, m.group(1))] = int(m.group(2)) & 0xffffffff
    missing = [w for w in missing if w in ids]
    stub = os.path.join(T, "android-stub")
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, "res", "values"))
    open(os.path.join(stub, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    vals, pub = [], []
    for typ, name in missing:
        if typ == "attr":
            vals.append(f'<attr name="{name}" format="color|reference|float|dimension|integer|boolean|string|enum|flags"/>')
        elif typ == "color":
            vals.append(f'<color name="{name}">#ff000000</color>')
        else:
            vals.append(f'<dimen name="{name}">0dp</dimen>')
        pub.append(f'<public type="{typ}" name="{name}" id="0x{ids[(typ, name)]:08x}"/>')
    open(os.path.join(stub, "res", "values", "values.xml"), "w").write(
        "<resources>\n" + "\n".join(vals + pub) + "\n</resources>\n")
    apk = os.path.join(stub, "android-stub.apk")
    sh(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"), "-S",
        os.path.join(stub, "res"), "-F", apk])
    return apk


def app_res():
    """The app's res, with navigation graphs moved where aapt v1 reads them."""
    src = os.path.join(base, "src", "main", "res")
    dst = os.path.join(T, "res", "app")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst) if os.path.isdir(src) else os.makedirs(dst)
    nav = os.path.join(dst, "navigation")
    if os.path.isdir(nav):
        items = []
        os.makedirs(os.path.join(dst, "xml"), exist_ok=True)
        for f in sorted(glob.glob(os.path.join(nav, "*.xml"))):
            n = os.path.basename(f)[:-4]
            s = open(f, encoding="utf-8").read().replace('"@id/', '"@+id/')
            open(os.path.join(dst, "xml", "navigation_" + n + ".xml"), "w", encoding="utf-8").write(s)
            items.append(f'<item type="navigation" name="{n}">@xml/navigation_{n}</item>')
        shutil.rmtree(nav)
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        open(os.path.join(dst, "values", "navigation_graphs.xml"), "w").write(
            "<resources>\n" + "\n".join(items) + "\n</resources>\n")
    return dst


def resources(libs):
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    libres = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            out = os.path.join(T, "res", "lib", os.path.basename(lib))
            if not os.path.isdir(out):
                fix_res(os.path.join(lib, "res"), out, None)
            libres.append(out)
    macros = {}
    for d in libres:
        macros.update(inline_macros(os.path.join(AAR, "x", os.path.basename(d), "res")))
    for d in libres:
        if "material" in d:
            shutil.rmtree(d)
            fix_res(os.path.join(AAR, "x", os.path.basename(d), "res"), d, macros)
    app = app_res()
    stub = android_stub(libres + [app])
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-I", stub, "-J", rdir, "-F", os.path.join(T, "resources.ap_"),
           "--output-text-symbols", T, "-S", app]
    for d in libres:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    sh(cmd)
    values = {}
    for line in open(os.path.join(T, "R.txt"), encoding="utf-8"):
        parts = line.split(" ", 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        pkg = lib_package(lib)
        if not os.path.isfile(rtxt) or pkg == APP_PKG:
            continue
        classes = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in values:
                continue
            typ, val = values[(parts[1], parts[2])]
            classes.setdefault(parts[1], []).append(
                f"    public static {typ} {parts[2]} = {val.replace('{', 'new int[]{') if typ == 'int[]' else val};")
        if not classes:
            continue
        body = "".join(f"  public static final class {c} {{\n" + "\n".join(v) + "\n  }\n" for c, v in classes.items())
        d = os.path.join(rdir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        f"android_custom_package={APP_PKG}\n")


def sources():
    for name, src in (("src", os.path.join(base, "src", "main", "java")),):
        dst = os.path.join(T, name)
        shutil.rmtree(dst, ignore_errors=True)
        for f in glob.glob(os.path.join(src, "**", "*.*"), recursive=True):
            rel = os.path.relpath(f, src)
            if rel in excluded or not f.endswith((".kt", ".java")):
                continue
            os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
            shutil.copy2(f, os.path.join(dst, rel))
    dst = os.path.join(T, "src-stubs")
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for stub in sorted(glob.glob(os.path.join(base, "stubs", "*"))):
        root = os.path.join(stub, "src") if os.path.isdir(os.path.join(stub, "src")) else stub
        for f in glob.glob(os.path.join(root, "**", "*.*"), recursive=True):
            if f.endswith((".kt", ".java")):
                out = os.path.join(dst, os.path.relpath(f, root))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(f, out)


if __name__ == "__main__":
    libs = unpack_aars()
    inputs = [os.path.join(base, "src", "main", "res"), os.path.join(base, "src", "main", "assets"),
              os.path.join(base, "src", "main", "AndroidManifest.xml"), os.path.join(base, "build", "prepare.py")] \
        + glob.glob(os.path.join(AAR, "*.aar"))   # a library added or changed makes its R too
    stamp = stamp_of([i for i in inputs if os.path.exists(i)])
    stampfile = os.path.join(T, "res.stamp")
    if not (os.path.isfile(stampfile) and open(stampfile).read() == stamp
            and os.path.isfile(os.path.join(T, "resources.ap_"))):
        resources(libs)
        open(stampfile, "w").write(stamp)
    sources()
