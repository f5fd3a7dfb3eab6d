#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt (v1) for the Maven build:
# unpacks the AAR dependencies (classes into target/classes, res for aapt), compiles the app's and
# the libraries' resources into target/resources.ap_, writes R.java for the app and every library
# package to target/generated-sources/aapt, checks that the committed androidx/cardview/R.java ids
# match the resource table, and writes Robolectric's test_config.properties.
# Usage: android-resources.sh FRAMEWORK_RES_APK [BUILD_DIR]   (run from the pom, in generate-sources)
set -euo pipefail
FRAMEWORK=$1
B=$(cd "$(dirname "$0")/.." && pwd)
T=${2:-$B/target}
A=$T/aapt
mkdir -p "$A" "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
rm -rf "$A/genres" "$A/pins" "$A/pass1"
mkdir -p "$A/genres/values" "$A/genres/xml" "$A/pins/values" "$A/pass1"

# 1. Unpack the AARs, in Maven's order; test-only AARs put their classes into target/test-classes.
tr ':' '\n' < "$A/main-aars.txt" | grep . > "$A/main-aars.list" || true
tr ':' '\n' < "$A/test-aars.txt" | grep . > "$A/test-aars.list" || true
RES_DIRS=()
PACKAGES=()
while read -r aar; do
  name=$(basename "$(dirname "$(dirname "$aar")")")
  dir=$T/aar/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 does not know two constructs of aapt2: <id name=".."/> and format on android: attrs.
    if [ -d "$dir/res" ]; then
      python3 - "$dir/res" <<'EOF'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith(".xml") or "values" not in os.path.basename(root):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding="utf-8").read()
        n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        n = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?\s*/>', r'<attr name="\2"/>', n)
        if n != s:
            open(p, "w", encoding="utf-8").write(n)
EOF
    fi
    touch "$dir/.stamp"
  fi
  target=$T/classes
  grep -qxF "$aar" "$A/main-aars.list" || target=$T/test-classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target"
  done
  if grep -qxF "$aar" "$A/main-aars.list" && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_DIRS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -f "$B/src/main/java/${pkg//.//}/R.java" ] || PACKAGES+=("$pkg")
  fi
done < "$A/test-aars.list"

# 2. Generated res: navigation graphs as xml (aapt v1 has no res/navigation) and every @+id.
APP_RES=$B/src/main/res
python3 - "$APP_RES" "$A/genres" <<'EOF'
import os, re, shutil, sys
res, gen = sys.argv[1], sys.argv[2]
ids, navs = set(), []
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith(".xml"):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(root, f), encoding="utf-8").read()))
nav = os.path.join(res, "navigation")
if os.path.isdir(nav):
    for f in sorted(os.listdir(nav)):
        shutil.copy(os.path.join(nav, f), os.path.join(gen, "xml", f))
        navs.append(f[:-4])
with open(os.path.join(gen, "values", "generated.xml"), "w") as out:
    out.write("<resources>\n")
    out.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    out.writelines('    <item type="navigation" name="%s">@xml/%s</item>\n' % (n, n) for n in navs)
    out.write("</resources>\n")
EOF

IGNORE='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation'
ASSETS=()
[ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")

# 3. Pass 1 learns the resource types and names; public.xml is left out here.
aapt package -f --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$APP_RES" -S "$A/genres" \
  "${RES_DIRS[@]}" -I "$FRAMEWORK" -F "$A/pass1/res.apk" --ignore-assets "$IGNORE:!public.xml"
aapt dump resources "$A/pass1/res.apk" > "$A/pass1/dump.txt"

# 4. Pin every type that src/main/res/values/public.xml does not pin, so that type 0x01 stays attr or
#    empty (aapt v1 aborts with "First type is not attr!" otherwise).
python3 - "$A/pass1/dump.txt" "$APP_RES/values/public.xml" "$A/pins/values/public.xml" <<'EOF'
import re, sys, os
dump, public, out = sys.argv[1:4]
first = {}
for m in re.finditer(r'spec resource 0x7f([0-9a-f]{2})([0-9a-f]{4}) [^:]+:([a-z]+)/(\S+):', open(dump).read()):
    first.setdefault(m.group(3), m.group(4))
pinned = {}
if os.path.exists(public):
    for m in re.finditer(r'<public\s+type="([a-z]+)"\s+name="[^"]+"\s+id="0x7f([0-9a-f]{2})', open(public).read()):
        pinned[m.group(1)] = int(m.group(2), 16)
used = set(pinned.values()) | {1}
lines = []
for t in sorted(first, key=lambda t: (t != "attr", t)):
    if t in pinned:
        continue
    n = 1 if t == "attr" and 1 not in pinned.values() else min(i for i in range(2, 256) if i not in used)
    used.add(n)
    lines.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, first[t], n))
open(out, "w").write("<resources>\n" + "".join(lines) + "</resources>\n")
EOF

# 5. Pass 2: the real build, R.java for the app and every library package.
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -S "$A/pins" -S "$APP_RES" -S "$A/genres" "${RES_DIRS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/aapt" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_" --ignore-assets "$IGNORE"

# 6. The committed androidx/cardview/R.java must match the table, or its ids would point elsewhere.
python3 - "$B/src/main/java/androidx/cardview/R.java" "$T/generated-sources/aapt/com/android/v5recharge/R.java" <<'EOF'
import re, sys
def ids(path):
    out, cls = {}, None
    for line in open(path):
        m = re.search(r'public static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls != "styleable":
            out[cls + "." + m.group(1)] = int(m.group(2), 0)
    return out
committed, table = ids(sys.argv[1]), ids(sys.argv[2])
bad = [(k, v, table.get(k)) for k, v in committed.items() if table.get(k) != v]
for k, v, t in bad:
    print("R.%s = 0x%08x, resource table has %s" % (k, v, "0x%08x" % t if t is not None else "nothing"))
if bad:
    sys.exit("committed androidx/cardview/R.java ids differ from the resource table")
EOF

# 7. Robolectric reads the manifest, the resource apk and the package from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.android.v5recharge
EOF
