#!/bin/bash
# A helper's private build: own build folder, and the shared exclusion list less the paths
# that match the given extended regex (the part's own files under work).
# Usage: tools/mybuild.sh NAME 'REGEX' [maven goals...]   e.g. tools/mybuild.sh core 'app_base/(http|model)/' compile
name=$1; re=$2; shift 2
cd "$(dirname "$0")/.."
grep -vE "$re" build-exclusions.txt > /tmp/excl-$name.txt
exec mvn -q -Dbuild.dir=/tmp/build-$name -Dexclusions=/tmp/excl-$name.txt "${@:-compile}"
