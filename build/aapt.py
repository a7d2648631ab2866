#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes on the
class path (target/classes, or target/test-classes for test-scope AARs), rewrites their resources
into a form Debian's aapt v1 reads (same meaning), runs aapt to make R for the app and every library
package plus the resource apk, and writes the config Robolectric reads to find them.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'

if not shutil.which('aapt') or not os.path.exists(framework):
    subprocess.run(['apt-get', 'update', '-qq'], check=True)
    subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def unzip_into(data_zip, dest):
    with zipfile.ZipFile(data_zip) as z:
        for name in z.namelist():
            if not name.endswith('/') and not name.startswith('META-INF/'):
                z.extract(name, dest)


def rewrite_res(res):
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


res_dirs, packages = [], []
for scope in sorted(os.listdir(os.path.join(target, 'aars'))):
    classes = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(os.path.join(target, 'aars', scope))):
        out = os.path.join(target, 'aar', aar[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(target, 'aars', scope, aar)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(os.path.join(out, 'libs')):
            jars += [os.path.join(out, 'libs', j) for j in os.listdir(os.path.join(out, 'libs'))]
        for jar in jars:
            if os.path.exists(jar):
                unzip_into(jar, classes)
        if scope == 'test':
            continue
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            rewrite_res(res)
            res_dirs.append(res)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifest,
       '-S', os.path.join(root, 'src', 'main', 'res')]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-I', framework, '-J', gen, '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
if subprocess.run(cmd).returncode != 0:
    sys.exit('aapt failed')

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalriro.shuimianji\n'
            % (manifest, apk))
