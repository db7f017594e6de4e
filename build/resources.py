#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path, links the app's and the AARs'
resources with Debian's aapt 1, writes com.zenvara.R, one R class per library package, the resource APK and
Robolectric's test_config.properties.  Usage: resources.py <build dir> <framework-res.apk>"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BD, FW = os.path.abspath(sys.argv[1]), sys.argv[2]
AAR = os.path.join(BD, 'aar')
# a library before its dependencies (aapt: the first -S wins)
ORDER = ['dexter', 'ccp', 'media3-ui', 'material', 'navigation-ui', 'navigation-fragment', 'core-splashscreen',
         'appcompat', 'appcompat-resources', 'constraintlayout', 'play-services-base', 'play-services-basement']


def unpack_aars(files, dest, classes):
    """Unpacks each AAR (named artifactId-version.aar) into dest/artifactId and its jars' classes into classes,
    again only when the list of AARs changes."""
    aars = sorted(f for f in os.listdir(files) if f.endswith('.aar'))
    stamp = os.path.join(BD, os.path.basename(dest) + '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return
    shutil.rmtree(dest, ignore_errors=True)
    for f in aars:
        out = os.path.join(dest, re.sub(r'-\d[^-]*(-[^-]*)?\.aar$', '', f))
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(out)
        for r, _, fs in os.walk(out):
            for j in fs:
                if j.endswith('.jar'):
                    with zipfile.ZipFile(os.path.join(r, j)) as z:
                        z.extractall(classes, [n for n in z.namelist() if n.endswith(('.class', '.kotlin_module'))])
    open(stamp, 'w').write('\n'.join(aars))


def patch_res(src, dest):
    for d in sorted(os.listdir(src)):
        if re.search(r'-v(3\d|[4-9]\d)\b', d):
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            if d.startswith('values'):
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
                x = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', x)
                x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', x)
            else:
                x = x.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(x)


def main():
    os.makedirs(BD, exist_ok=True)
    unpack_aars(os.path.join(BD, 'aar-files'), AAR, os.path.join(BD, 'classes'))
    if os.path.isdir(os.path.join(BD, 'test-aar-files')):
        unpack_aars(os.path.join(BD, 'test-aar-files'), os.path.join(BD, 'test-aar'), os.path.join(BD, 'test-aar-classes'))

    libs = sorted(d for d in os.listdir(AAR) if os.path.isdir(os.path.join(AAR, d, 'res')))
    libs.sort(key=lambda d: ORDER.index(d) if d in ORDER else len(ORDER))
    patched = os.path.join(BD, 'res-patched')
    shutil.rmtree(patched, ignore_errors=True)
    args = []
    for name, src in [('app', os.path.join(ROOT, 'src/main/res'))] + [(d, os.path.join(AAR, d, 'res')) for d in libs]:
        if os.path.isdir(src):
            patch_res(src, os.path.join(patched, name))
            args += ['-S', os.path.join(patched, name)]

    assets = os.path.join(BD, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for src in [os.path.join(ROOT, 'src/main/assets')] + [os.path.join(AAR, d, 'assets') for d in os.listdir(AAR)]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)

    gen, sym = os.path.join(BD, 'generated-sources/r'), os.path.join(BD, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(sym, exist_ok=True)
    apk = os.path.join(BD, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FW]
                   + args + ['-A', assets, '-J', gen, '--output-text-symbols', sym, '-F', apk], check=True)

    merged = {}
    for line in open(os.path.join(sym, 'R.txt')):
        typ, kind, name, value = line.rstrip('\n').split(' ', 3)
        merged[(kind, name)] = (typ, value)
    app_r = os.path.join(gen, 'com/zenvara/R.java')
    for d in os.listdir(AAR):
        rtxt, man = os.path.join(AAR, d, 'R.txt'), os.path.join(AAR, d, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        classes = {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in merged:
                typ, value = merged[(parts[1], parts[2])]
                classes.setdefault(parts[1], []).append(f'    public static {typ} {parts[2]} = {value.replace("{", "new int[]{")};')
        out = [f'package {pkg};', 'public final class R {']
        for kind, fields in sorted(classes.items()):
            out += [f'  public static final class {kind} {{'] + fields + ['  }']
        path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out + ['}', '']))
    # aapt 1 has no res/navigation: the graphs live in res/xml, R.navigation aliases them
    r = open(app_r).read()
    m = re.search(r'public static final class xml \{(.*?)\n    \}', r, re.S)
    if m:
        r = r.replace('public static final class xml {', 'public static final class navigation {' + m.group(1) + '\n    }\n    public static final class xml {', 1)
        open(app_r, 'w').write(r)

    cfg = os.path.join(BD, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package=com.zenvara\n')


main()
