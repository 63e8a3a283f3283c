#!/usr/bin/env python3
"""Readies what Maven can't do alone, then runs Maven: python3 tools/build.py [maven goals... | start]

1. AndroidX comes as AARs, which Maven puts on no class path. In the build's own local repository
   (.m2repo) each AAR's classes.jar (with its libs/*.jar) is written beside it as the artifact's jar,
   and the POMs are made plain (no <type>aar</type>, Gradle's runtime scope as compile), until the
   dependency graph stops changing.
2. Debian's aapt links src/main/res and every AAR's res into one resource table against Debian's
   framework-res.apk, and writes R for the app (package video.downloader.xdownloader.pro, as the
   sources import it) and for every library package; Robolectric reads the table through
   com/android/tools/test_config.properties.
3. The sources that are built: every file under src/main/java but those listed in tools/not-built.txt.
4. The stand-in server (stubs/stubserver): a hosts file mapping its host names to 127.0.0.1 and a
   certificate for all of them (key and trust stores) in target/gen/standin, which the tests' JVM uses;
   `start` with STANDIN=<catalogue.json> (or STANDIN=1, the sample) runs the app with the server up.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.join(ROOT, ".m2repo")
GEN = os.path.join(ROOT, "target", "gen")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_PACKAGE = "video.downloader.xdownloader.pro"
MVN = ["mvn", "-B", "-q", "-Dmaven.repo.local=" + REPO, "-f", os.path.join(ROOT, "pom.xml")]


def log(*a):
    print("[build]", *a, flush=True)


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, **kw)


def artifact_dir(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v)


def dependency_graph():
    out = os.path.join(GEN, "deps.txt")
    r = run(MVN + ["org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-DoutputFile=" + out], capture_output=True, text=True)
    if r.returncode:
        return None, r.stdout + r.stderr
    found = set()
    for line in open(out):
        m = re.search(r"([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\w.\-]+):(\w+)", line)
        if m:
            found.add((m.group(1), m.group(2), m.group(4)))
    return found, None


def packaging(g, a, v):
    pom = os.path.join(artifact_dir(g, a, v), f"{a}-{v}.pom")
    if not os.path.exists(pom):
        return None
    m = re.search(r"<packaging>(\w+)</packaging>", open(pom, encoding="utf-8").read())
    return m.group(1) if m else "jar"


def fetch(artifacts, kind):
    """Downloads the given artifacts' files of one kind (aar or jar) in one Maven run."""
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in sorted(artifacts))
    pom = os.path.join(GEN, f"fetch-{kind}.xml")
    with open(pom, "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>fetch</groupId><artifactId>fetch-{kind}</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    run(["mvn", "-B", "-q", "-fae", "-Dmaven.repo.local=" + REPO, "-f", pom, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve",
         "-DexcludeTransitive=true"], capture_output=True)


def write_classes_jar(g, a, v):
    d = artifact_dir(g, a, v)
    aar = os.path.join(d, f"{a}-{v}.aar")
    jar = os.path.join(d, f"{a}-{v}.jar")
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as out:
        names = set()
        inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in inner:
            with zipfile.ZipFile(z.open(n)) as cj:
                for e in cj.infolist():
                    if e.filename not in names and not e.filename.startswith("META-INF/MANIFEST"):
                        names.add(e.filename)
                        out.writestr(e, cj.read(e.filename))


def plain_poms():
    """Drops <type>aar</type> and turns Gradle's runtime scope into compile; returns how many changed."""
    changed = 0
    for pom in glob.glob(os.path.join(REPO, "**", "*.pom"), recursive=True):
        if "/org/apache/maven/" in pom or "/org/codehaus/" in pom:
            continue
        text = open(pom, encoding="utf-8").read()
        new = re.sub(r"\s*<type>aar</type>", "", text)
        new = new.replace("<scope>runtime</scope>", "<scope>compile</scope>")
        if new != text:
            open(pom, "w", encoding="utf-8").write(new)
            changed += 1
    return changed


