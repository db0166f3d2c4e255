#!/usr/bin/env python3
"""Writes the flat dependency list of libs/pom.xml (and testlibs/pom.xml).

Maven cannot resolve Google's Android artifacts transitively (exact-version
ranges, AAR dependencies declared without a type, multiplatform modules that name
their -android/-jvm artifact only in Gradle's .module file). This reads the .module
file (else the .pom) of each artifact from Maven Central, follows the runtime
dependencies with Gradle's rule (the highest version wins) and prints one
<dependency> per artifact with its real type. Run it again only when versions change:
  python3 tools/resolve-libs.py main > /tmp/deps.xml
"""
import json, re, sys, urllib.request, functools
import xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2/"
EXCLUDE = {"com.google.android.gms:play-services-ads-identifier", "androidx.privacysandbox.ads:ads-adservices",
           "androidx.privacysandbox.ads:ads-adservices-java"}
SKIP_GROUPS = ("org.jetbrains.kotlin",)   # the app module declares the Kotlin stdlib itself

ROOTS = {
 "main": """androidx.appcompat:appcompat:1.7.1 androidx.fragment:fragment-ktx:1.8.9 androidx.activity:activity-ktx:1.10.1
 androidx.lifecycle:lifecycle-runtime-ktx:2.9.4 androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4 androidx.lifecycle:lifecycle-livedata:2.9.4
 androidx.lifecycle:lifecycle-process:2.9.4 androidx.lifecycle:lifecycle-service:2.9.4 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.9.4
 androidx.recyclerview:recyclerview:1.4.0 androidx.constraintlayout:constraintlayout:2.2.1 com.google.android.material:material:1.12.0
 androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 androidx.sqlite:sqlite-framework:2.4.0
 androidx.datastore:datastore-preferences:1.1.7 androidx.core:core-splashscreen:1.0.1 androidx.core:core-ktx:1.16.0
 androidx.camera:camera-core:1.5.3 androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3 androidx.camera:camera-view:1.5.3
 androidx.databinding:viewbinding:9.5.0 androidx.dynamicanimation:dynamicanimation:1.1.0 androidx.cardview:cardview:1.0.0
 androidx.coordinatorlayout:coordinatorlayout:1.3.0 androidx.swiperefreshlayout:swiperefreshlayout:1.2.0 androidx.exifinterface:exifinterface:1.4.2
 androidx.concurrent:concurrent-futures:1.3.0
 com.google.android.gms:play-services-maps:20.1.0 com.google.android.gms:play-services-location:21.4.0 com.google.maps.android:android-maps-utils:3.8.2
 com.google.mlkit:barcode-scanning:17.3.0 com.google.firebase:firebase-messaging:26.0.1 com.google.firebase:firebase-crashlytics:19.3.0
 com.google.firebase:firebase-analytics:24.0.0 com.google.firebase:firebase-encoders:18.0.0 com.google.protobuf:protobuf-javalite:4.36.2
 com.squareup.moshi:moshi:1.15.2 com.squareup.moshi:moshi-kotlin:1.15.2 com.squareup.moshi:moshi-adapters:1.15.2 com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-moshi:2.11.0
 com.squareup.okhttp3:okhttp:4.12.0 com.github.bumptech.glide:glide:4.16.0
 io.ktor:ktor-client-okhttp:3.1.3 io.ktor:ktor-client-cio:3.1.3 io.ktor:ktor-network:3.1.3 io.ktor:ktor-network-tls:3.1.3 io.ktor:ktor-client-websockets:3.1.3
 com.amazonaws:aws-android-sdk-s3:2.81.1 com.amazonaws:aws-android-sdk-mobile-client:2.81.1
 com.tinder.scarlet:scarlet:0.1.12 com.tinder.scarlet:websocket-okhttp:0.1.12 com.tinder.scarlet:message-adapter-moshi:0.1.12
 com.tinder.scarlet:message-adapter-gson:0.1.12 com.tinder.scarlet:lifecycle-android:0.1.12 com.tinder.scarlet:stream-adapter-coroutines:0.1.12
 com.google.zxing:core:3.5.4 com.google.code.gson:gson:2.13.2 javax.inject:javax.inject:1 com.google.dagger:dagger:2.61
 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.10.2""",
 "test": """androidx.test:core:1.7.0 androidx.test:monitor:1.8.0 androidx.test.ext:junit:1.3.0""",
}

