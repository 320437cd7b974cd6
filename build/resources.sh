#!/usr/bin/env bash
# The resource step of the Maven build (run by exec-maven-plugin at generate-sources).
# - extracts each AAR copied to target/aar (and target/aar-test) into the class output folders;
# - compiles the AARs' res and src/main/res with aapt2 and links them against the framework,
#   pinning every resource that the hand-kept R.java files name to its hand-kept id (public.xml);
# - writes an R class for each library package from the linked ids (the app's R is hand-kept);
# - writes BuildConfig with the API base URL given by the build.
# Usage: resources.sh <framework-res.apk> <api-url>
set -euo pipefail
FRAMEWORK=$1
API_URL=$2
T=target
X=$T/aar-x
RES=$T/res-compiled
GEN=$T/generated-sources/r
BC=$T/generated-sources/buildconfig
HAND_R="src/main/java/com/zenvinia/upgkhindi/R.java src/main/java/androidx/lifecycle/runtime/R.java src/main/java/com/zaldaro/mdimens/R.java"
rm -rf "$X" "$RES" "$GEN" "$BC" "$T/public-res" "$T/res-app"
mkdir -p "$X" "$RES" "$T/res-app" "$GEN" "$BC" "$T/classes" "$T/test-classes" "$T/public-res/values"

# 1. AARs: classes into the class folders, res compiled aside.
extract() { # <aar> <class folder>
    local aar=$1 out=$2 name dir
    name=$(basename "$aar" .aar)
    dir=$X/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # The framework here is API 29: folders for API 31 and up, and lStar, are not known to it.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} +
        { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
        aapt2 compile --dir "$dir/res" -o "$RES/$name.zip"
    fi
}
for aar in "$T"/aar/*.aar; do extract "$aar" "$T/classes"; done
for aar in "$T"/aar-test/*.aar; do if [ -f "$aar" ]; then extract "$aar" "$T/test-classes"; fi; done

# 2. Link: once to learn which names res/ defines, then again with those names pinned.
aapt2 compile --dir src/main/res -o "$T/res-app/app.zip"
LIBS=$(ls "$RES"/*.zip 2>/dev/null || true)
link() { # <R.txt> [extra -R zips]
    local rtxt=$1; shift
    aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
        --java "$T/aapt-java" --output-text-symbols "$rtxt" -o "$T/resources.ap_" \
        $LIBS -R "$T/res-app/app.zip" "$@"
}
link "$T/R-first.txt"
awk 'FNR == NR { if ($1 == "int") defined[$2 " " $3] = 1; next }
     /public static final class [a-z]+/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = / {
         name = $4; value = $6; sub(/;.*/, "", value)
         if (value !~ /^0x/) value = sprintf("0x%08x", value)
         if (type == "styleable" || !((type " " name) in defined)) next
         # R turns the dots of a style name into underscores; public.xml needs the dots.
         if (type == "style") gsub(/_/, ".", name)
         printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, value
     }' "$T/R-first.txt" $HAND_R | sort -u > "$T/public.lines"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$T/public.lines"; echo '</resources>'; } \
    > "$T/public-res/values/public.xml"
aapt2 compile --dir "$T/public-res" -o "$T/res-app/public.zip"
link "$T/R.txt" -R "$T/res-app/public.zip"

# 3. An R class for each library package, skipping those whose R is hand-kept.
for manifest in "$X"/*/AndroidManifest.xml; do
    dir=$(dirname "$manifest")
    [ -s "$dir/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
    case "$pkg" in com.zenvinia.upgkhindi|androidx.lifecycle.runtime) continue ;; esac
    out=$GEN/${pkg//.//}
    [ -f "$out/R.java" ] && continue
    mkdir -p "$out"
    awk -v pkg="$pkg" 'FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
        # android:lStar was dropped above, but core reads ColorStateListItem_android_lStar (on API 31+):
        # point it at the app attr lStar, which stands for it and is read the same way.
        { key = $2 " " $3; alt = $2 " " $3; sub(/_android_lStar$/, "_lStar", alt); if (!(key in val) && (alt in val)) val[key] = val[alt]
          if (!(key in val)) next; types[$2] = 1; line[$2] = line[$2] "        public static " $1 " " $3 " = " val[key] ";\n" }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in types) printf "    public static final class %s {\n%s    }\n", t, line[t]
            print "}"
        }' "$T/R.txt" "$dir/R.txt" | sed 's/= { \(.*\) };/= { \1 };/' > "$out/R.java"
done

# 4. BuildConfig.
mkdir -p "$BC/com/zenvinia/upgkhindi"
cat > "$BC/com/zenvinia/upgkhindi/BuildConfig.java" <<EOF
package com.zenvinia.upgkhindi;

/** Written by the build (build/resources.sh); API comes from the Maven property api.url. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zenvinia.upgkhindi";
    public static final String API = "$API_URL";
}
EOF