def prepare_repository():
    os.makedirs(GEN, exist_ok=True)
    for _ in range(12):
        graph, error = dependency_graph()
        changed = plain_poms()
        if graph is None:  # the POMs collected so far are plain now: collect again
            if not changed:
                sys.exit(error)
            continue
        missing = [x for x in graph if not os.path.exists(os.path.join(artifact_dir(*x), f"{x[1]}-{x[2]}.jar"))]
        aars = [x for x in missing if packaging(*x) == "aar"]
        if aars:
            fetch(aars, "aar")
        for x in aars:
            write_classes_jar(*x)
        jars = [x for x in missing if x not in aars]
        if jars:
            fetch(jars, "jar")
        for g, a, v in jars:
            jar = os.path.join(artifact_dir(g, a, v), f"{a}-{v}.jar")
            if not os.path.exists(jar):  # a multiplatform root with no classes of its own
                zipfile.ZipFile(jar, "w").close()
        if not (changed or missing):
            return graph
    sys.exit("the dependency graph did not settle")


FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        FRAMEWORK_ATTRS = set(re.findall(r"spec resource 0x0101\w{4} android:attr/(\w+)", dump))
    return FRAMEWORK_ATTRS


DROPPED = set()  # (styleable, android attribute) pairs that Debian's framework lacks