@functools.lru_cache(None)
def fetch(path):
    try:
        with urllib.request.urlopen(REPO + path, timeout=60) as r:
            return r.read().decode("utf-8")
    except Exception:
        return None

def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in re.split(r"[.\-]", v)]

def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"

def clean(v):
    return v.strip("[]()").split(",")[0].strip() if v else v

NS = "{http://maven.apache.org/POM/4.0.0}"
def pom_model(g, a, v):
    text = fetch(base(g, a, v) + ".pom")
    if text is None:
        return None
    root = ET.fromstring(text)
    def t(e, name):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pm = pom_model(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pm:
            props.update(pm["props"]); managed.update(pm["managed"])
    g = t(root, "groupId") or (t(par, "groupId") if par is not None else g)
    v = t(root, "version") or (t(par, "version") if par is not None else v)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                bm = pom_model(dg, da, dv)
                if bm:
                    for k, val in bm["managed"].items():
                        managed.setdefault(k, val)
            else:
                managed[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            if t(d, "optional") == "true" or (t(d, "scope") or "compile") not in ("compile", "runtime"):
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or managed.get((dg, da))
            deps.append((dg, da, clean(dv)))
    return {"packaging": t(root, "packaging") or "jar", "deps": deps, "props": props, "managed": managed}

def module_model(g, a, v):
    text = fetch(base(g, a, v) + ".module")
    if text is None:
        return None
    m = json.loads(text)
    best = None
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        score = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, 0)
        if at.get("org.gradle.libraryelements") == "aar" or any(f["url"].endswith(".aar") for f in var.get("files", [])):
            score += 1
        if score and (best is None or score > best[0]):
            best = (score, var)
    if best is None:
        return None
    var = best[1]
    if "available-at" in var:
        av = var["available-at"]
        return {"redirect": (av["group"], av["module"], av["version"])}
    files = [f["url"] for f in var.get("files", [])]
    deps = [(d["group"], d["module"], clean(d.get("version", {}).get("strictly") or d.get("version", {}).get("requires")
             or d.get("version", {}).get("prefers"))) for d in var.get("dependencies", [])]
    return {"files": files, "deps": deps}

def resolve(roots):
    chosen = {}          # (g,a) -> version
    info = {}            # (g,a,v) -> (file, deps)
    queue = list(roots)
    while queue:
        changed = False
        for g, a, v in list(queue):
            queue.remove((g, a, v))
            if not v or f"{g}:{a}" in EXCLUDE or g in SKIP_GROUPS:
                continue
            cur = chosen.get((g, a))
            if cur and vkey(cur) >= vkey(v):
                continue
            chosen[(g, a)] = v
            if (g, a, v) not in info:
                mm = module_model(g, a, v)
                if mm and "redirect" in mm:
                    rg, ra, rv = mm["redirect"]
                    info[(g, a, v)] = (None, [(rg, ra, rv)])
                elif mm:
                    f = mm["files"][0] if mm["files"] else None
                    info[(g, a, v)] = (f, mm["deps"])
                else:
                    pm = pom_model(g, a, v)
                    if pm is None:
                        print(f"<!-- not found: {g}:{a}:{v} -->", file=sys.stderr)
                        info[(g, a, v)] = (None, [])
                    else:
                        pk = pm["packaging"]
                        f = None if pk == "pom" else f"{a}-{v}.{'aar' if pk == 'aar' else 'jar'}"
                        info[(g, a, v)] = (f, pm["deps"])
            queue.extend(info[(g, a, v)][1])
    out = []
    for (g, a), v in sorted(chosen.items()):
        f = info[(g, a, v)][0]
        if f:
            typ = "aar" if f.endswith(".aar") else "jar"
            out.append((g, a, v, typ))
    return out

if __name__ == "__main__":
    which = sys.argv[1] if len(sys.argv) > 1 else "main"
    roots = [tuple(x.split(":")) for x in ROOTS[which].split()]
    for g, a, v, typ in resolve(roots):
        typ_line = f"<type>{typ}</type>" if typ != "jar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ_line}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
