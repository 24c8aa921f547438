// Runs at the parent's initialize (see pom.xml). Maven puts no AAR on a classpath and Google's POMs mix
// typed and untyped AAR references, so this step resolves the Android libraries itself:
//  1. collects the dependency graph of android.deps, pinning each artifact met at several versions to the highest;
//  2. installs each AAR's classes.jar (and libs/*.jar) as a jar in the local repository, and a POM,
//     com.mivotro:android-deps:1.0, that names every library of the graph (the app module depends on it);
//  3. extracts the AARs' res/ (filtered for Debian's aapt v1 and its API-29 framework) and runs aapt, which
//     writes R.java for the app and each library package, and target/resources.ap_ for Robolectric;
//  4. copies src/main/java, less the files named in build/excluded-sources.txt, to target/included-src.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.installation.InstallRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile

def root = project.basedir
def target = new File(root, 'target')
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def coords = project.properties['android.deps'].trim().split(/\s+/) as List
def work = new File(target, 'android')
work.mkdirs()

// ---- 1. the graph, pinned to the highest version of each artifact
def stamp = new File(work, 'deps.stamp')
def listFile = new File(work, 'deps.txt')
def key = coords.join('\n') + '\n' + new File(root, 'build/android.groovy').text.hashCode()
if (!stamp.exists() || stamp.text != key) {
    def pins = [:]
    def seen = null
    for (int pass = 0; pass < 6 && seen != pins.toString(); pass++) {
        seen = pins.toString()
        def s = new DefaultRepositorySystemSession(repoSession)
        s.setDependencyGraphTransformer(null)
        def req = new CollectRequest()
        req.setRepositories(repos)
        coords.each { req.addDependency(new Dependency(new DefaultArtifact(it), 'compile')) }
        pins.each { ga, v -> req.addManagedDependency(new Dependency(new DefaultArtifact("$ga:$v"), 'compile')) }
        def top
        try {
            top = system.collectDependencies(s, req).root
        } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
            // a version that Maven Central lacks: pin the artifact to the next version it has
            e.result.exceptions.each { x ->
                def a = x instanceof org.eclipse.aether.resolution.ArtifactDescriptorException ? x.result.artifact : null
                if (a == null) throw e
                def range = new org.eclipse.aether.resolution.VersionRangeRequest(new DefaultArtifact("${a.groupId}:${a.artifactId}:[${a.version},)"), repos, null)
                def next = system.resolveVersionRange(repoSession, range).versions.find { it.toString() != a.version }
                if (next == null) throw e
                pins["${a.groupId}:${a.artifactId}"] = next.toString()
            }
            seen = null
            continue
        }
        def visited = Collections.newSetFromMap(new IdentityHashMap())
        def walk
        walk = { node ->
            if (!visited.add(node)) return
            def a = node.artifact
            if (a != null) {
                def ga = "${a.groupId}:${a.artifactId}"
                def old = pins[ga]
                if (old == null || new ComparableVersion(a.version) > new ComparableVersion(old)) pins[ga] = a.version
            }
            node.children.each { walk(it) }
        }
        walk(top)
        pins = new TreeMap(pins)
    }
    def lines = []
    pins.each { ga, v ->
        if (ga.startsWith('org.jetbrains.kotlin:')) return  // the app module brings Kotlin's own
        def pom = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact("$ga:pom:$v"), repos, null)).artifact.file
        def packaging = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }
        if (packaging == 'pom') return
        def ext = packaging == 'aar' ? 'aar' : 'jar'
        try {
            def f = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact("$ga:$ext:$v"), repos, null)).artifact.file
            lines << "$ga:$v:$ext:${f.absolutePath}"
        } catch (Exception e) {
            log.warn("android: no $ext for $ga:$v")
        }
    }
    listFile.text = lines.join('\n') + '\n'

    // ---- 2. jars and the aggregating POM
    def aarDir = new File(work, 'aar')
    aarDir.deleteDir()
    def deps = new StringBuilder()
    def install = new InstallRequest()
    lines.each { line ->
        def (g, a, v, ext, path) = line.split(':', 5)
        def lib = new File(aarDir, "$g-$a")
        def jars = []
        if (ext == 'aar') {
            lib.mkdirs()
            new ZipFile(path).withCloseable { zip ->
                zip.entries().each { e ->
                    if (e.directory) return
                    def n = e.name
                    if (n == 'classes.jar' || n.startsWith('libs/') && n.endsWith('.jar') || n.startsWith('res/') || n == 'AndroidManifest.xml' || n == 'R.txt') {
                        def out = new File(lib, n)
                        out.parentFile.mkdirs()
                        zip.getInputStream(e).withCloseable { out.bytes = it.bytes }
                    }
                }
            }
            if (new File(lib, 'classes.jar').exists()) jars << [a, new File(lib, 'classes.jar')]
            new File(lib, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << ["$a-${it.name - '.jar'}", it] }
            jars.each { aid, file ->
                install.addArtifact(new DefaultArtifact(g, aid, 'jar', v).setFile(file))
            }
        } else {
            jars << [a, null]
        }
        jars.each { aid, file ->
            deps << "<dependency><groupId>$g</groupId><artifactId>$aid</artifactId><version>$v</version>" +
                    "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
        }
    }
    def pomFile = new File(work, 'android-deps.pom')
    pomFile.text = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>com.mivotro</groupId><artifactId>android-deps</artifactId><version>1.0</version><packaging>pom</packaging>
