#!/usr/bin/env python3
"""Build tool: aapt2 10 has no <macro>; inline each @macro/x of a resource folder and drop the definitions."""
import os, re, sys

res = sys.argv[1]
macros = {}
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml'):
            text = open(os.path.join(root, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
if macros:
    def resolve(v, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', v)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 10 else v
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve('@macro/' + m.group(1)), new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
