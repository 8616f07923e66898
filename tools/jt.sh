#!/usr/bin/env bash
# Runs one test class against the last build's target/ (classes, R, resources.apk) in seconds, with files
# compiled since in front of it:
#   KC_OUT=/tmp/mine tools/kc.sh src/main/java/a/B.kt ...            (main files you changed)
#   tools/jt.sh /tmp/mine com.quaterex.investing.jobs.FooTest [src/test/java/.../FooTest.kt ...]
# Test files given are compiled first (into DIR-tests). JOPTS adds JVM options; the log is DIR.log.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1; fqn=$2; shift 2
T=$PWD/target; tout=$out-tests
mkdir -p "$out" "$tout"
base="$T/test-classes:$(cat $T/classpath.txt)"
if [ $# -gt 0 ]; then
  KC_OUT=$tout KC_CP="$out:$base" tools/kc.sh -Xfriend-paths=$T/classes,$T/test-classes,$out "$@"
fi
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false ${JOPTS:-} -cp "$tout:$out:$base" org.junit.runner.JUnitCore "$fqn" > "$out.log" 2>&1 || true
grep -E '^(OK|Tests run)|^[0-9]+\) ' "$out.log" || tail -20 "$out.log"
