#!/usr/bin/env python3
"""Recomputes build-excluded.txt: the first-commit sources that don't compile yet.

Starts from every source below src/main/java (less the paths in tools/never-built.txt), compiles, drops each file
that has an error (Kotlin first, then javac), and repeats until the rest compiles. Test sources that don't compile
are listed as test/PATH. Usage: python3 tools/update-excluded.py [BUILD_DIR [OUTPUT]]
(defaults /tmp/update-excluded and build-excluded.txt); FROM_CURRENT=1 starts from the current list.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[1] if len(sys.argv) > 1 else "/tmp/update-excluded"
def listed(name):
    return [l.split("#")[0].strip() for l in open(os.path.join(root, "tools", name)) if l.split("#")[0].strip()]
never = listed("never-built.txt") + listed("held-back.txt")
excl = set()
tmp = build + ".excl"
if os.environ.get("FROM_CURRENT"):  # quicker: start from the current list instead of from nothing
    excl = set(l.split("#")[0].strip() for l in open(os.path.join(root, "build-excluded.txt"))
               if l.split("#")[0].strip()) - set(never)

def write(path, items):
    with open(path, "w") as f:
        f.write("# first-commit sources not yet built (written by tools/update-excluded.py); paths below src/main/java,\n")
        f.write("# test/PATH for sources below src/test/java. tools/never-built.txt lists what stays out for good,\n")
        f.write("# tools/held-back.txt what compiles but waits for the parts it exercises.\n")
        for p in never + sorted(excl):
            f.write(p + "\n")

pat = re.compile(r"(?:java-src|test-src)/([^\s:]+\.(?:java|kt))")
for i in range(60):
    write(tmp, [])
    r = subprocess.run(["mvn", "-o", "-q", "-B", "-Dbuild.dir=" + build, "-Dbuild.excludes=" + tmp, "test-compile"],
                       cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        break
    bad = set()
    for line in out.splitlines():
        if not (line.startswith("e: ") or "[ERROR]" in line):
            continue
        m = pat.search(line)
        if m:
            p = m.group(1)
            bad.add(("test/" + p) if "test-src/" in line else p)
    bad -= excl
    if not bad:
        sys.stderr.write(out[-5000:])
        sys.exit("build fails without a file to drop")
    print(f"round {i}: dropping {len(bad)}", flush=True)
    excl |= bad
write(sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, "build-excluded.txt"), [])
print(f"{len(excl)} files excluded")
