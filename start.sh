#!/usr/bin/env bash
# Starts the app: the clinic server's stand-in, then App and MainActivity under Robolectric.
# Usage: ./start.sh [--state state.json] [step ...]   steps ("tap <id|text>", "type <id> <text>", "back",
#        "wait <ms>", "js <method> <arg>", "scan <code>", "shot <file.png>"... and "{code}") are listed in
#        README.md; the screen is printed after each.
set -euo pipefail
cd "$(dirname "$0")"
state=()
if [ "${1:-}" = "--state" ]; then state=(--state "$2"); shift 2; fi
steps=$(printf '%s\n' "$@")
mvn -q test-compile 2>&1 | grep -v "ResourceType W\|Package not found" || true
cp=target/classes:$(ls ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar)
log=target/server.log
: > "$log"   # emptied before the server starts, so the address read below is this run's
java -cp "$cp" stubserver.StubServer --port 0 "${state[@]}" > "$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q "listening on" "$log" && break; sleep 0.2; done
url=$(grep -o "http://127.0.0.1:[0-9]*" "$log" | head -1)
echo "server stand-in: $url (log: $log)"
mvn -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dserver.url="$url" -Dsteps="$steps" -DtrimStackTrace=false 2>&1 \
  | grep -v "ResourceType W\|Package not found\|^WARNING: \|Invalid ID 0x00000000\|requires Java 21"
