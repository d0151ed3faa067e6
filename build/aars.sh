#!/usr/bin/env bash
# Helper for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. explodes every AAR listed by dependency:build-classpath into target/aar/<scope>/<name>/
#  2. copies each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main)
#     or target/test-classes (test) so kotlinc, kapt, javac and surefire all see them
#  3. runs aapt v1: R.java for the app package and every library package that has
#     resources (--extra-packages), plus the resources APK target/resources.ap_
#  4. copies src/main/java less the files listed in build/excluded.txt into target/src-main,
#     the one source root that kapt, kotlinc and javac read, so all three skip the same files
# Usage: aars.sh <basedir> <build-dir> <framework jar for aapt -I>
set -euo pipefail
base=$1; out=$2; fw=$3

rm -rf "$out/src-main"; mkdir -p "$out/src-main" "$base/stubs/android"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | sort) > "$out/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/build/excluded.txt" | sort -u > "$out/excluded-sources.txt" || true
comm -23 "$out/all-sources.txt" "$out/excluded-sources.txt" | (cd "$base/src/main/java" && xargs -r -d "\n" cp --parents -t "$out/src-main")

explode() { # $1=scope  $2=classpath file  $3=classes dir
  local scope=$1 list=$2 classes=$3
  rm -rf "$out/aar/$scope"; mkdir -p "$out/aar/$scope" "$classes"
  [ -s "$list" ] || return 0
  tr ":" "\n" < "$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local d="$out/aar/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      rc=0; unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d "$classes" 2>/dev/null || rc=$?
      [ $rc -le 1 ] || [ $rc -eq 11 ] || { echo "unzip $j failed ($rc)"; exit 1; }
    done
  done
}
# target/classes is wiped on every build: kapt (Hilt aggregation, Room) must not see stale
# app classes from a previous build there, only the freshly exploded library classes.
rm -rf "$out/classes" "$out/test-classes"
explode main "$out/aar/main-classpath.txt" "$out/classes"
explode test "$out/aar/test-classpath.txt" "$out/test-classes"

# aapt v1 cannot read some aapt2-era value syntax found in AARs; rewrite it in the exploded copies:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (re-declared framework attr)
#  <macro name="m">v</macro> + @macro/m -> v inlined, macro removed  (Material 1.12 M3 tokens)
#  <dimen name="d">30%</dimen>         -> <item name="d" type="dimen" format="fraction">30%</item>
find "$out/aar/main" -path '*/res/values*' -name '*.xml' > "$out/aar/values-files.txt"
if [ -s "$out/aar/values-files.txt" ]; then
  xargs perl -ne 'print "$1\t$2\n" while m{<macro name="([^"]+)">([^<]*)</macro>}g' < "$out/aar/values-files.txt" > "$out/aar/macros.tsv"
  xargs perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\b([^>]*)>}{ my $a=$1; $a =~ s/\s*format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;
    s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;' < "$out/aar/values-files.txt"
  if [ -s "$out/aar/macros.tsv" ]; then
    grep -rl '@macro/' "$out/aar/main" --include='*.xml' | xargs -r perl -pi -e '
      BEGIN { open my $f, "<", "'"$out/aar/macros.tsv"'" or die; while (<$f>) { chomp; my ($k,$v)=split /\t/, $_, 2; $m{$k}=$v } }
      s{\@macro/([A-Za-z0-9_.]+)}{ exists $m{$1} ? $m{$1} : die "unknown macro $1" }ge;'
  fi
fi
# aapt2 accepts forward references to ids declared later with @+id; aapt v1 does not:
find "$out/aar/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 |
  xargs -0 -r grep -lZ '"@id/' | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
res_args=(); pkgs=()
for d in "$out"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# com.talsano.surveys: the in-app survey SDK (src/main/java/com/talsano/surveys) reads its R from the app's res
extra=$(printf '%s\n' "${pkgs[@]}" com.talsano.surveys | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
echo "aars.sh: $(ls "$out/aar/main" | wc -l) main AARs, $(ls "$out/aar/test" | wc -l) test AARs, $(find "$gen" -name R.java | wc -l) R.java files"
