#!/usr/bin/env python3
"""Runs before the compilers (the pom calls it in generate-sources).

- Puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes (test AARs: target/test-classes).
- Copies the app's res/ with data-binding layouts unwrapped, and each AAR's res/ with the rewrites
  Debian's aapt v1 needs, then runs aapt over the app's res and theirs: R.java for the app, for
  com.virtual.VirtualMobile and for every library package into target/generated-sources/r, and
  the resource package target/resources.ap_ for Robolectric.
- Links every source of src/main/java that build/left-out.txt does not name into target/sources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.dorreto.monimobile']
LSTAR = 0x01010647


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(TARGET, 'aar', name)
    stamp = os.path.join(folder, '.unpacked')
    if not os.path.exists(stamp):
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        jars = [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.kotlin_module') or (entry.endswith('.class') and not entry.startswith('META-INF/')):
                            z.extract(entry, classes)
        open(stamp, 'w').close()
    return folder


def manifest_package(folder):
    manifest = os.path.join(folder, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    found = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return found.group(1) if found else None


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite_res(src, dst):
    """Copies a library's res/ to dst with what aapt v1 refuses rewritten."""
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for file in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, file)
            target = os.path.join(dst, folder, file)
            if not file.endswith('.xml'):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = inline_macros(text, macros)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<attr name="android:lStar"[^>]*/>', '', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(target, 'w', encoding='utf-8').write(text)


def put_lstar_back(r_java):
    """aapt v1 drops android:lStar; ColorStateListInflaterCompat still reads it from the styleable."""
    text = open(r_java, encoding='utf-8').read()
    array = re.search(r'(public static final int\[\] ColorStateListItem\s*=\s*\{)([^}]*)(\};)', text)
    if not array or 'ColorStateListItem_android_lStar' in text:
        return
    values = [int(v.strip(), 16) for v in array.group(2).split(',') if v.strip()]
    position = sum(1 for v in values if v < LSTAR)
    values.insert(position, LSTAR)
    text = text[:array.start(2)] + ', '.join('0x%08x' % v for v in values) + text[array.end(2):]

    def shift(m):
        index = int(m.group(2))
        return '%s%d;' % (m.group(1), index + 1 if index >= position else index)
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, text)
    text = text.replace('public static final int[] ColorStateListItem',
                        'public static final int ColorStateListItem_android_lStar = %d;\n'
                        '    public static final int[] ColorStateListItem' % position, 1)
    open(r_java, 'w', encoding='utf-8').write(text)


def unwrap_layouts(src, dst):
    """Copies the app's res/ to dst, data-binding layouts without their <layout> and <data> elements,
    as the data-binding compiler hands them to aapt (the views carry their binding tags already)."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, 'layout*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        wrapper = re.search(r'<layout(\s[^>]*)?>', text)
        if not wrapper:
            continue
        spaces = re.findall(r'xmlns:\w+="[^"]*"', wrapper.group(1) or '')
        text = text[:wrapper.start()] + text[wrapper.end():]
        text = re.sub(r'<data\s*/>|<data>.*?</data>', '', text, flags=re.S).replace('</layout>', '')
        root = re.search(r'<(?![?!])[\w.]+', text)
        text = text[:root.end()] + ''.join(' ' + s for s in spaces) + text[root.end():]
        open(path, 'w', encoding='utf-8').write(text)


def resources(aars):
    res_dirs, packages = [], set()
    library_res = os.path.join(TARGET, 'aar-res')
    for folder in aars:
        package = manifest_package(folder)
        if package:
            packages.add(package)
        res = os.path.join(folder, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(library_res, os.path.basename(folder))
            if not os.path.exists(dst + '.rewritten'):
                shutil.rmtree(dst, ignore_errors=True)
                rewrite_res(res, dst)
                open(dst + '.rewritten', 'w').close()
            res_dirs.append(dst)
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    unwrap_layouts(os.path.join(TOP, 'src', 'main', 'res'), os.path.join(TARGET, 'app-res'))
    extra = sorted(packages | set(APP_PACKAGES))
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml'),
               '-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(TARGET, 'resources.ap_'),
               '--extra-packages', ':'.join(extra), '-S', os.path.join(TARGET, 'app-res')]
    for res in res_dirs:
        command += ['-S', res]
    assets = os.path.join(TOP, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    for r_java in glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True):
        put_lstar_back(r_java)


def left_out():
    names = set()
    for line in open(os.path.join(TOP, 'build', 'left-out.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            names.add(line)
    return names


def link_sources():
    src = os.path.join(TOP, 'src', 'main', 'java')
    dst = os.path.join(TARGET, 'sources')
    shutil.rmtree(dst, ignore_errors=True)
    skipped = left_out()
    for root, _, files in os.walk(src):
        for file in files:
            path = os.path.join(root, file)
            relative = os.path.relpath(path, src)
            if relative in skipped:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(relative)), exist_ok=True)
            os.symlink(path, os.path.join(dst, relative))


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    aars = [unpack(aar, classes) for aar in aar_list('aars.txt')]
    for aar in aar_list('aars-test.txt'):
        unpack(aar, test_classes)
    resources(aars)
    link_sources()


if __name__ == '__main__':
    main()
