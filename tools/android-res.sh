#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after copy-dependencies put the AARs in target/aars/{main,all}.
# 1. unpacks each AAR: classes.jar (+ libs/*.jar) -> target/classes (test-only AARs -> target/test-classes)
# 2. compiles app + library res/ with Debian's aapt v1 against framework-res (API 29) -> target/resources.ap_
#    and the app's R.java; every R class that library bytecode names gets a tiny R that extends the app's one
# 3. writes com/android/tools/test_config.properties so Robolectric finds manifest + resources
set -euo pipefail
cd "$(dirname "$0")/.."
APP_PKG=com.ObtaRen.dev.timetoday
FW=/usr/share/android-framework-res/framework-res.apk
T=target
trap 'rm -rf $T/aars' EXIT   # copy-dependencies refills it on every build; stale AARs (other profile) must not linger
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "installing aapt + android-framework-res"; export DEBIAN_FRONTEND=noninteractive
  { apt-get update -q && apt-get install -y -q aapt android-framework-res; } >/dev/null
fi
command -v unzip >/dev/null || { apt-get update -q && apt-get install -y -q unzip; } >/dev/null

rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
RES=(); LIBPKGS=(); : > $T/lib-bytecode.bin
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in $T/aars/$([ $scope = main ] && echo main || echo all)/*.aar; do
    [ -e "$f" ] || continue
    [ $scope = test ] && [ -e $T/aars/main/$(basename "$f") ] && continue
    d=$T/aar/$(basename "$f" .aar); unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out; done
    [ $scope = test ] && continue
    LIBPKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" >> $T/lib-bytecode.bin
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]*   # qualifiers above API 29 use framework resources aapt can't see
      RES+=(-S "$d/res")
    fi
  done
done
perl tools/aar-res-fix.pl $T/aar/*/res      # aapt2-only syntax in AAR res -> aapt v1 syntax

# androidx.core >= 1.7 declares android:attr/lStar (API 31), which the API-29 framework-res lacks: give aapt a
# second include, a one-attribute "android" package carrying lStar's public id (android.R.attr.lStar)
EXT=()
if grep -rqs 'name="android:lStar"' $T/aar/*/res/values/; then
  mkdir -p $T/android-ext/res/values
  echo '<manifest package="android"/>' > $T/android-ext/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > $T/android-ext/res/values/attrs.xml
  aapt package -f -x -M $T/android-ext/AndroidManifest.xml -S $T/android-ext/res -F $T/android-ext.apk
  EXT=(-I $T/android-ext.apk)
fi

# app res first (it overrides libraries); no --non-constant-id: all R share one table, so app R.id.* stay constants
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$FW" "${EXT[@]}" -S src/main/res "${RES[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  2> >(grep -v '^ResourceType W' >&2)

# library packages whose R some library bytecode names (its own, or another's when built with non-transitive R)
PKGS=(); for p in "${LIBPKGS[@]}"; do grep -aqF "${p//.//}/R\$" $T/lib-bytecode.bin && PKGS+=("$p"); done; rm $T/lib-bytecode.bin
# library R classes = empty subclasses of the app's R.<type> (the JVM resolves R$id.foo through the superclass)
APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' $APP_R
for p in "${PKGS[@]}"; do
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p; public final class R {"
    sed -n 's/^    public static class \([a-z_]*\) {.*/  public static final class \1 extends '"$APP_PKG"'.R.\1 {}/p' $APP_R
    echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(( ${#RES[@]} / 2 )) library res dirs, R for $APP_PKG + ${#PKGS[@]} library packages ${EXT[*]}"
