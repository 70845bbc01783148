#!/bin/sh
# Builds the driver stand-in into stubs/libjavawrap6100.so.
cd "$(dirname "$0")"
jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o libjavawrap6100.so javawrap6100.c
