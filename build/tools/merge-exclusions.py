#!/usr/bin/env python3
"""git merge driver for build/excluded-sources.txt: a file stays listed unless one side took it off; additions of
either side are kept. Set up with: git config merge.exclusions.driver 'python3 build/tools/merge-exclusions.py %O %A %B'"""
import sys
def lines(p):
    return set(l.strip() for l in open(p) if l.strip())
base, ours, theirs = (lines(p) for p in sys.argv[1:4])
merged = (base & ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in sorted(merged)))
