#!/usr/bin/env python3
"""Build steps Maven can't do for an Android app (called by build/deps/pom.xml and build/app/pom.xml).

  unpack-aars DEPS_TARGET
      Unpacks every AAR of DEPS_TARGET/aars into DEPS_TARGET/aar/<name>/ (res/, R.txt, manifest, jars) and merges
      each one's classes.jar and libs/*.jar into DEPS_TARGET/classes.
  prepare-app ROOT APP_TARGET DEPS_TARGET
      Copies src/main/java less the files named in build/excluded-sources.txt to APP_TARGET/src; makes the
      libraries' res readable by aapt1 (APP_TARGET/libres); runs aapt over src/main/res and them with
      src/main/AndroidManifest.xml into APP_TARGET/resources.ap_ and R.txt; writes one R class per library package
      (APP_TARGET/gen-r) with the linked ids of that library's own symbols; writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ru.gardetra.sbis.zenronia'


def unpack_aars(target):
    classes = os.path.join(target, 'classes')
    out = os.path.join(target, 'aar')
    os.makedirs(classes, exist_ok=True)
    stamp = os.path.join(target, 'aar.stamp')
    aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
    key = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.is_dir() or info.filename.upper().startswith('META-INF/') and not (
                            info.filename.endswith('.kotlin_module') or '/services/' in info.filename):
                        continue
                    z.extract(info, classes)
    open(stamp, 'w').write(key)


# ---------------------------------------------------------------- library res for aapt1

NEWER_QUALIFIER = re.compile(r'-v(\d+)$')


def sanitize_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<(public|public-group|staging-public-group|overlayable)\b.*?(/>|</\1>)', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def fix_styleable(m):
        body, seen, kept = m.group(2), set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, flags=re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            kept.append(a)
        return m.group(1) + '\n'.join(kept) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
    text = re.sub(r'<item\b[^>]*name="android:lStar"[^>]*>.*?</item>', '', text, flags=re.S)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    return text


def prepare_lib_res(deps_target, out):
    shutil.rmtree(out, ignore_errors=True)
    dirs, ids = [], set()
    macros = {}
    libs = sorted(glob.glob(os.path.join(deps_target, 'aar', '*')))
    for lib in libs:
        for f in glob.glob(os.path.join(lib, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro\s+name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res):
            continue
        dst = os.path.join(out, os.path.basename(lib))
        for folder in os.listdir(res):
            q = NEWER_QUALIFIER.search(folder)
            if q and int(q.group(1)) > 29:
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                os.makedirs(os.path.join(dst, folder), exist_ok=True)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    for _ in range(3):
                        text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                    if folder.startswith('values'):
                        text = sanitize_values(text, macros)
                    else:
                        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
                    open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy(src, os.path.join(dst, folder, f))
        if os.path.isdir(dst):
            dirs.append(dst)
    return dirs, ids


def app_ids(res):
    ids = set()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(f, encoding='utf-8').read()))
    return ids


def declared_ids(dirs):
    """Ids declared as values (item type=id) in the given res dirs: they need no forward declaration."""
    found = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            found.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', open(f, encoding='utf-8').read()))
    return found


def undefined_attrs(dirs):
    """Attrs that styleables name but no res defines with a format (aapt1 rejects them): declared as references."""
    defined, used = set(), set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            outside = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', text, flags=re.S)
            defined.update(re.findall(r'<attr\b[^>]*?name="([^":]+)"', outside))
            for m in re.finditer(r'<attr\b([^>]*?)(/?)>', text):
                name = re.search(r'name="([^"]+)"', m.group(1))
                if not name or ':' in name.group(1):
                    continue
                if 'format=' in m.group(1) or not m.group(2):
                    defined.add(name.group(1))
                else:
                    used.add(name.group(1))
    return used - defined


def run_aapt(root, target, deps_target):
    res = os.path.join(root, 'src', 'main', 'res')
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    lib_dirs, ids = prepare_lib_res(deps_target, os.path.join(target, 'libres'))
    ids |= app_ids(res)
    ids -= declared_ids(lib_dirs + [res])
    pre = os.path.join(target, 'ids-res', 'values')
    shutil.rmtree(os.path.dirname(pre), ignore_errors=True)
    os.makedirs(pre)
    with open(os.path.join(pre, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)))
        f.write(''.join(f'  <attr name="{a}" format="reference"/>\n' for a in sorted(undefined_attrs(lib_dirs + [res]))))
        f.write('</resources>\n')
    symbols = os.path.join(target, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(os.path.join(target, 'aapt-r'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK_RES, '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', symbols,
           '-J', os.path.join(target, 'aapt-r'), '--non-constant-id']
    if os.path.isdir(res):
        swapped_public_res(res, os.path.join(target, 'app-res'))
        cmd += ['-S', os.path.join(target, 'app-res')]
    for d in lib_dirs:
        cmd += ['-S', d]
    cmd += ['-S', os.path.dirname(pre)]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed')
    swap_apk(os.path.join(target, 'resources.ap_'))
    swap_rtxt(os.path.join(symbols, 'R.txt'))
    return os.path.join(symbols, 'R.txt')


# ---------------------------------------------------------------- attr type id
# The code's ids put anim at type 0x01 and attr at 0x04; aapt1 insists that attr is the first type. aapt runs with
# the two swapped in the public entries, and the linked table, the compiled XML files and R.txt are swapped back.
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def swapped_public_res(res, out):
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for f in glob.glob(os.path.join(out, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'(<public\b[^>]*\bid=")(0x[0-9a-fA-F]{8})', lambda m: m.group(1) + '0x%08x' % swap_id(int(m.group(2), 16)), text)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def _u16(b, o): return struct.unpack_from('<H', b, o)[0]
def _u32(b, o): return struct.unpack_from('<I', b, o)[0]


def _swap_value(b, o):
    """A Res_value at o: references and attribute references are swapped."""
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', b, o + 4, swap_id(_u32(b, o + 4)))


def _swap_word(b, o):
    struct.pack_into('<I', b, o, swap_id(_u32(b, o)))


def swap_table(data):
    b = bytearray(data)
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, hsize, size = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0200:
            b[pos:pos + size] = _swap_package(bytes(b[pos:pos + size]))
        pos += size
    return bytes(b)


def _swap_package(data):
    b = bytearray(data)
    hsize = _u16(b, 2)
    ts = _u32(b, 268)
    count = _u32(b, ts + 8)
    offs = ts + _u16(b, ts + 2)
    if count >= 4:  # type names follow the ids: swap the first and the fourth
        a, d = _u32(b, offs), _u32(b, offs + 12)
        struct.pack_into('<I', b, offs, d)
        struct.pack_into('<I', b, offs + 12, a)
    pos, head, tail, groups = hsize, b'', b'', {}
    order = []
    while pos < len(b):
        ctype, chs, size = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype in (0x0201, 0x0202):
            tid = SWAP.get(b[pos + 8], b[pos + 8])
            b[pos + 8] = tid
            if ctype == 0x0201:
                _swap_type_entries(b, pos)
            groups.setdefault(tid, []).append((ctype != 0x0202, len(order), bytes(b[pos:pos + size])))
            order.append(tid)
        elif not groups:
            head += bytes(b[pos:pos + size])
        else:
            tail += bytes(b[pos:pos + size])
        pos += size
    body = b''.join(chunk for tid in sorted(groups) for _, _, chunk in sorted(groups[tid], key=lambda g: (g[0], g[1])))
    out = bytearray(b[:hsize]) + head + body + tail
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def _swap_type_entries(b, pos):
    chs = _u16(b, pos + 2)
    count, start = _u32(b, pos + 12), _u32(b, pos + 16)
    for i in range(count):
        off = _u32(b, pos + chs + 4 * i)
        if off == 0xffffffff:
            continue
        e = pos + start + off
        esize, flags = _u16(b, e), _u16(b, e + 2)
        if flags & 0x0001:
            _swap_word(b, e + 8)
            n = _u32(b, e + 12)
            m = e + esize
            for _ in range(n):
                _swap_word(b, m)
                _swap_value(b, m + 4)
                m += 12
        else:
            _swap_value(b, e + esize)


def swap_xml(data):
    if len(data) < 8 or _u16(data, 0) != 0x0003:
        return data
    b = bytearray(data)
    pos = _u16(b, 2)
    while pos < len(b):
        ctype, chs, size = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0180:
            for o in range(pos + chs, pos + size, 4):
                _swap_word(b, o)
        elif ctype == 0x0102:
            ext = pos + chs
            astart, asize, acount = _u16(b, ext + 8), _u16(b, ext + 10), _u16(b, ext + 12)
            for i in range(acount):
                _swap_value(b, ext + astart + i * asize + 12)
        pos += size
    return bytes(b)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml'):
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def swap_rtxt(path):
    lines = []
    for line in open(path):
        lines.append(re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), line))
    open(path, 'w').writelines(lines)


def parse_rtxt(path):
    rows = {}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3])
    return rows


ANDROID_LSTAR = 0x01010647  # android.R.attr.lStar (API 31): the runtime has it, Debian's framework-res.apk doesn't


def add_framework_lstar(deps_target, final):
    """Styleables whose library R.txt holds an android:lStar index (stripped for aapt1) get it back in the library R,
    so library code that reads it (e.g. androidx.core's colour state list inflater) finds its field."""
    for rtxt in glob.glob(os.path.join(deps_target, 'aar', '*', 'R.txt')):
        styleable, children = None, {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) < 4 or parts[1] != 'styleable':
                continue
            if parts[0] == 'int[]':
                styleable = parts[2]
                children[styleable] = []
            elif styleable:
                children[styleable].append(parts[2])
        for name, kids in children.items():
            lstar = name + '_android_lStar'
            if lstar not in kids or ('styleable', lstar) in final or ('styleable', name) not in final:
                continue
            values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', final[('styleable', name)][1])]
            pos = sum(1 for v in values if v < ANDROID_LSTAR)
            values.insert(pos, ANDROID_LSTAR)
            final[('styleable', name)] = ('int[]', '{ ' + ', '.join('0x%08x' % v for v in values) + ' }')
            for kid in kids:
                if ('styleable', kid) in final and int(final[('styleable', kid)][1]) >= pos:
                    final[('styleable', kid)] = ('int', str(int(final[('styleable', kid)][1]) + 1))
            final[('styleable', lstar)] = ('int', str(pos))


def gen_library_r(deps_target, merged, out):
    shutil.rmtree(out, ignore_errors=True)
    final = parse_rtxt(merged)
    by_package = {}
    for lib in sorted(glob.glob(os.path.join(deps_target, 'aar', '*'))):
        rtxt = os.path.join(lib, 'R.txt')
        man = os.path.join(lib, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if not pkg:
            continue
        by_package.setdefault(pkg.group(1), set()).update(parse_rtxt(rtxt).keys())
    add_framework_lstar(deps_target, final)
    for pkg, keys in by_package.items():
        if pkg == APP_PACKAGE:
            continue
        types = {}
        for key in sorted(keys):
            if key in final:
                types.setdefault(key[0], []).append((key[1],) + final[key])
        if not types:
            continue
        lines = [f'package {pkg};', '', 'public final class R {']
        for t, items in sorted(types.items()):
            lines.append(f'  public static final class {t} {{')
            for name, kind, value in items:
                if kind == 'int[]':
                    lines.append(f'    public static final int[] {name} = {value};')
                else:
                    lines.append(f'    public static final int {name} = {value};')
            lines.append('  }')
        lines.append('}')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def filter_sources(root, target):
    src = os.path.join(root, 'src', 'main', 'java')
    out = os.path.join(target, 'src')
    listing = os.path.join(root, 'build', 'excluded-sources.txt')
    excluded = set()
    if os.path.exists(listing):
        for line in open(listing):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    wanted = {}
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                wanted[rel] = os.path.join(d, f)
    have = set()
    if os.path.isdir(out):
        for d, _, files in os.walk(out):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), out)
                if rel not in wanted:
                    os.remove(os.path.join(d, f))
                else:
                    have.add(rel)
    for rel, path in wanted.items():
        dst = os.path.join(out, rel)
        if rel in have and os.path.getmtime(dst) >= os.path.getmtime(path) and \
                os.path.getsize(dst) == os.path.getsize(path):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(path, dst)


def prepare_app(root, target, deps_target):
    # the compile is whole each time: classes of files that left the build must not stay behind
    shutil.rmtree(os.path.join(target, 'classes'), ignore_errors=True)
    filter_sources(root, target)
    merged = run_aapt(root, target, deps_target)
    gen_library_r(deps_target, merged, os.path.join(target, 'gen-r'))
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(root, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    cmd = sys.argv[1]
    if cmd == 'unpack-aars':
        unpack_aars(os.path.abspath(sys.argv[2]))
    elif cmd == 'prepare-app':
        prepare_app(*(os.path.abspath(a) for a in sys.argv[2:5]))
    else:
        sys.exit('unknown step ' + cmd)
