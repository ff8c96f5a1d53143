#!/usr/bin/env bash
# usage: android-prepare.sh BASEDIR BUILD_DIR APP_PACKAGE EXCLUDES [STUB_PORT]   (run by maven-antrun-plugin at generate-sources)
# 1. copies src/main/java to BUILD_DIR/java-src, less the files listed in EXCLUDES (not yet built);
# 2. unzips the AARs that copy-dependencies put in BUILD_DIR/aars: classes into BUILD_DIR/(test-)classes;
# 3. runs Debian's aapt over the manifest, src/main/res and the AARs' res -> R.java files and resources.ap_.
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXCLUDES=${4:-$BASE/build-excluded.txt}; STUB_PORT=${5:-8443}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/aapt; X=$OUT/aars/x; SRC=$OUT/java-src
for t in aapt unzip perl; do command -v $t >/dev/null || { echo "missing $t: apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$X" "$OUT/classes" "$OUT/test-classes" "$OUT/aapt"

# 1. the sources that are built: src/main/java less the excluded paths, src/test/java less those listed as test/PATH
copy_less() {  # $1 = source dir, $2 = copy, $3 = prefix of the exclusion lines that apply ("" or "test/")
  local src=$1 dst=$2 prefix=$3
  rm -rf "$dst.new"; mkdir -p "$dst.new"; [ -d "$src" ] && cp -a "$src/." "$dst.new/"
  if [ -f "$EXCLUDES" ]; then
    while IFS= read -r line; do
      line=${line%%#*}; line=$(echo "$line" | xargs)
      [ -n "$line" ] || continue
      if [ -n "$prefix" ]; then [[ $line == "$prefix"* ]] || continue; line=${line#"$prefix"}
      else [[ $line == test/* ]] && continue; fi
      rm -rf "$dst.new/"$line
    done < "$EXCLUDES"
  fi
  if [ -d "$dst" ]; then  # keep the mtimes of unchanged files, so that the compilers see only real changes
    (cd "$dst.new" && find . -type f) | while read -r f; do
      if [ -f "$dst/$f" ] && cmp -s "$dst/$f" "$dst.new/$f"; then touch -r "$dst/$f" "$dst.new/$f"; fi
    done
  fi
  rm -rf "$dst"; mv "$dst.new" "$dst"
}
copy_less "$BASE/src/main/java" "$SRC" ""
copy_less "$BASE/src/test/java" "$OUT/test-src" "test/"
echo "java-src: $(find "$SRC" -name '*.java' | wc -l) Java and $(find "$SRC" -name '*.kt' | wc -l) Kotlin files built"

# 2. AARs
fix_res() {  # aapt2-era AAR res -> acceptable to aapt v1 (edits our unpacked copy only)
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
    's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g'
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
}
unpack() {  # $1 = .aar, $2 = where its classes go
  local d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.stamp" ] || [ "$1" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; fix_res "$d/res"; touch "$d/.stamp"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
}
# the class folders start empty each build, so that no class of a source now left out stays behind
rm -rf "$OUT/classes" "$OUT/test-classes" "$OUT/kotlin-classes" "$OUT/kotlin-test-classes"
mkdir -p "$OUT/classes" "$OUT/test-classes"
for aar in "$OUT"/aars/main/*.aar; do unpack "$aar" "$OUT/classes"; done
for aar in "$OUT"/aars/test/*.aar; do [ -f "$OUT/aars/main/$(basename "$aar")" ] || unpack "$aar" "$OUT/test-classes"; done

# 3. aapt
res_args=(-S "$BASE/src/main/res"); pkgs=()      # app res first: the first -S wins
if [ "$STUB_PORT" != 8443 ]; then                 # -Dstub.port: the app's server addresses point at that port
  for v in values values-ar; do
    mkdir -p "$OUT/res-port/$v"
    sed -n 's/localhost:8443/localhost:'"$STUB_PORT"'/p' "$BASE/src/main/res/$v/strings.xml" | grep 'name="\(MEN_server_url\|url_login\)"' \
      | sed '1i <resources>' | sed '$a </resources>' > "$OUT/res-port/$v/strings.xml"
  done
  res_args=(-S "$OUT/res-port" "${res_args[@]}")
else rm -rf "$OUT/res-port"; fi
for aar in "$OUT"/aars/main/*.aar; do
  d=$X/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then                       # library with resources -> needs its own R class
    pkg=$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/.*"\(.*\)"/\1/')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
cmd=(aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}"
     -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$OUT/aapt" --min-sdk-version 21 --target-sdk-version 29 -F "$OUT/resources.ap_")
[ ${#pkgs[@]} -gt 0 ] && cmd+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
# assets: the app's and the AARs' (e.g. ThreeTenABP's time-zone data), merged into one folder
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for d in "$BASE/src/main/assets" "$X"/*/assets; do if [ -d "$d" ]; then cp -r "$d/." "$OUT/assets/"; fi; done
[ -n "$(ls -A "$OUT/assets")" ] && cmd+=(-A "$OUT/assets")
printf '%q ' "${cmd[@]}" > "$OUT/aapt/command.txt"
"${cmd[@]}"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$OUT/resources.ap_") bytes in resources.ap_"
