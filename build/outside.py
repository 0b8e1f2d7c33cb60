#!/usr/bin/env python3
"""Prints, as Markdown, the first-commit files under src/main/java that no build/list/*.txt names,
grouped by folder (a folder that is out whole is one line). Used to write the README's list."""
import glob
import os
import subprocess

SRC = 'src/main/java'
listed = set()
for listing in glob.glob('build/list/*.txt'):
    for line in open(listing, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            listed.add(line.rstrip('/'))


def is_in(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in listed for i in range(1, len(parts) + 1))


first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                       text=True).stdout.split()[-1]
files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, SRC], capture_output=True,
                       text=True).stdout.split('\n')
out = [os.path.relpath(f, SRC) for f in files if f and os.path.exists(f) and not is_in(os.path.relpath(f, SRC))]
present = {}
for d, _, names in os.walk(SRC):
    present[os.path.relpath(d, SRC)] = sum(1 for n in names)
by_dir = {}
for rel in out:
    by_dir.setdefault(os.path.dirname(rel) or '.', []).append(os.path.basename(rel))
for d in sorted(by_dir):
    names = sorted(by_dir[d])
    if len(names) == present.get(d, 0):
        print('- `%s/` (all %d files)' % (d, len(names)))
    else:
        print('- `%s/`: %s' % (d, ', '.join('`%s`' % n for n in names)))
