#!/usr/bin/env python3
"""Build tool: writes each library package's R class with only its own symbols (R.txt) and the app's final ids."""
import os, sys

final_txt, out_dir = sys.argv[1], sys.argv[2]
libs = sys.argv[3:]  # pairs package=R.txt
final = {}
for line in open(final_txt):
    parts = line.split(None, 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
for lib in libs:
    pkg, rtxt = lib.split('=', 1)
    types = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], []).append((parts[2],) + final[(parts[1], parts[2])])
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as out:
        out.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, entries in sorted(types.items()):
            out.write('  public static final class %s {\n' % t)
            for name, jtype, value in entries:
                if jtype == 'int[]':
                    out.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    out.write('    public static final int %s = %s;\n' % (name, value))
            out.write('  }\n')
        out.write('}\n')
