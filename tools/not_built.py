#!/usr/bin/env python3
"""Lists the files of src/main/java that can't be built, from real compiles: python3 tools/not_built.py

Starts from every file under src/main/java, compiles (Kotlin, then javac), moves each file that has an
error onto the list with the names it waits for, and compiles again until the rest compiles; then prints
the list, to compare with README.md's "Parts left out" (which tools/build.py reads). Run tools/build.py
once first.
"""
import collections, os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import build  # noqa: E402

SRC = os.path.join(build.GEN, "src") + "/"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(SRC) + r"(\S+?\.(?:kt|java)):\S*\s+(.*)$")


def reason(messages):
    names = collections.Counter()
    for m in messages:
        for n in re.findall(r"Unresolved reference '([^']+)'|cannot find symbol.*|package (\S+) does not exist", m):
            names.update(x for x in (n if isinstance(n, tuple) else (n,)) if x)
    if names:
        return "waits for " + ", ".join(n for n, _ in names.most_common(12))
    return re.sub(r"\s+", " ", messages[0])[:200]


def main():
    listed = {}
    graph, _ = build.dependency_graph()
    friends = build.friend_paths(graph)
    while True:
        build.prepare_sources(set(listed))
        r = build.run(build.MVN[:2] + build.MVN[3:] + ["-Dfriend.paths=" + friends, "compile"],
                      capture_output=True, text=True)
        errors = collections.defaultdict(list)
        for line in r.stdout.splitlines():
            m = ERROR.match(line)
            if m:
                errors[m.group(1)].append(m.group(2))
        print(f"{len(listed)} listed; compile rc={r.returncode}, {len(errors)} files with errors", flush=True)
        if r.returncode == 0:
            for path in sorted(listed):
                print(f"{path}: {listed[path]}")
            return
        if not errors:
            sys.exit(r.stdout[-5000:])
        for path, messages in errors.items():
            listed[path] = reason(messages)


if __name__ == "__main__":
    main()
