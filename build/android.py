#!/usr/bin/env python3
"""Android part of the Maven build, run at generate-sources with the build folder as its argument.

- unpacks each AAR that Maven resolved (aars-main.txt, aars-test.txt): its classes into classes/ or test-classes/;
- rewrites the AARs' res/ where aapt 10 rejects it, and merges the libraries' manifests into the app's;
- runs aapt once over the app's and the libraries' resources: resources.apk, the app's R, R.txt;
- writes each library package's R from its R.txt with the final ids, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
APP_PACKAGE = "com.zenbebex.japanvpnpro"
OWN_R = {APP_PACKAGE, "com.drameno.internetspeedtest"}  # R written by aapt, and the module's R kept in the sources
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
work = os.path.join(target, "android")
gen = os.path.join(target, "generated-sources", "r")


def aar_list(name):
    path = os.path.join(target, name)
    return [p for p in open(path).read().strip().split(os.pathsep) if p] if os.path.exists(path) else []


def unpack(aar, classes_dir):
    out = os.path.join(work, "aars", os.path.basename(aar)[:-4])
    if not os.path.exists(os.path.join(out, ".done")):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(os.path.join(out, ".done"), "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.startswith("META-INF/") or n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                        z.extract(n, classes_dir)
    return out


ID_REF = re.compile(r"@\+?id/([A-Za-z0-9_.]+)")


def copy_res(src, dst, ids):
    """Copies a res/ folder with the rewrites that aapt 10 needs."""
    for folder in sorted(os.listdir(src)):
        kind = folder.split("-")[0]
        out_folder = folder.replace("navigation", "xml", 1) if kind == "navigation" else folder
        os.makedirs(os.path.join(dst, out_folder), exist_ok=True)
        for name in sorted(os.listdir(os.path.join(src, folder))):
            source = os.path.join(src, folder, name)
            target_file = os.path.join(dst, out_folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(source, target_file)
                continue
            text = open(source, encoding="utf-8").read()
            ids.update(ID_REF.findall(text))
            text = text.replace("@navigation/", "@xml/")
            if kind == "values":
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            open(target_file, "w", encoding="utf-8").write(text)


MODULE_R = os.path.join(root, "src", "main", "java", "com", "drameno", "internetspeedtest", "R.java")


def defined_resources(res_dirs):
    """(type, R name) -> resource name of every resource in the given res/ folders."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for name in os.listdir(os.path.join(res, folder)):
                if kind != "values":
                    found[(kind, name.split(".")[0])] = name.split(".")[0]
                    continue
                text = open(os.path.join(res, folder, name), encoding="utf-8").read()
                for tag, item_type, value in re.findall(r'<(\w+)\s+(?:type="(\w+)"\s+)?name="([^"]+)"', text):
                    rtype = item_type or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable",
                                          "item": None}.get(tag, tag)
                    if rtype:
                        found[(rtype, value.replace(".", "_").replace(":", "_"))] = value
    return found


def module_public_xml(res_dirs, ids, out):
    """Fixes the ids that the module's R gives (every resource of it that is shipped) in the app's resource table."""
    defined = defined_resources(res_dirs)
    defined.update({("id", i.replace(".", "_")): i for i in ids})
    lines, rtype = [], None
    for line in open(MODULE_R):
        match = re.search(r"static final class (\w+)", line)
        if match:
            rtype = match.group(1)
        match = re.search(r"int (\w+) = (\d+);", line)
        if match and rtype != "styleable" and (rtype, match.group(1)) in defined:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, defined[(rtype, match.group(1))], int(match.group(2))))
    with open(out, "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(lines))


def strip_tools(element):
    for child in list(element):
        if child.get("{%s}node" % TOOLS) == "remove":
            element.remove(child)
        else:
            strip_tools(child)
    for key in [k for k in element.attrib if k.startswith("{%s}" % TOOLS)]:
        del element.attrib[key]


def merge_manifests(app_manifest, library_manifests, out):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse(app_manifest).getroot()
    application = app.find("application")
    name = "{%s}name" % ANDROID
    seen = {(e.tag, e.get(name)) for e in list(app) + list(application)}
    for path in library_manifests:
        lib = ET.parse(path).getroot()
        strip_tools(lib)
        for element in lib:
            if element.tag in ("uses-permission", "permission", "queries") and (element.tag, element.get(name)) not in seen:
                seen.add((element.tag, element.get(name)))
                app.insert(0, element)
        for element in lib.findall("application/*"):
            key = (element.tag, element.get(name))
            if key in seen:
                existing = next(e for e in application if (e.tag, e.get(name)) == key)
                for child in element:  # e.g. androidx.startup's provider: its meta-data from every library
                    if (child.tag, child.get(name)) not in {(c.tag, c.get(name)) for c in existing}:
                        existing.append(child)
                continue
            seen.add(key)
            application.append(element)
    strip_tools(app)
    text = ET.tostring(app, encoding="unicode").replace("${applicationId}", APP_PACKAGE)
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, entries, symbols):
    types = {}
    for kind, rtype, name in entries:
        if (rtype, name) in symbols:
            types.setdefault(rtype, {})[name] = symbols[(rtype, name)]
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(types[rtype].items()):
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    os.makedirs(work, exist_ok=True)
    main_aars = aar_list("aars-main.txt")
    test_aars = [a for a in aar_list("aars-test.txt") if a not in main_aars]
    libraries = [unpack(a, os.path.join(target, "classes")) for a in main_aars]
    libraries += [unpack(a, os.path.join(target, "test-classes")) for a in test_aars]

    res_root = os.path.join(work, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    ids = set()
    res_dirs = []
    app_res = os.path.join(root, "src", "main", "res")
    for index, source in enumerate([app_res] + [os.path.join(lib, "res") for lib in libraries]):
        if os.path.isdir(source) and os.listdir(source):
            res_dirs.append(os.path.join(res_root, "%03d" % index))
            copy_res(source, res_dirs[-1], ids)
    module_public_xml(res_dirs, ids, os.path.join(res_dirs[0], "values", "public-module.xml"))
    os.makedirs(os.path.join(res_root, "ids", "values"))
    with open(os.path.join(res_root, "ids", "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))

    manifest = os.path.join(work, "AndroidManifest.xml")
    merge_manifests(os.path.join(root, "src", "main", "AndroidManifest.xml"),
                    [os.path.join(lib, "AndroidManifest.xml") for lib in libraries
                     if os.path.exists(os.path.join(lib, "AndroidManifest.xml"))], manifest)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(work, "resources.apk")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
               "-J", gen, "--output-text-symbols", work, "-F", apk]
    for res in res_dirs + [os.path.join(res_root, "ids")]:
        command += ["-S", res]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)
    for package in OWN_R - {APP_PACKAGE}:  # the module's R is part of the sources
        shutil.rmtree(os.path.join(gen, *package.split(".")), ignore_errors=True)

    symbols = read_symbols(os.path.join(work, "R.txt"))
    packages = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if not os.path.exists(r_txt) or not os.path.exists(os.path.join(lib, "AndroidManifest.xml")):
            continue
        package = ET.parse(os.path.join(lib, "AndroidManifest.xml")).getroot().get("package")
        entries = packages.setdefault(package, set())
        for line in open(r_txt):
            parts = line.split(None, 3)
            if len(parts) == 4:
                entries.add((parts[0], parts[1], parts[2]))
    for package, entries in packages.items():
        if package not in OWN_R:
            write_library_r(package, entries, symbols)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n" % (manifest, apk))


main()
