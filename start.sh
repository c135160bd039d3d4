#!/usr/bin/env bash
# Starts the app under Robolectric with the platform stand-in (127.0.0.1:18090) and runs the given steps;
# see README ("Start"). Screenshots go to target/start/.
cd "$(dirname "$0")" || exit 1
steps=$(printf '%s|' "$@")
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps"
