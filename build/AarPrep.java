import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by exec-maven-plugin (JEP 330 single-file source launch, JDK only).
 *
 * <p>Maven resolves AARs but cannot put them on a class path nor unpack them ("No such archiver:
 * 'aar'"). This program takes the AAR lists written by dependency:build-classpath (in Maven's
 * resolution order) and:
 *
 * <ol>
 *   <li>unzips each AAR under work/NAME;
 *   <li>extracts classes.jar (and libs/*.jar) of compile/runtime-scope AARs into target/classes and of
 *       test-only AARs (androidx.test:monitor, ...) into target/test-classes;
 *   <li>rewrites library res/ dirs in place into what Debian's aapt (v1) reads (normalizeForAapt1);
 *       their references to framework resources that its framework-res.apk (API 29) lacks
 *       (android:lStar etc.) stay, as core needs them at run time: the framework supplement
 *       resolves them;
 *   <li>runs Debian's aapt once on app res + all library res (app first = highest priority),
 *       producing the resource APK for Robolectric and R.java for the app and every library package.
 * </ol>
 *
 * Arguments are key=value pairs, see the pom.
 */
public class AarPrep {

  public static void main(String[] args) throws Exception {
    // Each argument splits at its first '=', so a value may itself contain '='. An argument with
    // no '=' makes substring throw. A repeated key keeps its last value.
    Map<String, String> o = new LinkedHashMap<>();
    for (String a : args) {
      int i = a.indexOf('=');
      o.put(a.substring(0, i), a.substring(i + 1));
    }
    // A list file that does not exist reads as an empty list. A missing mainList therefore makes
    // every AAR test-only.
    List<Path> mainAars = readList(Paths.get(o.get("mainList")));
    List<Path> allAars = readList(Paths.get(o.get("allList")));
    Path work = Paths.get(o.get("work"));
    Path classes = Paths.get(o.get("classes"));
    Path testClasses = Paths.get(o.get("testClasses"));

    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Files.createDirectories(work);
    for (Path aar : allAars) {
      // Path equality is textual, so both list files must spell the same AAR the same way for it
      // to count as main.
      boolean main = mainAars.contains(aar);
      // The work dir name is the file name without ".aar", e.g. "foo.aar" unpacks into work/foo.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // The stamp holds the AAR path and NORMALIZE_VERSION, so a different AAR or a bumped version
      // unpacks again.
      String stampText = aar + " normalize-v" + NORMALIZE_VERSION;
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(stampText)) {
        // normalizeForAapt1 rewrites files in place, so the dir is rebuilt from a fresh unzip
        // rather than normalized a second time.
        deleteTree(dir);
        unzip(aar, dir, null);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
          normalizeForAapt1(res);
        }
        // The stamp is written last, so an unpack that stops partway is redone on the next run.
        Files.writeString(stamp, stampText);
      }
      // classes: extract every time the output dir lacks them (mvn clean removes target/classes)
      Path dest = main ? classes : testClasses;
      // There is one marker per AAR name inside the output dir, so deleting the output dir brings
      // the classes back.
      Path classStamp = dest.resolve("META-INF/aars/" + name);
      if (!Files.exists(classStamp)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            // Files.list has no order, so the jars are sorted. classes.jar comes first, and later
            // jars overwrite its entries that share a name.
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        }
        for (Path jar : jars) {
          // Every jar has its own manifest and may have a module descriptor. Those would overwrite
          // one another in the merged dir, so they are left out.
          unzip(jar, dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class"));
        }
        Files.createDirectories(classStamp.getParent());
        Files.writeString(classStamp, aar.toString());
      }
      // Test-only AARs give no res dirs and no R packages to aapt.
      if (!main) continue; // test-only AARs: classes only
      Path res = dir.resolve("res");
      // A res dir holding only empty subdirectories is not passed to aapt.
      boolean hasRes = Files.isDirectory(res) && hasFiles(res);
      Path rtxt = dir.resolve("R.txt");
      // A non-empty R.txt still needs an R class even when there is no res dir of its own.
      boolean hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      if (hasRes) resDirs.add(res);
      if (hasRes || hasR) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
    }
    System.out.println("[aar-prep] " + allAars.size() + " AARs, " + resDirs.size()
        + " with res, R classes for " + packages.size() + " library packages");

    // ---- aapt ----
    Path apk = Paths.get(o.get("apk"));
    Path gen = Paths.get(o.get("gen"));
    Path manifest = Paths.get(o.get("manifest"));
    Path appRes = Paths.get(o.get("res"));
    String aapt = o.getOrDefault("aapt", "aapt");
    // The build stops with exit code 2 when the tool or framework-res.apk is missing.
    if (!isExecutableTool(aapt) || !Files.exists(Paths.get(o.get("framework")))) {
      System.err.println("[aar-prep] " + aapt + " or " + o.get("framework")
          + " missing: run .ci/setup-android-tools.sh (apt-get install aapt android-framework-res)");
      System.exit(2);
    }
    // -m writes R.java into package dirs under -J. --auto-add-overlay lets a later -S dir add
    // resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", o.get("framework"),
        "-J", gen.toString(),
        "-F", apk.toString()));
    String appPkg = manifestPackage(manifest);
    // App res goes first, so it takes priority over every library dir that follows.
    if (Files.isDirectory(appRes)) {
      cmd.add("-S");
      cmd.add(appRes.toString());
    }
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    // The app package already gets its R from -M, so it is taken out of --extra-packages.
    packages.remove(appPkg);
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", packages));
    }
    String androidJar = o.get("androidJar");
    if (androidJar != null && !androidJar.isEmpty()) {
      // The supplement is built only when androidJar is given and non-empty.
      Path sup = buildFrameworkSupplement(aapt, Paths.get(o.get("framework")), Paths.get(androidJar),
          apk.resolveSibling("framework-supplement"));
      cmd.add("-I");
      cmd.add(sup.toString());
    }
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    // The command is written before the run, with one option per line, so it can be rerun by hand
    // after a failure.
    Files.writeString(apk.resolveSibling("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    int rc = run(cmd);
    if (rc != 0) {
      System.err.println("[aar-prep] aapt failed (" + rc + "); command in " + apk.resolveSibling("aapt-command.txt"));
      // The build exits with aapt's own code.
      System.exit(rc);
    }
  }


  /** True if the tool is an executable path, or a bare name found executable on the PATH. */
  private static boolean isExecutableTool(String tool) {
    // A name containing a separator is checked as a path. A bare name is searched for in the PATH
    // entries.
    if (tool.contains("/") || tool.contains(java.io.File.separator)) return Files.isExecutable(Paths.get(tool));
    String path = System.getenv("PATH");
    if (path == null) return false;
    for (String d : path.split(java.io.File.pathSeparator)) {
      // Empty PATH entries are skipped rather than taken as the current directory.
      if (!d.isEmpty() && Files.isExecutable(Paths.get(d, tool))) return true;
    }
    return false;
  }

  /** Runs a command, echoing its output minus the noise of the merged framework packages. */
  static int run(List<String> cmd) throws IOException, InterruptedException {
    // stderr is merged into stdout, so one reader drains both. The output is read to its end
    // before waitFor, so a full pipe cannot stall the child.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (java.io.BufferedReader r = new java.io.BufferedReader(
        new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        // noise from the framework supplement sharing package id 0x01 with framework-res.apk
        if (line.contains("is beyond type entryCount") || line.contains("entry count inconsistent")
            || line.contains("is larger than entry count") || line.contains("Package not found for resource #0101")) {
          continue;
        }
        System.out.println(line);
      }
    }
    return p.waitFor();
  }

  static final String[] SUPPLEMENT_TYPES = {"attr", "color", "dimen", "style", "string", "integer", "bool", "id", "drawable"};

  /**
   * Debian's framework-res.apk is API 29. Library (and app) resources may reference newer public
   * framework resources (android:lStar, @android:color/system_accent1_100, ...). This builds a small
   * extra "android" package (id 0x01, aapt -x) that declares every public framework resource present
   * in android-all's android.R (the SDK Robolectric runs) but absent from framework-res.apk, with its
   * real public id, so aapt resolves them to the ids that the runtime framework uses. Values are
   * placeholders: at run time Robolectric uses the real SDK's framework resources.
   */
  static Path buildFrameworkSupplement(String aapt, Path framework, Path androidJar, Path dir) throws Exception {
    Set<String> known = new java.util.HashSet<>();
    Process d = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    // Takes type and name from each "spec resource" line, e.g. "android:attr/foo:" gives
    // "attr/foo".
    Pattern spec = Pattern.compile("^\\s+spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\\S+):");
    try (java.io.BufferedReader r = new java.io.BufferedReader(
        new java.io.InputStreamReader(d.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = spec.matcher(line);
        if (m.find()) known.add(m.group(1) + "/" + m.group(2));
      }
    }
    // All output is read before waitFor, and the dump's exit code is not checked.
    d.waitFor();
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder pub = new StringBuilder();
    int count = 0;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
        new java.net.URL[] {androidJar.toUri().toURL()}, null)) {
      for (String type : SUPPLEMENT_TYPES) {
        Class<?> c;
        try {
          c = Class.forName("android.R$" + type, false, cl);
        } catch (ClassNotFoundException e) {
          continue;
        }
        // staged (not yet finalized) ids live in other type ranges (e.g. 0x01b7....): keep the main one
        Map<Integer, Integer> typeByteCount = new java.util.HashMap<>();
        List<java.lang.reflect.Field> fields = new ArrayList<>();
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
          fields.add(f);
          typeByteCount.merge((f.getInt(null) >>> 16) & 0xff, 1, Integer::sum);
        }
        int mainType = typeByteCount.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        for (java.lang.reflect.Field f : fields) {
          // Only ids in package 0x01 and in the main type range are declared.
          if ((f.getInt(null) >>> 24) != 0x01 || ((f.getInt(null) >>> 16) & 0xff) != mainType) continue;
          String name = f.getName();
          // R fields spell style dots as '_', e.g. Theme_Foo is declared as Theme.Foo.
          if (type.equals("style")) name = name.replace('_', '.');
          // Names that framework-res.apk already has are skipped, so only the missing ones are
          // declared.
          if (known.contains(type + "/" + name)) continue;
          int id = f.getInt(null);
          switch (type) {
            case "attr":
              values.append("  <attr name=\"").append(name)
                  .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
              break;
            case "color":
            case "drawable":
              values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#00000000</item>\n");
              break;
            case "dimen":
              values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
              break;
            case "style":
              values.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n");
              break;
            case "string":
              values.append("  <string name=\"").append(name).append("\"></string>\n");
              break;
            case "integer":
              values.append("  <integer name=\"").append(name).append("\">0</integer>\n");
              break;
            case "bool":
              values.append("  <bool name=\"").append(name).append("\">false</bool>\n");
              break;
            case "id":
              values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
              break;
            default:
              // A type added to SUPPLEMENT_TYPES without a case here gets neither a declaration
              // nor a public entry.
              continue;
          }
          pub.append("  <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"0x").append(String.format("%08x", id)).append("\"/>\n");
          count++;
        }
      }
    }
    values.append(pub).append("</resources>\n");
    // The dir is rebuilt from scratch on every run.
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/supplement.xml"), values.toString());
    Path apk = dir.resolve("framework-supplement.apk");
    // -x keeps the package id at 0x01, so the declared public ids match the framework's.
    int rc = run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    if (rc != 0) throw new IllegalStateException("aapt failed on the framework supplement in " + dir);
    System.out.println("[aar-prep] framework supplement: " + count + " public resources newer than " + framework.getFileName());
    return apk;
  }

  /**
   * Takes the first package="..." in the file. A manifest without one throws in manifestPackage.
   */
  static final Pattern PKG = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = PKG.matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  /**
   * Bump this whenever normalizeForAapt1 changes; the stamps then no longer match, and every AAR
   * is unpacked again.
   */
  static final int NORMALIZE_VERSION = 4;
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
  /**
   * Also swallows the spaces and one line end around a macro, so removing it leaves no blank line.
   */
  static final Pattern MACRO = Pattern.compile("[ \\t]*<macro name=\"([^\"]+)\">([^<]*)</macro>[ \\t]*\\r?\\n?");
  /**
   * Matches plain percentages such as "-12.5%" or "50%p". Any other dimen is left as it is.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /** {@code <attr format="dimension" name="android:translationX"/>}: aapt1 rejects re-declaring a framework attr's format. */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");

  /**
   * Makes aapt2-era library res readable by aapt (v1):
   * <ul>
   *   <li>{@code <id name="x"/>} shorthand becomes {@code <item type="id" name="x"/>};
   *   <li>{@code <macro>} definitions are removed and every {@code @macro/x} reference is replaced
   *       by the macro's text (what aapt2 does at link time);
   *   <li>format="..." is dropped from framework attrs re-declared in a styleable;
   *   <li>{@code <dimen name="x">30%</dimen>} becomes an item of format fraction;
   *   <li>{@code ="@id/x"} in layouts/menus/xml becomes {@code ="@+id/x"}.
   * </ul>
   */
  static void normalizeForAapt1(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new LinkedHashMap<>();
    for (Path f : files) {
      // Macros are collected only from values* dirs, across the whole res dir. A later definition
      // of the same name wins.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      String u = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      u = ANDROID_ATTR_FORMAT.matcher(u).replaceAll("<attr name=\"$1\"");
      u = FRACTION_DIMEN.matcher(u).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
      // values files declare ids, so only layouts, menus and xml files get @+id.
      if (!f.getParent().getFileName().toString().startsWith("values")) {
        // aapt2 accepts @id/x declared only in another file; aapt1 needs @+id/x
        u = u.replace("=\"@id/", "=\"@+id/");
      }
      if (!macros.isEmpty()) {
        u = MACRO.matcher(u).replaceAll("");
        // Up to five passes let macro text that refers to other macros expand. A reference still
        // left after five passes stays as it is.
        for (int i = 0; i < 5 && MACRO_REF.matcher(u).find(); i++) {
          u = MACRO_REF.matcher(u).replaceAll(mr -> {
            String v = macros.get(mr.group(1));
            // A reference to a macro not defined in this res dir stops the build.
            if (v == null) throw new IllegalStateException("unknown macro " + mr.group() + " in " + f);
            // quoteReplacement keeps '$' and '\' in macro text literal.
            return Matcher.quoteReplacement(v);
          });
        }
      }
      // Only changed files are rewritten.
      if (!u.equals(t)) Files.writeString(f, u, StandardCharsets.UTF_8);
    }
  }

  interface NameFilter {
    boolean accept(String name);
  }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    Files.createDirectories(dest);
    Path root = dest.toAbsolutePath().normalize();
    try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        // A null filter keeps every entry.
        if (filter != null && !filter.accept(e.getName())) continue;
        Path out = root.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, e.g. "../x", is rejected with an
        // IOException.
        if (!out.startsWith(root)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          // Copies only the current entry from the stream. REPLACE_EXISTING lets a later entry or
          // jar overwrite an earlier one.
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    // The whole file is one path-separator list. Surrounding whitespace and blank items are
    // dropped.
    for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
      if (!s.isBlank()) r.add(Paths.get(s.trim()));
    }
    return r;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts a child before its parent, so each directory is empty by the time it is
      // deleted. The first failure stops the walk as an UncheckedIOException.
      s.sorted((a, b) -> b.compareTo(a)).forEach(p -> {
        try {
          Files.delete(p);
        } catch (IOException ex) {
          throw new UncheckedIOException(ex);
        }
      });
    }
  }
}
