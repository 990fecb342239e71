# Build step: unpacks the AARs that Maven resolved (classes into target/classes, res made readable for
# aapt v1), runs aapt on the app's and the libraries' resources, and writes every R class.
import glob, os, re, shutil, subprocess, sys, zipfile

build = sys.argv[1]
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.billdataqueryfy.quick"
EXTRA = ["com.cssq.ad", "com.cssq.base", "com.cstools.privacy_dialog", "com.qq.e"]
ANDROID = "http://schemas.android.com/apk/res/android"


def paths(name):
    f = os.path.join(build, name)
    return [p for p in open(f).read().strip().split(os.pathsep) if p] if os.path.exists(f) else []


def unzip_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                tmp = os.path.join(build, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(n))
                with zipfile.ZipFile(tmp) as j:
                    for m in j.namelist():
                        if not m.endswith("/") and m != "META-INF/MANIFEST.MF":
                            j.extract(m, out)


def fix_values(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>", lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"\s*<item name=\"android:lStar\">[^<]*</item>", "", text)
    return text


def split_aapt_attr(path, text, counter):
    # Inline <aapt:attr name="android:x"> blocks become files of their own, referenced by the parent.
    while "<aapt:attr" in text:
        m = re.search(r"<aapt:attr name=\"([^\"]+)\">\s*(.*?)\s*</aapt:attr>", text, re.S)
        if not m or "<aapt:attr" in m.group(2):
            m = None
            for mm in re.finditer(r"<aapt:attr name=\"([^\"]+)\">((?:(?!<aapt:attr).)*?)</aapt:attr>", text, re.S):
                m = mm
                break
        if not m:
            break
        inner = m.group(2).strip()
        tag = re.match(r"<([\w:.-]+)", inner).group(1)
        kind = {"vector": "drawable", "animated-vector": "drawable", "set": "animator", "objectAnimator": "animator"}.get(tag, "drawable")
        counter[0] += 1
        base = os.path.splitext(os.path.basename(path))[0]
        name = "%s__%d" % (base, counter[0])
        res = os.path.dirname(os.path.dirname(path))
        os.makedirs(os.path.join(res, kind), exist_ok=True)
        if "xmlns:android" not in inner.split(">")[0]:
            inner = re.sub(r"^<([\w:.-]+)", r'<\1 xmlns:android="%s"' % ANDROID, inner, count=1)
        with open(os.path.join(res, kind, name + ".xml"), "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner)
        start = text.rfind("<", 0, m.start())
        while text[start + 1] in "/!":
            start = text.rfind("<", 0, start)
        # add the attribute to the nearest enclosing open tag
        head_end = text.find(">", start)
        text = text[:head_end] + ' %s="@%s/%s"' % (m.group(1), kind, name) + text[head_end:m.start()] + text[m.end():]
    return text


def prepare_res(src, dst, macros):
    shutil.copytree(src, dst)
    for d in list(os.listdir(dst)):
        v = re.search(r"-v(\d+)(?:-|$)", d)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(dst, d))
    for d in os.listdir(dst):
        if d.startswith("values"):
            for f in glob.glob(os.path.join(dst, d, "*.xml")):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", open(f, encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    counter = [0]
    for f in glob.glob(os.path.join(dst, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        orig = text
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            text = fix_values(text, macros)
        if "<aapt:attr" in text:
            text = split_aapt_attr(f, text, counter)
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def expand_macros(dirs, macros):
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            if "@macro/" in text:
                for _ in range(3):
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
                open(f, "w", encoding="utf-8").write(text)


def referenced_ids(dirs):
    refs = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            refs.update(re.findall(r"@id/([\w.]+)", open(f, encoding="utf-8").read()))
    return refs


def parse_rtxt(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, wanted, final, out):
    types = {}
    for (t, n) in wanted:
        kind, value = final.get((t, n), ("int[]" if wanted[(t, n)][0] == "int[]" else "int", None))
        if value is None:
            value = "{ }" if kind == "int[]" else "0"
        types.setdefault(t, []).append((kind, n, value))
    d = os.path.join(out, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\npublic final class R {\n" % package)
        for t in sorted(types):
            f.write("  public static final class %s {\n" % t)
            for kind, n, value in sorted(types[t], key=lambda x: x[1]):
                f.write("    public static %s %s = %s;\n" % (kind, n, value.replace("{", "new int[] {") if kind == "int[]" else value))
            f.write("  }\n")
        f.write("}\n")


def app_symbols(res):
    syms = {}
    for f in glob.glob(os.path.join(res, "*", "*")):
        d = os.path.basename(os.path.dirname(f)).split("-")[0]
        if d != "values":
            syms[(d, os.path.splitext(os.path.basename(f))[0].split(".")[0])] = ("int", None)
        text = open(f, encoding="utf-8", errors="ignore").read() if f.endswith(".xml") else ""
        for n in re.findall(r"@\+id/([\w.]+)", text):
            syms[("id", n)] = ("int", None)
        if d == "values":
            for tag, t, n in re.findall(r"<(\w[\w-]*)(?:\s+type=\"(\w+)\")?\s+name=\"([\w.]+)\"", text):
                kind = t or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
                if kind in ("string", "color", "dimen", "style", "array", "bool", "integer", "id", "attr", "drawable"):
                    syms[(kind, n.replace(".", "_"))] = ("int", None)
    return syms


def main():
    gen = os.path.join(build, "generated-sources", "r")
    classes = os.path.join(build, "classes")
    aar_root = os.path.join(build, "aar")
    main_aars = paths("aars-main.txt")
    test_aars = [a for a in paths("aars-test.txt") if a not in main_aars]
    stamp = os.path.join(aar_root, "list.txt")
    key = "\n".join(main_aars + ["--"] + test_aars)
    libs = []
    if not (os.path.exists(stamp) and open(stamp).read() == key):
        shutil.rmtree(aar_root, ignore_errors=True)
        os.makedirs(aar_root)
        macros = {}
        for i, aar in enumerate(main_aars):
            unzip_classes(aar, classes)
            d = os.path.join(aar_root, str(i))
            with zipfile.ZipFile(aar) as z:
                z.extractall(d, [n for n in z.namelist() if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")])
            if os.path.isdir(os.path.join(d, "res")):
                os.rename(os.path.join(d, "res"), os.path.join(d, "raw-res"))
                prepare_res(os.path.join(d, "raw-res"), os.path.join(d, "res"), macros)
                shutil.rmtree(os.path.join(d, "raw-res"))
        expand_macros([os.path.join(aar_root, str(i), "res") for i in range(len(main_aars))], macros)
        for aar in test_aars:
            unzip_classes(aar, os.path.join(build, "test-classes"))
        open(stamp, "w").write(key)
    for i, aar in enumerate(main_aars):
        d = os.path.join(aar_root, str(i))
        man = os.path.join(d, "AndroidManifest.xml")
        pkg = re.search(r"package=\"([\w.]+)\"", open(man).read()).group(1) if os.path.exists(man) else None
        libs.append((d, pkg))
    app_res = os.path.join(top, "src", "main", "res")
    res_dirs = [app_res] + [os.path.join(d, "res") for d, _ in libs if os.path.isdir(os.path.join(d, "res"))]
    ids_dir = os.path.join(build, "ids-res")
    os.makedirs(os.path.join(ids_dir, "values"), exist_ok=True)
    with open(os.path.join(ids_dir, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % n for n in sorted(referenced_ids(res_dirs))))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(build, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(top, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-A", os.path.join(top, "src", "main", "assets"), "-F", os.path.join(build, "resources.ap_"),
           "-J", gen, "--output-text-symbols", symbols, "--min-sdk-version", "21", "--target-sdk-version", "34"]
    for d in res_dirs + [ids_dir]:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit(1)
    final = parse_rtxt(os.path.join(symbols, "R.txt"))
    if ("styleable", "ColorStateListItem") in final:
        kind, value = final[("styleable", "ColorStateListItem")]
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
        if 0x01010647 not in ids:
            ids = sorted(ids + [0x01010647])
            final[("styleable", "ColorStateListItem")] = (kind, "{ %s }" % ", ".join("0x%08x" % x for x in ids))
            for (t, n), (k, v) in list(final.items()):
                if t == "styleable" and n.startswith("ColorStateListItem_") and k == "int":
                    old = int(v)
                    old_ids = [x for x in ids if x != 0x01010647]
                    final[(t, n)] = (k, str(ids.index(old_ids[old])))
            final[("styleable", "ColorStateListItem_android_lStar")] = ("int", str(ids.index(0x01010647)))
    done = {APP_PACKAGE}
    for d, pkg in libs:
        rtxt = os.path.join(d, "R.txt")
        if pkg and pkg not in done and os.path.exists(rtxt):
            done.add(pkg)
            write_r(pkg, parse_rtxt(rtxt), final, gen)
    own = app_symbols(app_res)
    for pkg in EXTRA:
        write_r(pkg, own, final, gen)


main()