<dependencies>
$deps</dependencies></project>
"""
    install.addArtifact(new DefaultArtifact('com.mivotro', 'android-deps', 'pom', '1.0').setFile(pomFile))
    system.install(repoSession, install)
    stamp.text = key
}

// ---- 3. resources and aapt
def frameworkApk = project.properties['android.framework.res']
def frameworkAttrs = new File(work, 'framework-attrs.txt')
if (!frameworkAttrs.exists()) {
    def dump = ['aapt', 'dump', 'resources', frameworkApk].execute().text
    frameworkAttrs.text = (dump =~ /android:attr\/(\w+)/).collect { it[1] }.unique().join('\n')
}
def known = frameworkAttrs.readLines() as Set
def resOut = new File(work, 'res')
resOut.deleteDir()
def libs = new File(work, 'aar').listFiles()?.findAll { new File(it, 'res').exists() }?.sort() ?: []
def packages = []
def macros = [:]
def fractions = [] as Set
libs.each { lib ->
    new File(lib, 'res').eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
            (f.text =~ /<dimen name="([^"]+)">-?[\d.]+%<\/dimen>/).each { fractions << it[1] }
        }
    }
}
def unknownAndroid = { String name -> name.startsWith('android:') && !known.contains(name.substring(8)) }
libs.each { lib ->
    def manifest = new File(lib, 'AndroidManifest.xml')
    def pkg = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    def rtxt = new File(lib, 'R.txt')
    if (pkg && rtxt.exists() && rtxt.length() > 0) packages << pkg
    def out = new File(resOut, lib.name)
    new File(lib, 'res').eachDir { dir ->
        def v = (dir.name =~ /-v(\d+)/).with { it.find() ? it.group(1) as int : 0 }
        if (v >= 30) return
        def outDir = new File(out, dir.name)
        outDir.mkdirs()
        dir.eachFile { f ->
            def o = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
            def t = f.text
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, m -> macros[m] ?: all }
            t = t.replaceAll(/@dimen\/([\w.]+)/) { all, d -> d in fractions ? "@fraction/$d" : all }
            if (dir.name.startsWith('values')) {
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<dimen name="([^"]+)">(-?[\d.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
                // re-declared android attrs in a styleable: no format, once each
                t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
                    def names = [] as Set
                    block.replaceAll(/<attr\b[^>]*?name="(android:\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest ->
                        if (unknownAndroid(n) || !names.add(n)) return ''
                        "<attr name=\"$n\"/>"
                    }
                }
                t = t.replaceAll(/<item name="(android:\w+)"[^>]*>[^<]*<\/item>/) { all, n -> unknownAndroid(n) ? '' : all }
                t = t.replaceAll(/<item name="(android:\w+)"[^>]*\/>/) { all, n -> unknownAndroid(n) ? '' : all }
            } else {
                t = t.replaceAll(/"@id\//, '"@+id/')
                t = t.replaceAll(/\s(android:\w+)="[^"]*"/) { all, n -> unknownAndroid(n) ? '' : all }
            }
            o.text = t
        }
    }
}
def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def appRes = new File(root, 'src/main/res')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', new File(root, 'src/main/AndroidManifest.xml').path, '-I', frameworkApk,
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path]
if (packages) cmd += ['--extra-packages', packages.unique().join(':')]
if (appRes.exists()) cmd += ['-S', appRes.path]
libs.each { cmd += ['-S', new File(resOut, it.name).path] }
def assets = new File(root, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n$err")
}
// androidx.core reads ColorStateListItem_android_lStar; the API-29 framework has no android:lStar (dropped above): alias the app attr
gen.eachFileRecurse { f ->
    if (f.name == 'R.java' && f.text.contains('ColorStateListItem_lStar')) {
        f.text = f.text.replaceAll(/(public static (?:final )?int )ColorStateListItem_lStar(\s*=\s*\d+;)/, '$1ColorStateListItem_lStar$2 $1ColorStateListItem_android_lStar$2')
    }
}
def testConfig = new File(target, 'test-config/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_resource_apk=${new File(target, 'resources.ap_').absolutePath}
android_merged_manifest=${new File(root, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=com.mivotro.packet
"""

// ---- 4. the sources in the build
def excluded = new File(root, 'build/excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] } as Set
def src = new File(root, 'src/main/java')
def included = new File(target, 'included-src')
included.deleteDir()
src.eachFileRecurse { f ->
    if (f.isDirectory()) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    def o = new File(included, rel)
    o.parentFile.mkdirs()
    o.bytes = f.bytes
}
