#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs to
# target/aars/{main,test}-files in initialize.
#  1. mirror src/main/java into target/app-src, less the files that the pom's app.excluded names
#  2. unpack each AAR to target/aars/{main,test}/<file name>/ and explode its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test): Maven puts no AAR on a class path, but
#     the output directories are always on it
#  3. aapt (Debian, v1): R.java for com.raldeza.voice and for every library package that has an R.txt
#     (final ints), plus the binary resource apk that Robolectric loads (target/app-resources.ap_)
#  4. the data-binding classes that the Android build would generate from the layouts (GenBindings.java)
set -euo pipefail
cd "${1:-.}"
OUT=${2:-target}
EXCLUDED=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. the app's sources, less the excluded ones
rm -rf "$OUT/app-src"; mkdir -p "$OUT/app-src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | sort > "$OUT/app-src.all"
printf '%s\n' $EXCLUDED | sed '/^$/d' | sort -u > "$OUT/app-src.excluded"
comm -23 "$OUT/app-src.all" "$OUT/app-src.excluded" | while read -r f; do
  mkdir -p "$OUT/app-src/$(dirname "$f")"; cp -p "src/main/java/$f" "$OUT/app-src/$f"
done
echo "prepare-android: $(wc -l < "$OUT/app-src.excluded") app source files left out of the build"

extract() { # zip dest
  local zip=$1 dest=$2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$zip" -d "$dest"
  else (cd "$dest" && jar xf "$(cd "$OLDPWD" && realpath "$zip")"); fi
}

sanitize_res() { # make AAR resources (written for aapt2) acceptable to aapt v1
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
  for f in "$1"/res/layout*/*.xml; do   # forward @id/ references
    [ -f "$f" ] || continue
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
}

explode_aars() { # kind classes-dir
  local kind=$1 classes=$2 f d
  mkdir -p "$classes"
  for f in "$OUT/aars/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/aars/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; extract "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
    rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
    if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" 2>/dev/null | grep -a 'android/support/' >/dev/null; then
      JETIFY+=("$d/classes.jar")
    fi
    sanitize_res "$d"
    touch "$d"
  done
}
JETIFY=()
explode_aars main "$OUT/classes"
for j in "${JETIFY[@]}"; do
  java -cp "$OUT/build-tools/*" src/build/Jetify.java "$j" "$OUT/classes"
done
explode_aars test "$OUT/test-classes"

# aapt v1 rejects a forward "@id/x": declare every @+id of the app's layouts up front
IDS=$OUT/generated-res/values/ids.xml
mkdir -p "$(dirname "$IDS")"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { cat src/main/res/layout*/*.xml 2>/dev/null || true; } | { grep -o '@+id/[A-Za-z0-9_.]*' || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS"

res_args=(-S src/main/res -S "$OUT/generated-res")
pkgs=()
for d in "$OUT"/aars/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.raldeza.voice | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 29 \
  -J "$GEN" \
  -F "$OUT/app-resources.ap_"
echo "prepare-android: $(( ${#res_args[@]} / 2 )) res dirs; R for com.raldeza.voice + ${#pkgs[@]} library packages"

# 4. data binding: the classes that the Android build generates from the layouts
DB=$OUT/generated-sources/databinding
rm -rf "$DB"; mkdir -p "$DB"
if [ -f src/build/GenBindings.java ]; then
  java src/build/GenBindings.java src/main/res src/main/java "$DB"
fi
