#!/bin/sh
# Unpacks each AAR that copy-dependencies put in target/aar: its classes (classes.jar and libs/*.jar)
# go into target/classes, which this module's jar holds; its res/ stays in target/unpacked/<name>
# for the app's aapt step. Debian's aapt 1 is older than some library resources, so two spellings
# are rewritten: <id name="x"/> becomes <item type="id" name="x"/>, and android:lStar (API 31) is dropped.
set -e
cd "$(dirname "$0")/target"
rm -rf unpacked
mkdir -p unpacked classes
for f in aar/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "unpacked/$n"
  for j in "unpacked/$n/classes.jar" unpacked/"$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d classes
  done
done
rm -f classes/META-INF/MANIFEST.MF classes/META-INF/*.SF classes/META-INF/*.RSA classes/module-info.class
find unpacked -path '*/res/*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
  -e 's/ android:lStar="[^"]*"//g' -e 's/ app:lStar="[^"]*"//g' -e '/<attr name="android:lStar"/d' {} +
