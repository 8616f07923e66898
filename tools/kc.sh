#!/usr/bin/env bash
# Quick compile check of a few files against the build's class path (target/classpath.txt, written by the build):
#   tools/kc.sh src/main/java/a/B.kt src/main/java/c/D.java ...   (Kotlin reads the Java files; output in /tmp/kc-out)
#   KC_CP overrides the class path (e.g. one whose target/classes already holds the built app classes)
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${MAVEN_REPO:-$HOME/.m2/repository}
v=2.2.21
r=$repo/org/jetbrains
kc=$r/kotlin/kotlin-compiler-embeddable/$v/kotlin-compiler-embeddable-$v.jar:$r/kotlin/kotlin-stdlib/$v/kotlin-stdlib-$v.jar
kc=$kc:$r/kotlin/kotlin-script-runtime/$v/kotlin-script-runtime-$v.jar:$r/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
kc=$kc:$r/kotlin/kotlin-daemon-embeddable/$v/kotlin-daemon-embeddable-$v.jar:$r/annotations/13.0/annotations-13.0.jar
kc=$kc:$r/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
out=${KC_OUT:-/tmp/kc-out}
mkdir -p "$out"
java -Xmx${KC_HEAP:-3g} -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -jvm-target 17 -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:ignore \
  -opt-in=androidx.compose.material.ExperimentalMaterialApi -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -opt-in=androidx.compose.foundation.layout.ExperimentalLayoutApi -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=androidx.compose.animation.ExperimentalAnimationApi -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi -opt-in=kotlinx.coroutines.FlowPreview -opt-in=kotlinx.coroutines.DelicateCoroutinesApi -opt-in=org.koin.core.annotation.KoinInternalApi \
  \
  -Xplugin=target/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar \
  -Xplugin=target/kotlin-plugins/kotlin-parcelize-compiler.jar \
  -cp "${KC_CP:-$(cat target/classpath.txt)}" -d "$out" target/generated-sources/r $( [ -d stubs/java ] && echo stubs/java ) "$@"
