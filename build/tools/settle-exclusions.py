#!/usr/bin/env python3
"""Puts every file under src/main/java that fails to compile on build/excluded-sources.txt, round after round, until
the build compiles. To find what compiles again: empty the list of first-commit files (or take some off) first.
Usage (from the project root): python3 build/tools/settle-exclusions.py"""
import os, re, subprocess, sys
root = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
listing = os.path.join(root, 'build', 'excluded-sources.txt')
src = os.path.join(root, 'build', 'app', 'target', 'src') + '/'
for round_no in range(60):
    p = subprocess.run(['mvn', '-B', '-o', '-pl', 'build/deps,build/app', 'compile'], cwd=root,
                       capture_output=True, text=True)
    if p.returncode == 0:
        print('compiles after', round_no, 'rounds')
        break
    errors = '\n'.join(l for l in (p.stdout + p.stderr).splitlines() if '[ERROR]' in l or 'error:' in l)
    bad = set(re.findall(re.escape(src) + r'([^:\s\]]+\.(?:kt|java))', errors))
    if not bad:
        sys.exit('errors outside src/main/java (stubs/, generated R): fix them first\n' + errors[:3000])
    listed = set(l.strip() for l in open(listing) if l.strip()) | bad
    open(listing, 'w').write(''.join(l + '\n' for l in sorted(listed)))
    print('round', round_no, ': listed', len(bad), 'more, now', len(listed), flush=True)
