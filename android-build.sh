#!/usr/bin/env bash
# Run by Maven in generate-sources, with two path lists in the pom's order: the app's AARs, and all
# AARs (Robolectric's too). Unpacks every AAR, compiles the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_ (with R.java for the app and for each library that reads
# its own R), puts the AARs' classes where javac and Robolectric find them, and tells Robolectric
# where the manifest and the resources are.
set -euo pipefail
app_aars=$1 all_aars=$2
target=target
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
IFS=: read -ra aars <<< "$all_aars"
for aar in "${aars[@]}"; do
  dir=$target/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  classes=$target/test-classes
  [[ ":$app_aars:" == *":$aar:"* ]] && classes=$target/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$classes"
  done
  if [[ -d $dir/res ]]; then
    # aapt reads none of these aapt2-only forms: <id name=.../>, format= on an android: attr,
    # and @id/ references to ids that a later view declares.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [[ -f $dir/classes.jar ]] && grep -qa "${package//.//}/R\\$" <(unzip -p "$dir/classes.jar"); then
    packages+=("$package")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.cyroria.guidepubgwall
EOF
