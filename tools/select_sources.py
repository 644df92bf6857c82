#!/usr/bin/env python3
"""Build tool: copies src/main/java, less the files named in build/excludes/*.txt, to the folder that Maven compiles."""
import glob, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
excluded = set()
lists = [] if os.environ.get('ALL_SOURCES') else glob.glob(os.path.join(base, 'build', 'excludes', '*.txt'))  # ALL_SOURCES: a developer's check of the whole tree
if os.environ.get('EXTRA_EXCLUDES'):  # a developer's own list, for a local build only
    lists.append(os.environ['EXTRA_EXCLUDES'])
for f in lists:
    for line in open(f):
        line = line.strip()
        if line and not line.startswith('#'):
            excluded.add(line)
wanted = {}
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in excluded:
            wanted[rel] = os.path.join(root, f)
if os.path.isdir(out):
    for root, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), out)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
for rel, path in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(path) or os.path.getsize(dst) != os.path.getsize(path):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(path, dst)
