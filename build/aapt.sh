#!/usr/bin/env bash
# Makes R (the app's and the libraries') and the linked resources apk with Debian's aapt (v1), and
# tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
# The libraries' res/ are copied first with `<id name="x"/>` rewritten as `<item type="id" name="x"/>`,
# which aapt v1 does not read otherwise.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$root/target}
aar=$root/target/aar
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/lib-res" "$t/generated-sources/r"
mkdir -p "$t/lib-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
pkgs=()
for d in "$aar"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$t/lib-res/$name"
  { grep -rl '<id name=' "$t/lib-res/$name" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  res_args+=(-S "$t/lib-res/$name")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${res_args[@]}" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/zsgy-res.apk"
# aapt v1 refuses asset names that are not ASCII (the app's city and service icons are named in
# Chinese), so the assets go into the apk here, where Robolectric reads them.
python3 - "$t/zsgy-res.apk" "$root/src/main/assets" <<'PY'
import os, sys, zipfile
apk, src = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(apk, 'a', zipfile.ZIP_DEFLATED) as z:
    for d, _, files in os.walk(src):
        for f in sorted(files):
            p = os.path.join(d, f)
            z.write(p, 'assets/' + os.path.relpath(p, src).replace(os.sep, '/'))
PY
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/zsgy-res.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.renralia.zsgy
PROPS
