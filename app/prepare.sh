#!/usr/bin/env bash
# Runs before the compile (Maven's generate-sources phase). Arguments: the app's build folder, the
# libs module's build folder, the list of files left out (excluded-sources.txt).
#  1. <build>/src: src/main/java and stubs/src/app/java (stand-ins that implement the app's own
#     interfaces, such as a native library's bindings), less the files named in the list (a line
#     ending in / names a folder); <build>/test-src: src/test/java less the same list.
#  2. Resources: aapt2 compiles each AAR's res/ (unpacked by ../libs) and src/main/res and links them
#     with src/main/AndroidManifest.xml into target/resources.ap_, keeping every id that the first
#     commit's R.java files give (--stable-ids).
#  3. R classes, compiled into target/classes: the app's (garnenia.winpowerdata.R), each AAR's (the
#     names of its R.txt) and the whole table again for the packages in R_PACKAGES (code that uses R
#     but holds no R.java).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); t=$1; libs=$2; excluded=$3
main=$root/src/main; aars=$libs/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=garnenia.winpowerdata
R_PACKAGES="com.norverio com.ft.garnenia.lib_util com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.timcommon"
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
mkdir -p "$t/classes" "$t/flat"

# 1. the sources that compile, hard-linked (nothing is ever deleted outside the build folder)
case "$t" in "$app"/target*) ;; *) echo "prepare.sh: the build folder must be app/target*: $t" >&2; exit 1 ;; esac
rm -rf "$t/src" "$t/test-src"; mkdir -p "$t/src" "$t/test-src"
grep -v '^#' "$excluded" | grep . | sort -u > "$t/excluded.txt"
keep() {  # hard-links the files of folder $1 that the list does not name into folder $2
  if [ -d "$1" ]; then (cd "$1" && find . -type f | sed 's|^\./||' | sort \
    | awk 'NR == FNR { if ($0 ~ /\/$/) dirs[++n] = $0; else files[$0] = 1; next }
           !($0 in files) { for (i = 1; i <= n; i++) if (index($0, dirs[i]) == 1) next; print }' "$t/excluded.txt" - \
    | xargs -r cp -l --parents -t "$2"); fi
}
keep "$main/java" "$t/src"
keep "$root/stubs/src/app/java" "$t/src"
keep "$root/src/test/java" "$t/test-src"  # a part's tests stay out with the part

# 2. resources
find "$main/java" -name R.java -print0 | xargs -0 awk -v pkg="$APP_PACKAGE" '
  /static final class/ { type = $5; sub(/\{/, "", type) }
  type != "styleable" && match($0, /static final int [A-Za-z0-9_]+ *= *[0-9a-fA-Fx]+/) {
    split(substr($0, RSTART, RLENGTH), f, /[ =]+/)
    v = f[5]; if (v !~ /^0x/) v = sprintf("0x%08x", v)
    print pkg ":" type "/" f[4] " = " v
  }
  type != "styleable" && match($0, /^ +[A-Za-z0-9_]+ = [0-9a-fA-Fx]+;/) {  # ids given in a static block
    split(substr($0, RSTART, RLENGTH - 1), f, /[ =]+/)
    v = f[3]; if (v !~ /^0x/) v = sprintf("0x%08x", v)
    print pkg ":" type "/" f[2] " = " v
  }' | sort -u > "$t/stable-ids.txt"
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ ! -f "$t/flat/$n.flata" ]; then aapt2 compile --dir "$d/res" -o "$t/flat/$n.flata"; fi
done
links=()
for f in "$t"/flat/*.flata; do links+=(-R "$f"); done
if [ -d "$main/res" ]; then
  rm -f "$t/app.flata"; aapt2 compile --dir "$main/res" -o "$t/app.flata"; links+=(-R "$t/app.flata")
fi
assets=(-A "$libs/aar-assets")
if [ -d "$main/assets" ]; then assets+=(-A "$main/assets"); fi
rm -rf "$t/r-src"; mkdir -p "$t/r-src"
aapt2 link --auto-add-overlay --manifest "$main/AndroidManifest.xml" -I "$FRAMEWORK" "${links[@]}" \
  --stable-ids "$t/stable-ids.txt" "${assets[@]}" --java "$t/r-src" \
  --output-text-symbols "$t/R.txt" -o "$t/resources.ap_"

# 3. R classes (compiled once for each R.txt)
if [ -f "$t/R.txt.done" ] && cmp -s "$t/R.txt" "$t/R.txt.done" && [ -f "$t/r-packages.done" ] \
   && [ "$(cat "$t/r-packages.done")" = "$R_PACKAGES" ]; then exit 0; fi
for d in "$aars"/*/; do
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$p" = "$APP_PACKAGE" ] || sed "s/^/$p /" "$d/R.txt"
  fi
done > "$t/lib-names.txt"
for p in $R_PACKAGES; do sed "s/^/$p /" "$t/R.txt"; done >> "$t/lib-names.txt"
awk -v out="$t/r-src" '
  NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
  { p = $1; ty = $3; nm = $4; k = ty " " nm
    if (!(k in val) || (p SUBSEP k) in seen) next
    seen[p, k] = 1
    decl = ($2 == "int[]") ? "int[] " nm " = " val[k] : "int " nm " = " val[k]
    body[p, ty] = body[p, ty] "    public static final " decl ";\n"
    if (!((p, ty) in hasType)) { hasType[p, ty] = 1; types[p] = types[p] " " ty }
    pk[p] = 1 }
  END {
    for (p in pk) {
      dir = p; gsub(/\./, "/", dir); dir = out "/" dir; system("mkdir -p \"" dir "\"")
      f = dir "/R.java"
      printf "package %s;\n\npublic final class R {\n", p > f
      n = split(types[p], ts, " ")
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", ts[i], body[p, ts[i]] > f
      print "}" > f; close(f)
    }
  }' "$t/R.txt" "$t/lib-names.txt"
find "$t/r-src" -name R.java > "$t/r-files.txt"
"$JAVAC" -nowarn --release 17 -d "$t/classes" @"$t/r-files.txt"
cp "$t/R.txt" "$t/R.txt.done"; echo "$R_PACKAGES" > "$t/r-packages.done"
