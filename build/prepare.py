#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) from the project root.

1. Copies the first-commit files named in build/list/*.txt (paths or folders under src/main/java,
   one a line, '#' starts a comment) to target/app-src, which Kotlin and javac compile.
2. Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars: their classes go
   to target/classes, their res folders through a pre-pass that Debian's aapt v1 can read.
3. Writes res/values/public.xml (under target/gen-res) from the first commit's resource tables, so
   that every name a res folder defines keeps the table's id, and runs aapt: R classes for
   com.mitara.slms and each library package, and target/resources.ap_ for Robolectric.
4. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
TARGET = os.path.join(ROOT, 'target')
APP_SRC = os.path.join(TARGET, 'app-src')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')

# The first commit's resource tables (R$id, R$drawable and R$layout are aapt's own R classes under
# the same binary names, so they are read here but stay out of the build).
TABLES = {
    'com/mitara/slms/R$id.java': 'id',
    'com/mitara/slms/R$drawable.java': 'drawable',
    'com/mitara/slms/R$layout.java': 'layout',
    'app/ui/color/ColorIds.java': 'color',
    'app/resources/ColorRes2.java': 'color',
    'app/resources/DrawableRes2.java': 'drawable',
    'app/resources/ResourceIds.java': 'layout',
    'app/resources/IntegerRes.java': 'integer',
    'app/res/drawable/DrawableResources.java': 'drawable',
    'app/certificates/CommonStringIds.java': 'string',
}


def sync_sources():
    wanted = {}
    for listing in sorted(glob.glob(os.path.join(ROOT, 'build/list/*.txt'))):
        with open(listing, encoding='utf-8') as f:
            for line in f:
                line = line.split('#', 1)[0].strip()
                if not line:
                    continue
                path = os.path.join(SRC, line)
                if os.path.isdir(path):
                    for d, _, files in os.walk(path):
                        for name in files:
                            full = os.path.join(d, name)
                            wanted[os.path.relpath(full, SRC)] = full
                elif os.path.isfile(path):
                    wanted[line] = path
                else:
                    sys.exit('build list %s names a missing file: %s' % (listing, line))
    for d, _, files in os.walk(APP_SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), APP_SRC)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    for rel, full in wanted.items():
        dest = os.path.join(APP_SRC, rel)
        if not os.path.exists(dest) or os.path.getmtime(dest) < os.path.getmtime(full):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)
    print('build list: %d files' % len(wanted))


def prepass_values(text):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '')

    def drop_android_format(m):
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', m.group(0))
        return re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', drop_android_format, text, flags=re.S)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    if macros:
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_res(src_res, dest_res, macros):
    for folder in os.listdir(src_res):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src_res, folder)):
            src = os.path.join(src_res, folder, name)
            dest = os.path.join(dest_res, folder, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if name.endswith('.xml'):
                with open(src, encoding='utf-8') as f:
                    text = f.read()
                if folder.startswith('values'):
                    text = prepass_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                with open(dest, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copy2(src, dest)


def old_verifier(path):
    """A Java 7 (version 51) class shipped without stack map frames (the WeChat SDK's) fails the
    JVM's verifier; marked as version 50 it is checked by the older verifier, which needs none."""
    with open(path, 'r+b') as f:
        data = f.read()
        if data[6:8] == b'\x00\x33' and b'StackMapTable' not in data:
            f.seek(6)
            f.write(b'\x00\x32')


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars/*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.stamp')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(out, 'raw'))
            raw = os.path.join(out, 'raw')
            for jar in [os.path.join(raw, 'classes.jar')] + glob.glob(os.path.join(raw, 'libs/*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                                z.extract(member, CLASSES)
                                if member.endswith('.class'):
                                    old_verifier(os.path.join(CLASSES, member))
            if os.path.isdir(os.path.join(raw, 'res')):
                macros = {}
                for values in glob.glob(os.path.join(raw, 'res/values*/*.xml')):
                    with open(values, encoding='utf-8') as f:
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
                copy_res(os.path.join(raw, 'res'), os.path.join(out, 'res'), macros)
            open(stamp, 'w').close()
        with open(os.path.join(out, 'raw/AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.isdir(os.path.join(out, 'res')) and package not in packages:
            res_dirs.append(os.path.join(out, 'res'))
            packages.append(package)
    return res_dirs, packages


def read_tables():
    ids = {}
    for rel, kind in TABLES.items():
        with open(os.path.join(SRC, rel), encoding='utf-8') as f:
            text = f.read()
        for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{10})\s*;', text):
            ids.setdefault((kind, name), int(value, 0))
    for extra in sorted(glob.glob(os.path.join(ROOT, 'build/ids/*.txt'))):
        with open(extra, encoding='utf-8') as f:
            for line in f:
                line = line.split('#', 1)[0].split()
                if len(line) == 3:
                    ids[(line[0], line[1])] = int(line[2], 0)
    return ids


FILE_TYPES = {'drawable': 'drawable', 'mipmap': 'mipmap', 'layout': 'layout', 'anim': 'anim',
              'animator': 'animator', 'color': 'color', 'xml': 'xml', 'raw': 'raw', 'font': 'font',
              'menu': 'menu', 'interpolator': 'interpolator', 'transition': 'transition'}


def defined_resources(res_dirs):
    defined = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            base = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                with open(path, 'rb') as f:
                    text = f.read().decode('utf-8', 'replace') if path.endswith('.xml') else ''
                defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
                if base == 'values':
                    for kind, name in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', text):
                        if kind == 'item':
                            continue
                        kind = {'declare-styleable': 'styleable', 'string-array': 'array',
                                'integer-array': 'array', 'enum': 'id', 'flag': 'id'}.get(kind, kind)
                        defined.add((kind, name.replace('.', '_')))
                    for kind, name in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', text):
                        defined.add((kind, name))
                    for name, kind in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', text):
                        defined.add((kind, name))
                elif base in FILE_TYPES:
                    defined.add((FILE_TYPES[base], os.path.basename(path).split('.')[0]))
    return defined


def write_public(ids, defined):
    out = os.path.join(TARGET, 'gen-res/values')
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    used = {}
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (kind, name) in defined and value not in used:
            used[value] = name
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
            if kind == 'id':
                lines.append('  <item type="id" name="%s"/>' % name)
    lines.append('</resources>')
    text = '\n'.join(lines) + '\n'
    path = os.path.join(out, 'public.xml')
    if not os.path.exists(path) or open(path).read() != text:
        with open(path, 'w') as f:
            f.write(text)
    return len(used)


def fix_r(r_dir):
    for path in glob.glob(os.path.join(r_dir, '**/R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        m = re.search(r'public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int '
                                'ColorStateListItem_android_lStar=%s;' % m.group(1))
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def run_aapt(res_dirs, packages):
    r_dir = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    app_res = [d for d in [os.path.join(ROOT, 'src/main/res')] if os.path.isdir(d)]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-S', os.path.join(TARGET, 'gen-res')]
    for d in app_res + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(TARGET, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    fix_r(r_dir)


def write_test_config():
    out = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=com.mitara.slms\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    sync_sources()
    res_dirs, packages = unpack_aars()
    # R classes of stand-in libraries that the code names (their ids are the app's own).
    packages += ['com.baidu.alllocation', 'com.taobao.accs', 'com.umeng.umzid']
    app_res = [d for d in [os.path.join(ROOT, 'src/main/res')] if os.path.isdir(d)]
    count = write_public(read_tables(), defined_resources(app_res + res_dirs))
    print('public.xml: %d fixed ids' % count)
    run_aapt(res_dirs, packages)
    write_test_config()


if __name__ == '__main__':
    main()
