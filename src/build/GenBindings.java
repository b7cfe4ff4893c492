// Build step (run by prepare-android.sh): writes the data-binding classes that the Android build would
// generate from the processed layouts, in the checked-in classes' form, skipping every class that the
// source tree already holds. A layout is a binding layout when its root has android:tag="layout/<name>_0";
// a view tagged "binding_N" takes slot N, includes take the next slots, then the views with ids.
// usage: java GenBindings.java <res dir> <java source dir> <out dir>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class GenBindings {
  /**
   * PKG is both the package searched in the source tree for checked-in bindings and the package of
   * the generated ones. ANDROID is the namespace URI passed to getAttributeNS, which resolves only
   * because main sets up a namespace-aware parser.
   */
  static final String APP = "com.raldeza.voice", PKG = APP + ".databinding", ANDROID = "http://schemas.android.com/apk/res/android";
  /**
   * Element names that walk() ignores, together with everything nested in them.
   */
  static final Set<String> SKIP = Set.of("requestFocus", "tag", "data", "variable", "import");
  /**
   * Bare tag names that are not android.widget classes; any other bare name resolves to
   * android.widget.<name>, and <fragment> is typed as a plain View.
   */
  static final Map<String, String> FRAMEWORK = Map.of("View", "android.view.View", "ViewGroup", "android.view.ViewGroup",
      "ViewStub", "android.view.ViewStub", "SurfaceView", "android.view.SurfaceView", "TextureView",
      "android.view.TextureView", "WebView", "android.webkit.WebView", "fragment", "android.view.View");

  /** A bound view or include: slot in the bindings array, id (or null) and type. */
  static final class V {
    /**
     * type is a fully qualified class (null for an include); id is the id name, prefixed
     * "android:" for framework ids; slot stays -1 until parse assigns it; parent is the slot of
     * the tagged view holding an include; tagged marks the root and binding_N views.
     */
    String type, id, include; int slot = -1, parent = -1; boolean tagged;
    /**
     * Field name from the id with any android: prefix dropped, e.g. "android:text_view" gives
     * "textView"; null for views without an id.
     */
    String field() { return id == null ? null : lowerCamel(id.replaceFirst("^android:", "")); }
    /**
     * Source form of the id constant, e.g. "android:list" gives android.R.id.list and "title"
     * gives R.id.title; called only on views that have an id.
     */
    String rid() { return id.startsWith("android:") ? "android.R.id." + id.substring(8) : "R.id." + id; }
  }
  /**
   * slots is one past the highest slot, the length of the bindings array the generated Impl asks
   * mapBindings for.
   */
  record Layout(String name, List<V> views, int slots) {}
  /**
   * One public field of a binding: its name, its fully qualified type and the view whose slot
   * fills it.
   */
  record F(String name, String type, V v) {}

  static Path java, out;
  /**
   * The TreeMap keeps layouts, and therefore generation order and the mapper's cases, sorted by
   * name.
   */
  static final Map<String, Layout> layouts = new TreeMap<>();
  static final Map<String, String> classOf = new HashMap<>(); // layout -> binding class (simple name)
  /**
   * Simple names of checked-in classes whose source contains "implements ViewBinding"; such
   * layouts are never generated or mapped.
   */
  static final Set<String> viewBinding = new HashSet<>();

  /**
   * The steps must run in this order. Checked-in classes are scanned first because bindingClass
   * and held decide every later name. All layouts are parsed before any class is generated because
   * include fields look up other layouts. The mapper is written last, from the finished map.
   */
  public static void main(String[] a) throws Exception {
    if (a.length != 3) throw new IllegalArgumentException("usage: GenBindings <res dir> <java dir> <out dir>");
    Path res = Paths.get(a[0], "layout");
    java = Paths.get(a[1]); out = Paths.get(a[2]);
    Path held = java.resolve(PKG.replace('.', '/'));
    if (Files.isDirectory(held)) try (Stream<Path> s = Files.list(held)) {
      for (Path p : s.filter(p -> p.toString().endsWith("Binding.java")).sorted().toList()) {
        String src = Files.readString(p), cls = p.getFileName().toString().replace(".java", "");
        Set<String> names = new TreeSet<>();
        // Each checked-in binding must name exactly one layout as R.layout.x followed by a comma
        // or closing parenthesis, the way its inflate and bind calls pass it; zero or several
        // distinct names stop the build.
        for (Matcher m = Pattern.compile("R\\.layout\\.(\\w+)\\s*[,)]").matcher(src); m.find(); ) names.add(m.group(1));
        if (names.size() != 1) throw new IllegalStateException(p + ": expected one R.layout, found " + names);
        classOf.put(names.iterator().next(), cls);
        if (src.contains("implements ViewBinding")) viewBinding.add(cls);
      }
    }
    List<Path> files = new ArrayList<>();
    // A missing layout directory leaves the list empty, so only the fixed support classes get
    // written.
    if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList(); }
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    var db = dbf.newDocumentBuilder();
    for (Path f : files) {
      String name = f.getFileName().toString().replace(".xml", "");
      Element root = db.parse(f.toFile()).getDocumentElement();
      String tag = root.getAttributeNS(ANDROID, "tag"), cls = bindingClass(name);
      // Data binding is assumed when an Impl is checked in, or when a base is checked in that is
      // not a ViewBinding (&& binds tighter than ||).
      boolean dataBinding = held(cls + "Impl") || held(cls) && !viewBinding.contains(cls);
      // A layout whose root lacks the layout/ tag is a plain layout and is skipped, unless
      // checked-in classes show it needs data binding, which is an error.
      if (!tag.startsWith("layout/")) {
        if (dataBinding) throw new IllegalStateException(f + ": " + cls + " is a ViewDataBinding but the root has no android:tag=\"layout/" + name + "_0\"");
        continue;
      }
      if (!tag.equals("layout/" + name + "_0")) throw new IllegalStateException(f + ": root tag " + tag + ", expected layout/" + name + "_0");
      // Reaching here with a checked-in base means that base is a ViewBinding, since dataBinding
      // is false; the layout gets a warning and no mapper entry.
      if (held(cls) && !dataBinding) { System.err.println("GenBindings: " + name + " is tagged but " + cls + " is a ViewBinding; not mapped"); continue; }
      // Errors from parse are rethrown with the file path added.
      try { layouts.put(name, parse(name, root)); } catch (RuntimeException e) { throw new IllegalStateException(f + ": " + e.getMessage(), e); }
    }
    // Every binding layout gets a mapper entry to its Impl, including those whose base and Impl
    // are both checked in and so are not generated.
    Map<String, String> mapped = new TreeMap<>();
    for (Layout l : layouts.values()) {
      String cls = bindingClass(l.name);
      mapped.put(l.name, cls + "Impl");
      if (held(cls) && held(cls + "Impl")) continue;
      try {
        // Fields come from the checked-in half when one exists, so the written half matches its
        // constructor order and types; only when neither half is checked in are they derived from
        // the layout.
        List<F> fields = held(cls) ? heldBaseFields(l, cls) : held(cls + "Impl") ? heldImplFields(l, cls) : layoutFields(l);
        if (!held(cls)) write(PKG, cls, base(l, cls, fields));
        if (!held(cls + "Impl")) write(PKG, cls + "Impl", impl(l, cls, fields));
      } catch (RuntimeException e) { throw new IllegalStateException("layout " + l.name + ": " + e.getMessage(), e); }
    }
    // Checked-in data bindings whose layout never entered layouts get only a warning.
    List<String> absent = classOf.entrySet().stream().filter(e -> !viewBinding.contains(e.getValue()) && !layouts.containsKey(e.getKey())).map(Map.Entry::getKey).sorted().toList();
    if (!absent.isEmpty()) System.err.println("GenBindings: no layout file for checked-in bindings " + absent);
    // write skips any of these support classes that the source tree already defines.
    write("androidx.databinding", "DataBindingComponent", "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
    write("androidx.databinding", "DataBinderMapperImpl", "package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
        + "  DataBinderMapperImpl() {\n    addMapper(new " + APP + ".DataBinderMapperImpl());\n  }\n}\n");
    // BR holds only _all = 0, the id that convertBrIdToString names and that the generated
    // onFieldChange tests as field 0.
    write(APP, "BR", "package " + APP + ";\n\npublic class BR {\n  public static final int _all = 0;\n}\n");
    write(APP, "DataBinderMapperImpl", mapper(mapped));
    System.out.println("GenBindings: " + layouts.size() + " binding layouts, " + written + " classes written to " + out);
  }

  /**
   * A checked-in name wins; otherwise, e.g., "activity_main" becomes ActivityMainBinding.
   */
  static String bindingClass(String layout) { return classOf.getOrDefault(layout, upperCamel(layout) + "Binding"); }
  /**
   * A class counts as held when the source tree has it as .java or .kt in PKG's directory.
   */
  static boolean held(String cls) { return Files.exists(java.resolve(PKG.replace('.', '/') + "/" + cls + ".java")) || Files.exists(java.resolve(PKG.replace('.', '/') + "/" + cls + ".kt")); }
  /**
   * Splits on underscores, drops empty parts and upper-cases only the first character of each
   * part, e.g. "list__row_2" gives "ListRow2"; the rest of each part keeps its case.
   */
  static String upperCamel(String s) { return Arrays.stream(s.split("_")).filter(p -> !p.isEmpty()).map(p -> Character.toUpperCase(p.charAt(0)) + p.substring(1)).collect(Collectors.joining()); }
  /**
   * Both "my_view" and "myView" give "myView", which is why parse checks field names for clashes.
   */
  static String lowerCamel(String s) { String c = upperCamel(s); return Character.toLowerCase(c.charAt(0)) + c.substring(1); }

  /**
   * walk collects views in document order with the root first. Slots are then assigned in three
   * rounds: binding_N views keep N, includes take the next free numbers after the highest tag,
   * then the id-only views follow. Example: a root, binding_1, binding_3, one include and two
   * id-only views give the include slot 4, the id views slots 5 and 6, and slots 7; slot 2 stays
   * unused.
   */
  static Layout parse(String name, Element root) {
    List<V> views = new ArrayList<>();
    walk(root, -1, true, views);
    Set<Integer> tags = new HashSet<>();
    int next = 1;
    // The root's slot 0 also enters tags, but walk rejects binding_0, so only a repeated binding_N
    // can collide. next starts at 1 so that other views always come after the root.
    for (V v : views) if (v.tagged) { if (!tags.add(v.slot)) throw new IllegalStateException("slot " + v.slot + " tagged twice"); next = Math.max(next, v.slot + 1); }
    for (V v : views) if (v.include != null) v.slot = next++;
    for (V v : views) if (v.slot < 0) v.slot = next++;
    Set<String> ids = new HashSet<>();
    // Ids that camel-case to the same name would give two fields with one name and are rejected.
    for (V v : views) if (v.id != null && !ids.add(v.field())) throw new IllegalStateException("field " + v.field() + " from more than one id");
    return new Layout(name, views, next);
  }

  /**
   * parentSlot is the slot of the direct parent when that parent is tagged, else -1; it is how an
   * include learns which view it sits in.
   */
  static void walk(Element e, int parentSlot, boolean isRoot, List<V> views) {
    String t = e.getTagName();
    if (SKIP.contains(t)) return;
    V v = new V();
    String id = e.getAttributeNS(ANDROID, "id"), tag = e.getAttributeNS(ANDROID, "tag");
    if (!id.isEmpty()) {
      // Accepts @id/x, @+id/x, @android:id/x and @+android:id/x, keeping x or android:x.
      Matcher m = Pattern.compile("@\\+?(android:)?id/([\\w.]+)").matcher(id);
      if (!m.matches()) throw new IllegalStateException("bad id " + id);
      v.id = (m.group(1) == null ? "" : "android:") + m.group(2);
    }
    if (t.equals("include")) {
      // The layout attribute of <include> carries no namespace, so plain getAttribute reads it.
      v.include = e.getAttribute("layout").replaceFirst("^@layout/", "");
      if (v.include.isEmpty() || v.include.startsWith("@")) throw new IllegalStateException("include without @layout/: " + e.getAttribute("layout"));
      // An include that is not directly under a tagged view cannot get a parent slot: it is
      // dropped when it has no id and rejected when it has one.
      if (parentSlot < 0) {
        if (v.id != null) throw new IllegalStateException("include " + v.id + " must sit in the root or in a view tagged binding_N");
        return;
      }
      v.parent = parentSlot;
      views.add(v);
      return;
    }
    if (t.equals("merge") || t.equals("layout")) throw new IllegalStateException("<" + t + "> is not supported here");
    // <view class=...> names its own class, a dotted tag is already qualified, and any other tag
    // goes through FRAMEWORK or android.widget.
    v.type = t.equals("view") ? e.getAttribute("class") : t.contains(".") ? t : FRAMEWORK.getOrDefault(t, "android.widget." + t);
    if (v.type.isEmpty()) throw new IllegalStateException("<view> without class");
    // The root always takes slot 0, whatever its own tag says.
    if (isRoot) { v.slot = 0; v.tagged = true; }
    else if (tag.startsWith("binding_")) {
      // binding_N takes slot N; a non-numeric N throws NumberFormatException, and N below 1 is
      // rejected.
      v.slot = Integer.parseInt(tag.substring(8));
      if (v.slot < 1) throw new IllegalStateException("bad tag " + tag);
      v.tagged = true;
    } else if (tag.startsWith("layout/")) throw new IllegalStateException("nested view tagged " + tag);
    // Views with neither a tag nor an id get no slot, but their children are still walked, with
    // parentSlot -1.
    if (v.tagged || v.id != null) views.add(v);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element c) walk(c, v.tagged ? v.slot : -1, false, views);
  }

  static String fieldType(V v) {
    // A ViewStub is exposed as a ViewStubProxy, matching how the Impl wraps it.
    if (v.include == null) return v.type.equals("android.view.ViewStub") ? "androidx.databinding.ViewStubProxy" : v.type;
    // An include must point at a layout known as a binding (parsed, named by a checked-in class,
    // or held) and not at a ViewBinding; its field type is that binding class in PKG.
    if (!layouts.containsKey(v.include) && !classOf.containsKey(v.include) && !held(bindingClass(v.include))) {
      throw new IllegalStateException("include of " + v.include + ", which is not a binding layout");
    }
    if (viewBinding.contains(bindingClass(v.include))) throw new IllegalStateException("include of " + v.include + ", whose binding is a ViewBinding");
    return PKG + "." + bindingClass(v.include);
  }

  static List<F> layoutFields(Layout l) {
    // Only views with ids become fields, sorted by name so base and Impl agree on constructor
    // order; tagged views without ids become mboundViewN in impl instead.
    return l.views.stream().filter(v -> v.id != null).map(v -> new F(v.field(), fieldType(v), v)).sorted(Comparator.comparing(F::name)).toList();
  }

  static V byField(Layout l, String field, String cls) {
    // Matches a checked-in field to the layout view whose id camel-cases to it, and fails when the
    // layout no longer has that id.
    return l.views.stream().filter(v -> field.equals(v.field())).findFirst()
        .orElseThrow(() -> new IllegalStateException(cls + " has field " + field + " but layout " + l.name + " has no such id"));
  }

  /** Fields of a checked-in base, from its constructor; types resolved through its imports. */
  static List<F> heldBaseFields(Layout l, String cls) throws IOException {
    String src = Files.readString(java.resolve(PKG.replace('.', '/') + "/" + cls + ".java"));
    Map<String, String> imports = new HashMap<>();
    // Maps each imported simple name to its qualified name so that constructor parameter types can
    // be resolved.
    for (Matcher m = Pattern.compile("import\\s+([\\w.]+)\\.(\\w+)\\s*;").matcher(src); m.find(); ) imports.put(m.group(2), m.group(1) + "." + m.group(2));
    Matcher m = Pattern.compile("protected\\s+" + cls + "\\s*\\(([^)]*)\\)").matcher(src);
    if (!m.find()) throw new IllegalStateException(cls + ": no protected constructor");
    // Comments, annotations and final are stripped before the parameters are split on commas.
    String[] ps = m.group(1).replaceAll("//[^\n]*|/\\*.*?\\*/|@\\w+|\\bfinal\\b", " ").trim().split("\\s*,\\s*");
    List<F> fields = new ArrayList<>();
    // The first three parameters are the bindingComponent, root and localFieldCount that base()
    // also emits; the rest are the fields, kept in declaration order.
    for (int i = 3; i < ps.length; i++) {
      String[] tn = ps[i].trim().split("\\s+");
      // A simple type without an import is taken to be a class in PKG, such as an included
      // binding.
      String type = tn[0].contains(".") ? tn[0] : imports.getOrDefault(tn[0], PKG + "." + tn[0]);
      fields.add(new F(tn[1], type, byField(l, tn[1], cls)));
    }
    return fields;
  }

  /** Fields of a missing base whose Impl is checked in: the Impl's super(...) casts, named by its id map. */
  static List<F> heldImplFields(Layout l, String cls) throws IOException {
    String src = Files.readString(java.resolve(PKG.replace('.', '/') + "/" + cls + "Impl.java"));
    Map<Integer, String> ids = new HashMap<>();
    // Slot-to-id pairs taken from the Impl's sViewsWithIds.put(R.id.x, N) calls.
    for (Matcher m = Pattern.compile("put\\(\\s*R\\.id\\.(\\w+)\\s*,\\s*(\\d+)\\s*\\)").matcher(src); m.find(); ) ids.put(Integer.parseInt(m.group(2)), m.group(1));
    Matcher sup = Pattern.compile("super\\(bindingComponent,(.*?)\\);", Pattern.DOTALL).matcher(src);
    if (!sup.find()) throw new IllegalStateException(cls + "Impl: no super(bindingComponent, ...) call");
    List<F> fields = new ArrayList<>();
    // Each (Type) bindings[N] cast inside the super(...) call is one field, in argument order.
    for (Matcher m = Pattern.compile("\\(([\\w.]+)\\)\\s*bindings\\[(\\d+)\\]").matcher(sup.group(1)); m.find(); ) {
      int slot = Integer.parseInt(m.group(2));
      // Slot 0 is the root, the first view walk collected; otherwise the id comes from the put
      // calls or from the layout view holding that slot.
      String id = slot == 0 ? l.views.get(0).id : ids.containsKey(slot) ? ids.get(slot)
          : l.views.stream().filter(v -> v.slot == slot && v.id != null).map(v -> v.id).findFirst().orElse(null);
      if (id == null) throw new IllegalStateException(cls + "Impl: no id for slot " + slot);
      // A cast wrapped directly in a ViewStubProxy constructor makes the field a ViewStubProxy
      // rather than the cast type.
      String type = sup.group(1).substring(0, m.start()).matches("(?s).*ViewStubProxy\\(\\s*") ? "androidx.databinding.ViewStubProxy" : m.group(1);
      fields.add(new F(lowerCamel(id), type, byField(l, lowerCamel(id), cls + "Impl")));
    }
    return fields;
  }

  /**
   * Imports cover the fixed framework types plus each field type outside PKG whose simple name no
   * other type shares. A clashing type stays fully qualified: a field of type x.y.View clashes
   * with android.view.View, so that field is written out in full while View still means
   * android.view.View.
   */
  static String base(Layout l, String cls, List<F> fields) {
    Set<String> fixed = Set.of("android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup", "androidx.annotation.NonNull",
        "androidx.annotation.Nullable", "androidx.databinding.DataBindingUtil", "androidx.databinding.ViewDataBinding", APP + ".R");
    Map<String, Set<String>> bySimple = new HashMap<>();
    Stream.concat(fixed.stream(), fields.stream().map(F::type)).forEach(t -> bySimple.computeIfAbsent(simple(t), k -> new TreeSet<>()).add(t));
    Set<String> imports = new TreeSet<>(fixed);
    for (F f : fields) if (bySimple.get(simple(f.type)).size() == 1 && !f.type.startsWith(PKG + ".")) imports.add(f.type);
    // ref prints the simple name for imported types and for PKG types with a unique simple name,
    // and the full name otherwise.
    java.util.function.Function<String, String> ref = t -> imports.contains(t) || t.startsWith(PKG + ".") && bySimple.get(simple(t)).size() == 1 ? simple(t) : t;
    StringBuilder s = new StringBuilder("package " + PKG + ";\n");
    String group = "";
    // TreeSet order groups the imports by first package segment, with a blank line wherever that
    // segment changes.
    for (String i : imports) {
      String g = i.substring(0, i.indexOf('.'));
      s.append(g.equals(group) ? "" : "\n").append("import ").append(i).append(";\n");
      group = g;
    }
    s.append("\n/** Generated by src/build/GenBindings.java from res/layout/").append(l.name).append(".xml. */\n")
        .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
    for (F f : fields) s.append("  @NonNull\n  public final ").append(ref.apply(f.type)).append(' ').append(f.name).append(";\n\n");
    // These three leading parameters are exactly what heldBaseFields skips when it reads a
    // checked-in base.
    s.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
    for (F f : fields) s.append(",\n      ").append(ref.apply(f.type)).append(' ').append(f.name);
    s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
    for (F f : fields) s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
    String r = "R.layout." + l.name;
    return s.append("  }\n\n")
        .append("  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot) {\n")
        .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
        .append("  @NonNull\n  @Deprecated\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {\n")
        .append("    return ViewDataBinding.<" + cls + ">inflateInternal(inflater, " + r + ", root, attachToRoot, component);\n  }\n\n")
        .append("  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater) {\n")
        .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
        .append("  @NonNull\n  @Deprecated\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater,\n      @Nullable Object component) {\n")
        .append("    return ViewDataBinding.<" + cls + ">inflateInternal(inflater, " + r + ", null, false, component);\n  }\n\n")
        .append("  public static " + cls + " bind(@NonNull View view) {\n    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
        .append("  @Deprecated\n  public static " + cls + " bind(@NonNull View view, @Nullable Object component) {\n")
        .append("    return (" + cls + ")bind(component, view, " + r + ");\n  }\n}\n").toString();
  }

  static String simple(String t) { return t.substring(t.lastIndexOf('.') + 1); }

  /**
   * contained holds the include fields; a field's index in that list is its local field id for the
   * dirty bits, the onFieldChange cases and the localFieldCount passed to super.
   */
  static String impl(Layout l, String cls, List<F> fields) {
    String impl = cls + "Impl";
    List<V> incs = l.views.stream().filter(v -> v.include != null).toList();
    List<F> contained = fields.stream().filter(f -> f.v.include != null).toList();
    StringBuilder s = new StringBuilder("package " + PKG + ";\n\nimport android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n\nimport " + APP + ".R;\n\n")
        .append("/** Generated by src/build/GenBindings.java from res/layout/").append(l.name).append(".xml. */\n")
        .append("public class ").append(impl).append(" extends ").append(cls).append(" {\n\n")
        .append("    @Nullable\n    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n")
        .append("    @Nullable\n    private static final android.util.SparseIntArray sViewsWithIds;\n    static {\n");
    if (incs.isEmpty()) s.append("        sIncludes = null;\n");
    else {
      // setIncludes is called once per parent slot, listing the names, slots and layout ids of the
      // includes in that view, in document order.
      s.append("        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(").append(l.slots).append(");\n");
      for (int p : incs.stream().map(v -> v.parent).distinct().toList()) {
        List<V> in = incs.stream().filter(v -> v.parent == p).toList();
        s.append("        sIncludes.setIncludes(").append(p).append(",\n            new String[] {")
            .append(in.stream().map(v -> "\"" + v.include + "\"").collect(Collectors.joining(", "))).append("},\n            new int[] {")
            .append(in.stream().map(v -> "" + v.slot).collect(Collectors.joining(", "))).append("},\n            new int[] {")
            .append(in.stream().map(v -> "R.layout." + v.include).collect(Collectors.joining(", "))).append("});\n");
      }
    }
    s.append("        sViewsWithIds = new android.util.SparseIntArray();\n");
    // Only untagged id views go into sViewsWithIds, e.g. put(R.id.title, 5); tagged views and
    // includes are found through their tags and setIncludes instead.
    for (V v : l.views) if (v.id != null && !v.tagged && v.include == null) s.append("        sViewsWithIds.put(").append(v.rid()).append(", ").append(v.slot).append(");\n");
    s.append("    }\n");
    Set<V> asField = fields.stream().map(F::v).collect(Collectors.toSet());
    // Tagged views without a field, such as a root with no id, are kept in private mboundViewN
    // fields.
    List<V> unnamed = l.views.stream().filter(v -> v.tagged && !asField.contains(v)).toList();
    for (V v : unnamed) s.append("    @NonNull\n    private final ").append(v.type).append(" mboundView").append(v.slot).append(";\n");
    s.append("\n    public ").append(impl).append("(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n")
        .append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(l.slots).append(", sIncludes, sViewsWithIds));\n    }\n")
        .append("    private ").append(impl).append("(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
        .append("        super(bindingComponent, root, ").append(contained.size()).append('\n');
    // The arguments follow the order of fields, which must match the base constructor.
    for (F f : fields) {
      // The slot holds the ViewStub itself, so it is cast to ViewStub and wrapped in a new
      // ViewStubProxy.
      String cast = "(" + (f.type.equals("androidx.databinding.ViewStubProxy") ? "android.view.ViewStub" : f.type) + ") bindings[" + f.v.slot + "]";
      s.append("            , ").append(f.type.equals("androidx.databinding.ViewStubProxy") ? "new androidx.databinding.ViewStubProxy(" + cast + ")" : cast).append('\n');
    }
    s.append("            );\n");
    // binding_N tags are cleared once the views are mapped; id-only views were never tagged and
    // are left as they are.
    for (V v : unnamed) s.append("        this.mboundView").append(v.slot).append(" = (").append(v.type).append(") bindings[").append(v.slot)
        .append("];\n        this.mboundView").append(v.slot).append(".setTag(null);\n");
    for (F f : fields) {
      if (f.v.tagged) s.append("        this.").append(f.name).append(".setTag(null);\n");
      if (f.type.equals("androidx.databinding.ViewStubProxy")) s.append("        this.").append(f.name).append(".setContainingBinding(this);\n");
    }
    for (F f : contained) s.append("        setContainedBinding(this.").append(f.name).append(");\n");
    s.append("        setRootTag(root);\n        invalidateAll();\n    }\n\n    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n")
        .append("            mDirtyFlags = 0x").append(Long.toHexString(1L << contained.size())).append("L;\n        }\n");
    for (F f : contained) s.append("        ").append(f.name).append(".invalidateAll();\n");
    s.append("        requestRebind();\n    }\n\n    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n")
        .append("            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n");
    for (F f : contained) s.append("        if (").append(f.name).append(".hasPendingBindings()) {\n            return true;\n        }\n");
    // setVariable accepts any id and stores nothing, since the generated bindings have no
    // variables to set.
    s.append("        return false;\n    }\n\n    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable)  {\n")
        .append("        boolean variableSet = true;\n        return variableSet;\n    }\n\n");
    if (!contained.isEmpty()) {
      s.append("    @Override\n    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n")
          .append("        super.setLifecycleOwner(lifecycleOwner);\n");
      for (F f : contained) s.append("        ").append(f.name).append(".setLifecycleOwner(lifecycleOwner);\n");
      s.append("    }\n\n");
    }
    // onFieldChange sets bit i when contained binding i reports field 0.
    s.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n");
    if (!contained.isEmpty()) {
      s.append("        switch (localFieldId) {\n");
      for (int i = 0; i < contained.size(); i++) s.append("            case ").append(i).append(" :\n                if (fieldId == 0) {\n")
          .append("                    synchronized(this) {\n                        mDirtyFlags |= 0x").append(Long.toHexString(1L << i))
          .append("L;\n                    }\n                    return true;\n                }\n                return false;\n");
      s.append("        }\n");
    }
    // executeBindings clears all flags, then runs pending bindings on inflated ViewStubProxy
    // targets and on each contained binding.
    s.append("        return false;\n    }\n\n    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n");
    for (F f : fields) if (f.type.equals("androidx.databinding.ViewStubProxy"))
      s.append("        if (").append(f.name).append(".getBinding() != null) {\n            executeBindingsOn(").append(f.name).append(".getBinding());\n        }\n");
    for (F f : contained) s.append("        executeBindingsOn(").append(f.name).append(");\n");
    // The dirty flags start with every bit set until the constructor's invalidateAll replaces
    // them.
    return s.append("    }\n    // dirty flag\n    private  long mDirtyFlags = 0xffffffffffffffffL;\n}\n").toString();
  }

  /**
   * getDataBinder checks the root tag against layout/<name>_0 before building the Impl, and
   * getLayoutId is the reverse lookup from tag to layout id. The array overload returns null,
   * which fits walk rejecting <merge>.
   */
  static String mapper(Map<String, String> mapped) {
    StringBuilder s = new StringBuilder("package " + APP + ";\n\nimport android.view.View;\n\nimport androidx.databinding.DataBinderMapper;\n")
        .append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n")
        .append("/** Generated by src/build/GenBindings.java: every layout tagged layout/<name>_0 and its binding. */\n")
        .append("public class DataBinderMapperImpl extends DataBinderMapper {\n")
        .append("    @Override\n    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {\n")
        .append("        switch (layoutId) {\n");
    // mapped is a TreeMap, so the cases come out sorted by layout name.
    mapped.forEach((l, c) -> s.append("            case R.layout.").append(l).append(": check(view, \"").append(l)
        .append("\"); return new ").append(PKG).append('.').append(c).append("(component, view);\n"));
    s.append("        }\n        return null;\n    }\n\n")
        .append("    private static void check(View view, String layout) {\n        Object tag = view.getTag();\n")
        .append("        if (tag == null) throw new RuntimeException(\"view must have a tag\");\n")
        .append("        if (!tag.equals(\"layout/\" + layout + \"_0\")) throw new IllegalArgumentException(\"The tag for \" + layout + \" is invalid. Received: \" + tag);\n    }\n\n")
        .append("    @Override\n    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {\n        return null;\n    }\n\n")
        .append("    @Override\n    public int getLayoutId(String tag) {\n        if (tag == null) return 0;\n        switch (tag) {\n");
    mapped.keySet().forEach(l -> s.append("            case \"layout/").append(l).append("_0\": return R.layout.").append(l).append(";\n"));
    return s.append("        }\n        return 0;\n    }\n\n    @Override\n    public String convertBrIdToString(int localId) {\n")
        .append("        return localId == BR._all ? \"_all\" : null;\n    }\n}\n").toString();
  }

  static int written;
  /**
   * Any class the source tree already has as .java or .kt is left unwritten, so checked-in
   * versions of the fixed support classes take the place of generated ones; written counts only
   * the files actually written.
   */
  static void write(String pkg, String cls, String src) throws IOException {
    String rel = pkg.replace('.', '/') + "/" + cls;
    if (Files.exists(java.resolve(rel + ".java")) || Files.exists(java.resolve(rel + ".kt"))) return;
    Path p = out.resolve(rel + ".java");
    Files.createDirectories(p.getParent());
    Files.writeString(p, src);
    written++;
  }
}
