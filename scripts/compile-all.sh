#!/bin/bash
# The "all" profile: compiles every Java file of src/main/java and stubs/, the excludes ignored, and prints
# the count of errors per folder (all of them in target/all-errors.txt). Usage: compile-all.sh CLASSPATH
cd "$(dirname "$0")/.."
mkdir -p target/all-classes
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > target/all-files.txt
javac -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 -d target/all-classes -cp "$1" @target/all-files.txt > target/all-errors.txt 2>&1
grep -oE '^\S+\.java:[0-9]+: error' target/all-errors.txt | sed -E 's#^(src/main/java/|stubs/)?##; s#/[^/]+\.java:.*##' | sort | uniq -c | sort -rn
echo "$(grep -cE '^\S+\.java:[0-9]+: error' target/all-errors.txt) errors in $(grep -oE '^\S+\.java' target/all-errors.txt | sort -u | wc -l) files (target/all-errors.txt)"
