// Android build step for Maven, run by gmavenplus in phase 'initialize'. It
//  1. resolves the pom's dependencies plus ${android.dependencies} the way Gradle does: the highest version wins,
//     a dependency is an AAR when its POM's packaging says so (whatever type the referring POM gave), and a
//     Kotlin-multiplatform root is replaced by its Android/JVM artifact (read from its Gradle .module file);
//  2. unpacks each AAR under target/android/aar/ and puts its classes.jar (+ libs/*.jar) on the class path as a
//     system-scope dependency; the pom's dependency list is replaced by the flattened result (exclusions *:*);
//  3. runs aapt (v1) on src/main/res + the AARs' res/ -> target/android/resources.ap_, R.java for the app
//     package (aapt) and for each library package (from the AAR's R.txt, values from the app's R.txt);
//  4. writes com/android/tools/test_config.properties (a test resource) for Robolectric.
import groovy.json.JsonSlurper
import org.apache.maven.RepositoryUtils
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import org.apache.maven.model.Resource
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionContext
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.collection.DependencySelector
import org.eclipse.aether.util.graph.selector.AndDependencySelector
import org.eclipse.aether.util.version.GenericVersionScheme
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.graph.transformer.*
import java.util.zip.ZipFile

class HighestWins extends ConflictResolver.VersionSelector {
    void selectVersion(ConflictResolver.ConflictContext c) { c.winner = c.items.max { it.node.version } }
}
class Banned implements DependencySelector {
    Set banned
    boolean selectDependency(org.eclipse.aether.graph.Dependency d) { !banned.contains(d.artifact.groupId + ':' + d.artifact.artifactId) }
    DependencySelector deriveChildSelector(DependencyCollectionContext c) { this }
}

def props = project.properties
def target = new File(project.build.directory, 'android')
def system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
def repos = project.remoteProjectRepositories
def types = rs.artifactTypeRegistry
def withExt = { a, x -> new DefaultArtifact(a.groupId, a.artifactId, a.classifier, x, a.version) }
def resolve = { a -> try { system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).artifact.file } catch (e) { null } }

