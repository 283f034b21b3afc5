#!/usr/bin/env bash
# Unpacks each AAR listed in <build folder>/aars.txt: classes.jar and libs/*.jar into classes/,
# res/, R.txt and the manifest into aar/<name>/, assets into aar-assets/; then Jetify.java.
set -euo pipefail
cd "$1"
stamp=aars-2.done  # the stamp's number changes when this script does
if [ -f "$stamp" ] && cmp -s aars.txt "$stamp"; then exit 0; fi
rm -rf classes aar aar-assets tmp && mkdir -p classes aar aar-assets
tr ':' '\n' < aars.txt | while read -r f || [ -n "$f" ]; do
  [ -n "$f" ] || continue
  name=$(basename "$f" .aar)
  rm -rf tmp && mkdir tmp && unzip -q -o "$f" -d tmp
  for j in tmp/classes.jar tmp/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d classes 2> >(grep -v '^caution: excluded filename' >&2); fi
  done
  mkdir -p "aar/$name"
  cp tmp/AndroidManifest.xml "aar/$name/"
  if [ -d tmp/res ]; then cp -r tmp/res "aar/$name/res"; fi
  if [ -f tmp/R.txt ]; then cp tmp/R.txt "aar/$name/"; fi
  if [ -d tmp/assets ]; then cp -r tmp/assets/. aar-assets/; fi
done
rm -rf tmp classes/a/TheRouterServiceProvideInjecter*  # the app holds its own generated copy
"${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$(cat asm.txt)" "$(dirname "$0")/Jetify.java" classes/com/scwang
cp aars.txt "$stamp"
