#!/usr/bin/env bash
# Puts the androidx AARs' classes into target/classes and makes R and target/resources.ap_ with
# Debian's aapt (run by Maven in generate-sources, after the AARs are copied to target/aars).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/aar target/classes target/generated-sources/r
res=() packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  # stubs/ holds its own android.support.v4.os.ResultReceiver, which must not be overwritten
  # (unzip warns on stderr of each jar that lacks the excluded names; its exit code still counts).
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*' 'android/support/v4/os/ResultReceiver*' 2>/dev/null
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