// ---- 1. resolve --------------------------------------------------------------------------------
def managedVersion = { g, a -> project.dependencyManagement?.dependencies?.find { it.groupId == g && it.artifactId == a }?.version }
def managed = []
project.dependencyManagement?.dependencies?.each { d ->   // manage both the .jar and the .aar form of each entry
    def ad = RepositoryUtils.toDependency(d, types)
    managed << ad << ad.setArtifact(withExt(ad.artifact, ad.artifact.extension == 'aar' ? 'jar' : 'aar'))
}
def roots = project.dependencies.findAll { it.scope != 'system' }.collect { RepositoryUtils.toDependency(it, types) }
def direct = []   // 'nodeps': an AAR whose POM cannot be read (it imports a BOM that is not served); its needs are listed beside it
props['android.dependencies']?.trim()?.split(/\s*\n\s*/)?.each { line ->
    def (coord, scope) = (line.split(/\s+/) as List) + ['compile']
    def (g, a, v) = (coord.split(':') as List) + [null]
    v = v ?: managedVersion(g, a)
    if (!v) throw new IllegalStateException("android.dependencies: no version for $coord")
    if (scope == 'nodeps') { direct << new DefaultArtifact(g, a, 'aar', v); return }
    roots << new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g, a, 'aar', v), scope)
}
// .aar and .jar of one artifact must be one conflict key
def oneKeyForAarAndJar = { node, ctx ->
    def seen = Collections.newSetFromMap(new IdentityHashMap()), walk
    walk = { n -> if (seen.add(n)) { if (n.artifact?.extension == 'aar') n.artifact = withExt(n.artifact, 'jar'); n.children.each(walk) } }
    walk(node); node
} as DependencyGraphTransformer
rs.dependencyGraphTransformer = new ChainedDependencyGraphTransformer(oneKeyForAarAndJar,
        new ConflictResolver(new HighestWins(), new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
        new JavaDependencyContextRefiner())
// Kotlin-multiplatform modules: a root's jar holds only metadata, and a -jvm/-desktop piece may stand where Gradle
// would take the root's Android variant: both are replaced by what the root's .module names for androidJvm
def isMetadataOnly = { File jar -> new ZipFile(jar).withCloseable { z ->
    z.getEntry('META-INF/kotlin-project-structure-metadata.json') && !z.entries().any { it.name.endsWith('.class') } } }
def gradleModule = { g, a, v -> def f = resolve(new DefaultArtifact(g, a, '', 'module', v)); f ? new JsonSlurper().parse(f) : null }
def variantDeps = { json, List platforms, scope ->
    def vs = json?.variants?.findAll { it.attributes?.'org.gradle.usage' == 'java-runtime' && it.attributes?.'org.gradle.category' != 'documentation' } ?: []
    def v = platforms.findResult { p -> vs.findAll { it.attributes.'org.jetbrains.kotlin.platform.type' == p }.sort { it.name.contains('release') ? 0 : 1 }[0] }
    def at = v?.'available-at'
    def coords = at ? [[at.group, at.module, at.version]] : (v?.dependencies ?: []).collect { [it.group, it.module, it.version?.requires ?: it.version?.strictly] }
    coords.findAll { it[2] }.collect { new org.eclipse.aether.graph.Dependency(new DefaultArtifact(it[0], it[1], 'jar', it[2]), scope) }
}
// Gradle dependency constraints (androidx keeps e.g. all lifecycle-* on one version): the highest wins too,
// except for what the pom's dependencyManagement fixes
def scheme = new GenericVersionScheme(), newer = { String x, String y -> scheme.parseVersion(x) > scheme.parseVersion(y) }
def userManaged = project.dependencyManagement?.dependencies?.collect { "$it.groupId:$it.artifactId".toString() } as Set ?: [] as Set
def pins = [:]
def banned = new HashSet()
rs.dependencySelector = new AndDependencySelector(rs.dependencySelector, new Banned(banned: banned))
def resolved, warnings   // resolved: [node, file, ext]; warnings of the last round only
for (round in 1..6) {
    def graph = system.collectDependencies(rs, new CollectRequest(roots, managed, repos)).root
    def nodes = new LinkedHashMap(), queue = new ArrayDeque(graph.children)   // breadth-first: dependents before dependencies
    while (queue) {
        def n = queue.poll(), a = n.artifact, key = "$a.groupId:$a.artifactId:$a.classifier"
        if (!nodes.containsKey(key)) { nodes[key] = n; queue.addAll(n.children) }
    }
    resolved = []; warnings = []; def more = []
    nodes.values().each { n ->
        def a = n.artifact, scope = n.dependency.scope
        def pom = resolve(new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version))
        def packaging = pom ? (pom.text =~ /<packaging>\s*(\S+?)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' } : 'jar'
        def exts = packaging == 'aar' && !a.classifier ? ['aar', 'jar'] : [a.extension == 'pom' ? 'jar' : a.extension, 'aar']
        def file = null, ext = exts.find { file = resolve(withExt(a, it)) }
        if (!file) { if (packaging != 'pom') warnings << "nothing to resolve for $a"; return }
        def subst = null
        if (ext == 'jar' && isMetadataOnly(file)) {
            subst = variantDeps(gradleModule(a.groupId, a.artifactId, a.version), ['androidJvm', 'jvm'], scope)
            if (!subst) { warnings << "$a is a Kotlin multiplatform root without a JVM/Android variant"; return }
        } else if (ext == 'jar' && a.artifactId =~ /-(jvm|desktop)$/) {
            def c = gradleModule(a.groupId, a.artifactId, a.version)?.component
            subst = c ? variantDeps(gradleModule(c.group, c.module, c.version), ['androidJvm'], scope) : null
            if (subst?.any { it.artifact.groupId == a.groupId && it.artifact.artifactId == a.artifactId }) subst = null
        }
        if (subst) { banned << "$a.groupId:$a.artifactId".toString(); more += subst; return }
        resolved << [n, file, ext]
        gradleModule(a.groupId, a.artifactId, a.version)?.variants?.findAll { it.attributes?.'org.gradle.usage' == 'java-runtime' }?.each { v ->
            v.dependencyConstraints?.each { c ->
                def cv = c.version?.requires ?: c.version?.strictly, k = "$c.group:$c.module".toString()
                if (cv && !(k in userManaged) && (!pins[k] || newer(cv, pins[k]))) pins[k] = cv
            }
        }
    }
    more = more.findAll { s -> !roots.any { it.artifact.groupId == s.artifact.groupId && it.artifact.artifactId == s.artifact.artifactId } }
    def pinOf = { a -> pins["$a.groupId:$a.artifactId".toString()] ?: pins["$a.groupId:${a.artifactId - ~/-(android|jvm)$/}".toString()] }
    def bumps = nodes.values().collect { it.artifact }.findAll { a -> def p = pinOf(a); p && newer(p, a.version) }
    if (!more && !bumps) break
    roots += more.unique { "$it.artifact.groupId:$it.artifact.artifactId" }
    bumps.each { a ->
        def v = pinOf(a)
        managed.add(0, new org.eclipse.aether.graph.Dependency(new DefaultArtifact(a.groupId, a.artifactId, 'jar', v), null))
        managed.add(0, new org.eclipse.aether.graph.Dependency(new DefaultArtifact(a.groupId, a.artifactId, 'aar', v), null))
        roots = roots.collect { r -> r.artifact.groupId == a.groupId && r.artifact.artifactId == a.artifactId ? r.setArtifact(r.artifact.setVersion(v)) : r }
    }
}
warnings.each { log.warn("android: $it") }
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z -> z.entries().each { e ->
        def f = new File(dir, e.name)
        if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
    } }
}
def deps = [], aars = []
direct.each { a -> resolved << [[artifact: a, dependency: [scope: 'compile']], resolve(a), 'aar'] }
resolved.each { n, File file, String ext ->
    def a = n.artifact
    if (ext == 'aar') {
        def dir = new File(target, "aar/${a.groupId}-${a.artifactId}"), stamp = new File(dir, '.version')
        if (!stamp.exists() || stamp.text != a.version) { dir.deleteDir(); unzip(file, dir); stamp.text = a.version }
        aars << [art: a, dir: dir]
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.eachWithIndex { j, i ->
            deps << new Dependency(groupId: a.groupId, artifactId: a.artifactId, version: a.version,
                    classifier: i == 0 ? null : "lib$i", scope: 'system', systemPath: j.path)
        }
    } else {
        def d = new Dependency(groupId: a.groupId, artifactId: a.artifactId, version: a.version, scope: n.dependency.scope,
                type: a.classifier == 'tests' ? 'test-jar' : ext, classifier: a.classifier == 'tests' ? null : (a.classifier ?: null))
        d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
        deps << d
    }
}
deps += project.dependencies.findAll { it.scope == 'system' }
project.model.dependencies = deps
project.dependencyArtifacts = null   // later mojos resolve the new list
log.info("android: ${deps.size()} dependencies, ${aars.size()} AARs (list: target/android/dependencies.txt)")
target.mkdirs()
new File(target, 'dependencies.txt').text = deps.collect { "$it.groupId:$it.artifactId:$it.version${it.classifier ? ':' + it.classifier : ''} $it.scope${it.systemPath ? ' ' + it.systemPath : ''}" }.join('\n') + '\n'


