#!/usr/bin/env bash
# The start command: builds, starts the two stand-in servers (stubs/), and runs the app under
# Robolectric from its manifest's Application and launcher activity, reading driver commands
# (tap, type, back, wait, screen, shot, quit) from the file given as $1, or from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
GAME_PORT=${GAME_PORT:-19443}; POSAPI_PORT=${POSAPI_PORT:-19080}
INPUT=$(realpath "${1:--}" 2>/dev/null || echo -)
[ "${1:--}" = "-" ] && INPUT=-
mvn -B -q ${MVN_OPTS:-} test-compile -DskipTests >&2 </dev/null
[ -f target/classpath.txt ] && [ target/classpath.txt -nt pom.xml ] || \
  mvn -B -q ${MVN_OPTS:-} dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2 </dev/null
CP="target/test-classes:target/classes:$(cat target/classpath.txt)"
PROPS="-Dpoker.gameserver.host=127.0.0.1 -Dpoker.gameserver.port=$GAME_PORT -Dpoker.posapi.url=http://127.0.0.1:$POSAPI_PORT/"
java -cp "$CP" $PROPS ${STANDINS_OPTS:-} stubs.StandIns "$GAME_PORT" "$POSAPI_PORT" > target/stand-ins.log 2>&1 &
STANDINS=$!
trap 'kill $STANDINS 2>/dev/null || true' EXIT
for _ in $(seq 50); do grep -q "stand-ins ready" target/stand-ins.log 2>/dev/null && break; sleep 0.2; done
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr $PROPS -Ddriver.input="$INPUT" -Ddriver.link="${LINK:-}" -Ddriver.qualifiers="${QUALIFIERS:-}" \
  -cp "$CP" org.junit.runner.JUnitCore com.zenrino.start.AppDriver 2> target/app.log | grep -v -e '^\(JUnit version\|Time:\|OK (\|\.\|BaseActivityState\)' -e '^$' || true
