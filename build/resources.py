#!/usr/bin/env python3
"""The resource step of the Maven build (generate-sources).

0. Unpacks each AAR that Maven copied to target/aar-files into target/aar/<name>/ and puts the classes of its
   classes.jar into target/classes (Maven puts no AAR on a class path by itself).
1. Rewrites the `<id name="x"/>` tags of the unpacked AARs' values to `<item type="id" name="x"/>` (aapt v1).
2. Writes values/public.xml and values/ids.xml into target/res-pins: the first commit's R tables
   (src/main/java/**/R.java, R$*.java: one value per type and name; com/uf/checkingin/R$drawable.java, from
   another version, yields). Only names that a resource defines are pinned; every view id of the tables is
   declared, so every one is pinned.
3. Runs Debian's aapt: R classes (-J) for the app's packages that read an R and for every AAR's package, and the
   resource package (-F) that Robolectric loads.
4. Writes com/android/tools/test_config.properties onto the test class path, so Robolectric finds that package.

Usage: resources.py <project dir> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

base, target = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
app_res = os.path.join(base, 'src/main/res')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
aar_dir = os.path.join(target, 'aar')
pins_dir = os.path.join(target, 'res-pins')
r_dir = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

# 0. unpack the AARs
classes = os.path.join(target, 'classes')
for f in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    d = os.path.join(aar_dir, f[:-4])
    stamp = os.path.join(d, '.unpacked')
    if os.path.exists(stamp) and os.path.exists(os.path.join(classes, '.' + f)):
        continue
    with zipfile.ZipFile(os.path.join(target, 'aar-files', f)) as z:
        z.extractall(d)
    jar = os.path.join(d, 'classes.jar')
    if os.path.isfile(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    os.makedirs(classes, exist_ok=True)
    open(stamp, 'w').close()
    open(os.path.join(classes, '.' + f), 'w').close()

# 1. the AARs: res dirs, packages, aapt v1's id tags
aar_res, packages = [], set()
for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.isfile(m):
        packages.add(re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1))
    res = os.path.join(d, 'res')
    if os.path.isdir(res):
        aar_res.append(res)
        for vdir in os.listdir(res):
            if vdir.startswith('values'):
                for f in os.listdir(os.path.join(res, vdir)):
                    p = os.path.join(res, vdir, f)
                    text = open(p, encoding='utf-8').read()
                    fixed = re.sub(r'<id\s+name=', '<item type="id" name=', text)
                    if fixed != text:
                        open(p, 'w', encoding='utf-8').write(fixed)

# packages of the app's code that read an R (an import, a qualified name, or their own package's R)
java_files = []
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.java') and not re.match(r'R(\$\w+)?\.java$', f):
            java_files.append(os.path.join(root, f))
for p in java_files:
    text = open(p, encoding='utf-8', errors='replace').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M)
    for q in re.findall(r'\b((?:[a-z_][\w]*\.)+)R\.(?:[a-z]+)\.', text):
        packages.add(q.rstrip('.'))
    for q in re.findall(r'^\s*import\s+([\w.]+)\.R\s*;', text, re.M):
        packages.add(q)
    if pkg and re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^\s*import\s+[\w.]+\.R\s*;', text, re.M):
        packages.add(pkg.group(1))
# the first commit's R tables name packages too
for root, _, files in os.walk(src):
    for f in files:
        if re.match(r'R(\$\w+)?\.java$', f):
            packages.add(os.path.relpath(root, src).replace(os.sep, '.'))
packages.discard('com.uf.bxt')
packages.discard('android')

# 2. what the resources define: (type, name)
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable',
              'id': 'id'}
defined = set()


def scan(res):
    for vdir in os.listdir(res):
        d = os.path.join(res, vdir)
        if not os.path.isdir(d):
            continue
        kind = vdir.split('-')[0]
        for f in os.listdir(d):
            p = os.path.join(d, f)
            if kind == 'values':
                try:
                    root = ET.parse(p).getroot()
                except ET.ParseError:
                    continue
                for e in root:
                    n = e.get('name')
                    if not n:
                        continue
                    if e.tag == 'item':
                        t = e.get('type')
                        if t:
                            defined.add((t, n))
                    elif e.tag == 'declare-styleable':
                        for a in e:
                            an = a.get('name', '')
                            if a.tag == 'attr' and ':' not in an and (a.get('format') or len(a)):
                                defined.add(('attr', an))
                    elif e.tag in VALUE_TAGS:
                        defined.add((VALUE_TAGS[e.tag], n))
            else:
                defined.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    text = open(p, encoding='utf-8', errors='replace').read()
                    for i in re.findall(r'@\+id/([\w.]+)', text):
                        defined.add(('id', i))


for res in [app_res] + aar_res:
    if os.path.isdir(res):
        scan(res)

# the first commit's tables
tables = {}      # (type, name) -> value
taken = {}       # value -> (type, name)
late = []
FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;')
for root, _, files in os.walk(src):
    for f in sorted(files):
        m = re.match(r'R(?:\$(\w+))?\.java$', f)
        if not m:
            continue
        p = os.path.join(root, f)
        if p.endswith(os.path.join('com', 'uf', 'checkingin', 'R$drawable.java')):
            late.append(p)
            continue
        entries = []
        if m.group(1):
            entries = [(m.group(1), n, v) for n, v in FIELD.findall(open(p, encoding='utf-8').read())]
        else:
            kind = None
            for line in open(p, encoding='utf-8'):
                c = re.search(r'static\s+final\s+class\s+(\w+)', line)
                if c:
                    kind = c.group(1)
                    continue
                fm = FIELD.search(line)
                if fm and kind:
                    entries.append((kind, fm.group(1), fm.group(2)))
        for t, n, v in entries:
            if t == 'styleable':
                continue
            tables.setdefault((t, n), int(v, 0))
for p in late:
    for n, v in FIELD.findall(open(p, encoding='utf-8').read()):
        if ('drawable', n) not in tables:
            tables[('drawable', n)] = int(v, 0)

# every view id of the tables is declared
declared_ids = sorted(n for (t, n) in tables if t == 'id')
defined.update(('id', n) for n in declared_ids)

os.makedirs(os.path.join(pins_dir, 'values'), exist_ok=True)
pins = []
for (t, n), v in sorted(tables.items(), key=lambda kv: kv[1]):
    if (t, n) not in defined or v in taken:
        continue
    taken[v] = (t, n)
    pins.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
with open(os.path.join(pins_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pins) + '\n</resources>\n')
with open(os.path.join(pins_dir, 'values', 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
              + '\n'.join('    <item type="id" name="%s"/>' % n for n in declared_ids) + '\n</resources>\n')

# 3. aapt
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
       '-J', r_dir, '-F', apk, '--extra-packages', ':'.join(sorted(packages))]
for res in [app_res, pins_dir] + aar_res:
    if os.path.isdir(res):
        cmd += ['-S', res]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# the generated R holds the first commit's values
gen = open(os.path.join(r_dir, 'com/uf/bxt/R.java'), encoding='utf-8').read()
for v, (t, n) in taken.items():
    m = re.search(r'public static final class %s \{(.*?)\n    \}' % t, gen, re.S)
    got = m and re.search(r'public static final int %s=(0x[0-9a-f]+);' % re.escape(n), m.group(1))
    if not got or int(got.group(1), 16) != v:
        sys.exit('R.%s.%s is not pinned to %d' % (t, n, v))

# the R classes go straight into target/classes: the first commit's R tables lie at the same paths in
# src/main/java and stay out of the compile, so the generated ones can't be a source root
import hashlib
digest = hashlib.sha1()
r_files = sorted(os.path.join(r, f) for r, _, fs in os.walk(r_dir) for f in fs if f.endswith('.java'))
for f in r_files:
    digest.update(open(f, 'rb').read())
stamp = os.path.join(classes, '.r-' + digest.hexdigest())
if not os.path.exists(stamp):
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + r_files, check=True)
    open(stamp, 'w').close()
    # classes compiled against the old R hold its constants: have maven-compiler-plugin compile them all again
    shutil.rmtree(os.path.join(target, 'maven-status', 'maven-compiler-plugin', 'compile'), ignore_errors=True)

# 4. Robolectric's resource package
cfg = os.path.join(target, 'test-classes/com/android/tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as out:
    out.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.uf.bxt\n'
              % (apk, manifest) + ('android_merged_assets=%s\n' % assets if os.path.isdir(assets) else ''))
print('resources: %d pinned ids, %d R packages' % (len(pins), len(packages) + 1))