// ---- 2. aapt -----------------------------------------------------------------------------------
def ns = props['android.namespace'], framework = '/usr/share/android-framework-res/framework-res.apk'
def srcMain = new File(project.basedir, 'src/main')
def manifest = new File(target, 'AndroidManifest.xml')
def mtext = new File(srcMain, 'AndroidManifest.xml').text
if (!(mtext =~ /<manifest[^>]*\spackage=/)) mtext = mtext.replaceFirst(/<manifest\b/, "<manifest package=\"$ns\"")
// the app's own components whose source is not compiled yet (build/excluded.txt) are left out of the merged manifest
def exclMatchers = new File(project.basedir, 'build/excluded.txt').readLines().collect { it.replaceFirst(/#.*/, '').trim() }.findAll()
        .collect { java.nio.file.FileSystems.default.getPathMatcher('glob:' + it) }
def compiled = { String cls ->
    def base = 'src/main/java/' + cls.replace('.', '/')
    def f = ['.kt', '.java'].collect { new File(project.basedir, base + it) }.find { it.exists() }
    !f || !exclMatchers.any { it.matches(java.nio.file.Paths.get(base + f.name.substring(f.name.lastIndexOf('.')))) }
}
mtext = mtext.replaceAll(/(?s)<(activity|service|receiver|provider)\b[^>]*?android:name="([\w.]+)"(?:[^>]*?\/>|.*?<\/\1>)/) { all, tag, cls -> compiled(cls) ? all : '' }
mtext = mtext.replaceAll(/<meta-data android:name="([\w.]+)" android:value="androidx.startup" \/>/) { all, cls -> compiled(cls) ? all : '' }
mtext = mtext.replaceAll(/(<application\b[^>]*?)\s+android:name="([\w.]+)"/) { all, pre, cls -> compiled(cls) ? all : pre }
manifest.parentFile.mkdirs(); manifest.text = mtext

// aapt v1 knows the framework of API 29 only: in the unpacked AAR copies drop what it cannot compile
def known = (['aapt', 'dump', 'resources', framework].execute().text =~ /spec resource 0x0101\w{4} android:attr\/(\w+)/).collect { it[1] } as Set
def dropped = new TreeSet()
def keep = { name -> if (name in known) return true; dropped << name; false }
def anyFormat = 'reference|string|integer|boolean|color|float|dimension|fraction'

aars.each { aar ->
    def res = new File(aar.dir, 'res'), stamp = new File(aar.dir, '.sanitized')
    if (!res.isDirectory() || stamp.exists()) return
    res.eachDir { d -> def m = d.name =~ /-v(\d+)\b/; if (m && (m[0][1] as int) > 29) d.deleteDir() }             // API 30+ variants
    def xmls = []; res.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]                                                                                                // aapt2 <macro>: inline
    xmls.each { f -> (f.text =~ /(?s)<macro name="(\w+)">(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() } }
    def inline; inline = { String v -> v.replaceAll(/@macro\/(\w+)/) { all, name -> inline(macros[name]) } }
    xmls.each { f ->
        def t = f.text, t0 = t
        t = t.replaceAll(/(?s)<macro\b.*?<\/macro>/, '')
        if (macros) t = inline(t)
        t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> keep(name) ? all : '' }                           // attributes
        t = t.replaceAll(/(?s)<item name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, name, rest -> keep(name) ? all : '' } // style items
        t = t.replaceAll(/(?s)<item name="[^"]+"[^>]*>\s*\?android:attr\/(\w+)\s*<\/item>/) { all, name -> keep(name) ? all : '' }
        t = t.replaceAll(/<attr ([^>]*?)name="android:(\w+)"([^>]*?)\/>/) { all, pre, name, post ->  // in a styleable: no format=, and an
            keep(name) ? "<attr name=\"android:$name\"/>" : "<attr name=\"android_$name\" format=\"$anyFormat\"/>" } // unknown one becomes
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')                                      // <id> tag
        t = t.replaceAll(/="@id\//, '="@+id/')                                                                          // forward id refs
        t = t.replaceAll(/<dimen name="(\w+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        if (t != t0) f.text = t
    }
    stamp.text = ''
}
if (dropped) log.info("android: left out API>29 framework attributes aapt v1 cannot compile: $dropped")

def genR = new File(project.build.directory, 'generated-sources/r')
genR.deleteDir(); genR.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m', '-M', manifest.path, '-I', framework,
           '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk'],
           '-J', genR.path, '--output-text-symbols', target.path, '-F', apk.path]
// aapt v1 knows no 'navigation' resource type: the app's graphs go in as xml resources (a copy of res/ in target/),
// and R gets a 'navigation' class naming them
def resApp = new File(target, 'res'), navNames = []
resApp.deleteDir()
new File(srcMain, 'res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = new File(srcMain, 'res').toPath().relativize(f.toPath()).toString()
    if (rel.startsWith('navigation/')) { navNames << f.name - ~/\.xml$/; rel = 'xml/' + f.name }
    def out = new File(resApp, rel); out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) out.text = f.text.replace('@navigation/', '@xml/').replace('type="navigation"', 'type="xml"')
    else out.bytes = f.bytes
}
([resApp] + aars.collect { new File(it.dir, 'res') }).findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
def assets = new File(srcMain, 'assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
def proc = cmd.execute(), err = new StringBuffer()
proc.consumeProcessErrorStream(err); proc.in.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err\n${cmd.join(' ')}")

if (navNames) {
    def rj = new File(genR, ns.replace('.', '/') + '/R.java'), rt = rj.text
    def navClass = '    public static final class navigation {\n' + navNames.collect { n ->
        def m = rt =~ /(?s)public static final class xml \{.*?public static final int ${n}=(0x[0-9a-f]+);/
        "        public static final int ${n}=${m[0][1]};" }.join('\n') + '\n    }\n'
    rj.text = rt.substring(0, rt.lastIndexOf('}')) + navClass + '}\n'
}
// R of each library package: the AAR's own symbols (R.txt) with the app's values
def appR = [:]
new File(target, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) appR["${m[0][2]}/${m[0][3]}"] = m[0] }
def missing = 0
aars.each { aar ->
    def rtxt = new File(aar.dir, 'R.txt'), am = new File(aar.dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !am.exists()) return
    def pkg = (am.text =~ /package="([^"]+)"/)[0][1]
    def f = new File(genR, pkg.replace('.', '/') + '/R.java')
    if (pkg == ns || f.exists()) return
    def byType = new TreeMap()
    rtxt.eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        def v = appR["${m[0][2]}/${m[0][3]}"]
        if (v) byType.computeIfAbsent(m[0][2]) { new LinkedHashSet() } << "    public static ${v[1]} ${v[3]} = ${v[4]};" else missing++
    }
    f.parentFile.mkdirs()
    f.text = "package $pkg;\n\npublic final class R {\n" +
            byType.collect { t, lines -> "  public static final class $t {\n${lines.join('\n')}\n  }\n" }.join() + "}\n"
}
if (missing) log.info("android: $missing library R.txt symbols have no resource in the app's table (left out)")
// the app's own other R packages: the whole app table under each name
def appRJava = new File(genR, ns.replace('.', '/') + '/R.java').text
props['android.rPackages']?.trim()?.split(/\s+/)?.each { pkg ->
    def f = new File(genR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs(); f.text = appRJava.replaceFirst(/package [\w.]+;/, "package $pkg;")
}
project.addCompileSourceRoot(genR.path)

// ---- 2b. sources: src/main/java less build/excluded.txt (a glob a line, '#' starts the reason), and stubs/*/java
def srcJava = new File(project.basedir, 'src/main/java'), farm = new File(project.build.directory, 'sources/main')
def fs = java.nio.file.FileSystems.default
def patterns = new File(project.basedir, 'build/excluded.txt').readLines().collect { it.replaceFirst(/#.*/, '').trim() }.findAll()
def matchers = patterns.collect { fs.getPathMatcher('glob:' + it) }
farm.deleteDir(); farm.mkdirs()
def included = 0, excluded = 0, includedList = []
srcJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    def rel = srcJava.toPath().relativize(f.toPath()), full = java.nio.file.Paths.get('src/main/java').resolve(rel)
    if (matchers.any { it.matches(full) }) { excluded++; return }
    def link = farm.toPath().resolve(rel)
    java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
    included++; includedList << full.toString()
}
new File(project.build.directory, 'sources/included.txt').text = includedList.sort().join('\n') + '\n'
new File(project.build.directory, 'sources/count.txt').text = "$included $excluded\n"
log.info("android: compiling $included source files of src/main/java, $excluded excluded (build/excluded.txt)")
project.compileSourceRoots.clear()
project.addCompileSourceRoot(farm.path)
project.addCompileSourceRoot(genR.path)
new File(project.basedir, 'stubs').with { it.isDirectory() ? it : null }?.eachDir { d -> def j = new File(d, 'java'); if (j.isDirectory()) project.addCompileSourceRoot(j.path) }

// tests: src/test/java less build/excluded.txt (a test of code that does not compile yet stays out with it)
def srcTest = new File(project.basedir, 'src/test/java'), testFarm = new File(project.build.directory, 'sources/test')
testFarm.deleteDir(); testFarm.mkdirs()
if (srcTest.isDirectory()) srcTest.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcTest.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(java.nio.file.Paths.get('src/test/java').resolve(rel)) }) return
    def link = testFarm.toPath().resolve(rel)
    java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
}
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(testFarm.path)
// the backend stand-in and the start runner build with the tests
['stubs/backend/src', 'stubs/host/src', 'start/java'].each { def d = new File(project.basedir, it); if (d.isDirectory()) project.addTestCompileSourceRoot(d.path) }

// ---- 3. Robolectric ----------------------------------------------------------------------------
def cfg = new File(project.build.directory, 'generated-test-resources/android')
new File(cfg, 'com/android/tools').mkdirs()
new File(cfg, 'com/android/tools/test_config.properties').text = """\
android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${ns}
"""
project.addTestResource(new Resource(directory: cfg.path))