def fit_library_res(res):
    """aapt v1 and Debian's API 29 framework: <id> as <item type="id">, newer android: attributes dropped."""
    known = framework_attrs()
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for name, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
            DROPPED.update((name, a) for a in re.findall(r'<attr[^>]*name="android:(\w+)"', body) if a not in known)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        new = re.sub(r'<attr (?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>',
                     lambda m: f'<attr name="android:{m.group(1)}"/>' if m.group(1) in known else "", new)
        new = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                     lambda m: m.group(0) if m.group(1) in known else "", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def restore_dropped(r_dir):
    """Gives the R classes back the styleable entries of newer android: attributes, with their ids on
    the SDK the tests run (android-all), so that library code reading them finds them."""
    jar = glob.glob(os.path.join(REPO, "org", "robolectric", "android-all", "*", "android-all-*.jar"))[0]
    dump = subprocess.run(["javap", "-cp", jar, "-constants", "android.R$attr"], capture_output=True, text=True).stdout
    ids = dict(re.findall(r"int (\w+) = (\d+);", dump))
    for path in glob.glob(os.path.join(r_dir, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        for styleable, attr in sorted(DROPPED):
            m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
            if not m or attr not in ids or f" {styleable}_android_{attr}=" in text:
                continue
            values = [v for v in m.group(2).replace(",", " ").split() if v]
            text = (text[:m.start()] + m.group(1) + "\n            " + ", ".join(values + [hex(int(ids[attr]))])
                    + f"\n        }};\n        public static final int {styleable}_android_{attr}={len(values)};"
                    + text[m.end():])
        open(path, "w", encoding="utf-8").write(text)


def prepare_resources(graph):
    libs = os.path.join(GEN, "aars")
    shutil.rmtree(libs, ignore_errors=True)
    res_dirs, packages = [], []
    for g, a, v in sorted(graph):
        aar = os.path.join(artifact_dir(g, a, v), f"{a}-{v}.aar")
        if not os.path.exists(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([\w.]+)"', manifest).group(1))
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if res:
                dest = os.path.join(libs, f"{g}_{a}")
                z.extractall(dest, res)
                fit_library_res(os.path.join(dest, "res"))
                res_dirs.append(os.path.join(dest, "res"))
    app_res = os.path.join(ROOT, "src", "main", "res")
    r_dir = os.path.join(GEN, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(GEN, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-J", r_dir, "-F", apk, "--custom-package", R_PACKAGE,
           "--extra-packages", ":".join(sorted(set(packages) - {R_PACKAGE}))]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr)
    restore_dropped(r_dir)
    config = os.path.join(GEN, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_merged_assets={assets}\nandroid_custom_package={R_PACKAGE}\n")


def not_built():
    listed = set()
    for line in open(os.path.join(ROOT, "tools", "not-built.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            listed.add(line.split()[0])
    return listed


def left_out():
    """The files README.md's "Parts left out" names (repeats of library code)."""
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    section = text.split("## Parts left out", 1)[1].split("\n## ", 1)[0]
    return set(re.findall(r"^- `([^`]+\.(?:kt|java))`", section, re.M))


def prepare_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dest = os.path.join(GEN, "src")
    shutil.rmtree(dest, ignore_errors=True)
    # no class of an earlier compile may stand in for a source that is not built now
    for out in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(ROOT, "target", out), ignore_errors=True)
    skip = not_built() | left_out()
    for path in glob.glob(os.path.join(src, "**", "*.*"), recursive=True):
        rel = os.path.relpath(path, src)
        if rel in skip or not path.endswith((".kt", ".java")):
            continue
        os.makedirs(os.path.dirname(os.path.join(dest, rel)), exist_ok=True)
        os.link(path, os.path.join(dest, rel))


def friend_paths(graph):
    jars = [os.path.join(artifact_dir(g, a, v), f"{a}-{v}.jar") for g, a, v in sorted(graph)
            if g.startswith("androidx.compose") or a in ("kotlinx-coroutines-core-jvm", "constraintlayout-compose-android")]
    return ",".join(j for j in jars if os.path.exists(j))


STANDIN = os.path.join(GEN, "standin")
STANDIN_SRC = os.path.join(ROOT, "stubs", "stubserver")


# The loopback address the stand-in server answers on (another one lets two checkouts test at once).
ADDRESS = os.environ.get("STANDIN_ADDRESS", "127.0.0.1")


def prepare_standin():
    """Hosts file and a certificate (subjectAltName: every host of hosts.txt) for the stand-in server."""
    hosts = [h.strip() for h in open(os.path.join(STANDIN_SRC, "hosts.txt")) if h.strip() and not h.startswith("#")]
    os.makedirs(STANDIN, exist_ok=True)
    with open(os.path.join(STANDIN, "hosts"), "w") as f:
        f.writelines(f"{ADDRESS} {h}\n" for h in hosts)
    store, trust, cert = (os.path.join(STANDIN, n) for n in ("server.p12", "trust.p12", "standin.cer"))
    if os.path.exists(trust) and os.path.getmtime(trust) > os.path.getmtime(os.path.join(STANDIN_SRC, "hosts.txt")):
        return
    for path in (store, trust, cert):
        if os.path.exists(path):
            os.remove(path)
    pw = ["-storepass", "changeit"]
    san = ",".join(f"dns:{h}" for h in hosts) + ",ip:127.0.0.1"
    for cmd in (["-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                 "-dname", "CN=standin", "-ext", "SAN=" + san, "-keystore", store, "-storetype", "PKCS12", "-keypass", "changeit"],
                ["-exportcert", "-alias", "standin", "-keystore", store, "-file", cert],
                ["-importcert", "-noprompt", "-alias", "standin", "-file", cert, "-keystore", trust, "-storetype", "PKCS12"]):
        subprocess.run(["keytool"] + cmd + pw, check=True, capture_output=True)


def start_standin(catalogue):
    """Compiles the stand-in server alone (JDK only) and starts it with the catalogue; returns the process."""
    if catalogue == "1":
        catalogue = os.path.join(STANDIN_SRC, "sample-catalogue.json")
    classes = os.path.join(STANDIN, "classes")
    subprocess.run(["javac", "-d", classes] + glob.glob(os.path.join(STANDIN_SRC, "*.java")), check=True)
    proc = subprocess.Popen(["java", "-Dstandin.keystore=" + os.path.join(STANDIN, "server.p12"), "-Dstandin.address=" + ADDRESS, "-cp", classes,
                             "stubserver.StandInServer", os.path.abspath(catalogue)])
    import socket, time
    for _ in range(100):
        try:
            socket.create_connection((ADDRESS, 443), 0.2).close()
            return proc
        except OSError:
            time.sleep(0.1)
    proc.kill()
    sys.exit("the stand-in server did not start")


def main():
    graph = prepare_repository()
    prepare_resources(graph)
    prepare_sources()
    prepare_standin()
    goals = sys.argv[1:] or ["test"]
    server = start_standin(os.environ["STANDIN"]) if goals == ["start"] and os.environ.get("STANDIN") else None
    if goals == ["start"]:  # the app's start under Robolectric (README)
        goals = ["test", "-Dtest=StartApp", "-Dsurefire.failIfNoSpecifiedTests=false"]
    log("mvn", " ".join(goals))
    code = run(MVN[:2] + MVN[3:] + ["-Dfriend.paths=" + friend_paths(graph), "-Dstandin.address=" + ADDRESS] + goals).returncode
    if server:
        server.terminate()
    sys.exit(code)


if __name__ == "__main__":
    main()
