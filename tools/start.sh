#!/usr/bin/env bash
# The app's start: runs the stand-in backend (stubs/backend) as a process, then the app under
# Robolectric with the JVM's proxy and trust settings pointed at it, and prints the screen it opens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
mkdir -p target/standin
mvn -q -B exec:java -Dexec.mainClass=standin.StandInBackendKt -Dexec.classpathScope=test \
  -Dexec.args="18080 18443 target/standin/truststore.p12" > target/standin/backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
until grep -q 'standin ready' target/standin/backend.log; do
  kill -0 $backend 2>/dev/null || { cat target/standin/backend.log; exit 1; }
  sleep 1
done
mvn -q -B surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18080 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=18443 \
  -Djavax.net.ssl.trustStore="$PWD/target/standin/truststore.p12" \
  -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
