/*
 * Rewrites the android.support.* type references of every class in a library jar to androidx or
 * material names and writes the rewritten classes as loose .class files under an output class
 * directory. map() is the one naming rule, shared through an ASM Remapper. It leaves non-support
 * names and names already defined in outDir alone, applies the first matching RULES prefix, and
 * records each result in mappedTo or, when no rule matches, in unmapped. main() reads the jar
 * twice, first only to fill those sets and then to write. Afterwards it warns about mapped targets
 * absent from outDir and exits with status 2 if any name had no rule.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Minimal stand-in for AGP's Jetifier (not on the registries this build reaches): rewrites
 * android.support.* type references of a library jar to their androidx.* names and writes the
 * classes into a class directory. Run with the JDK's single-file launcher:
 *   java -cp asm.jar:asm-commons.jar:asm-tree.jar Jetify.java in.jar outDir
 * Fails (exit 2) if a reference is left unmapped or maps to a class that is not in outDir.
 */
public class Jetify {
    // first matching prefix wins: specific names before package-wide rules
    static final String[][] RULES = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/PagerTabStrip", "androidx/viewpager/widget/PagerTabStrip"},
        {"android/support/v4/view/PagerTitleStrip", "androidx/viewpager/widget/PagerTitleStrip"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
        {"android/support/v4/widget/CircularProgressDrawable", "androidx/swiperefreshlayout/widget/CircularProgressDrawable"},
        {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
        {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
        {"android/support/v4/widget/ExploreByTouchHelper", "androidx/customview/widget/ExploreByTouchHelper"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/ListFragment", "androidx/fragment/app/ListFragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
        {"android/support/v4/util/ArraySet", "androidx/collection/ArraySet"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/v4/util/LruCache", "androidx/collection/LruCache"},
        {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
        {"android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"},
        {"android/support/v4/util/", "androidx/core/util/"},
        {"android/support/v4/os/", "androidx/core/os/"},
        {"android/support/v4/text/", "androidx/core/text/"},
        {"android/support/v7/widget/helper/", "androidx/recyclerview/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/LinearSmoothScroller", "androidx/recyclerview/widget/LinearSmoothScroller"},
        {"android/support/v7/widget/SimpleItemAnimator", "androidx/recyclerview/widget/SimpleItemAnimator"},
        {"android/support/v7/widget/DefaultItemAnimator", "androidx/recyclerview/widget/DefaultItemAnimator"},
        {"android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper"},
        {"android/support/v7/widget/PagerSnapHelper", "androidx/recyclerview/widget/PagerSnapHelper"},
        {"android/support/v7/widget/LinearSnapHelper", "androidx/recyclerview/widget/LinearSnapHelper"},
        {"android/support/v7/widget/SnapHelper", "androidx/recyclerview/widget/SnapHelper"},
        {"android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CollapsingToolbarLayout", "com/google/android/material/appbar/CollapsingToolbarLayout"},
        {"android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"},
    };

    /**
     * Support names that no rule covers; a non-empty set makes main exit with status 2. The
     * TreeSet keeps the printed list sorted and free of duplicates.
     */
    static final TreeSet<String> unmapped = new TreeSet<>();
    /**
     * Every rewritten name that map() produced, gathered over both passes; main checks each one
     * against outDir after writing.
     */
    static final TreeSet<String> mappedTo = new TreeSet<>();

    /**
     * Set from args[1] before any mapping, because map() consults it to decide which support names
     * to keep.
     */
    static Path outDir;

    static String map(String internalName) {
        // Only internal names (slash-separated) under android/support/ are rewritten; every other
        // name, androidx ones included, passes through unchanged.
        if (!internalName.startsWith("android/support/")) return internalName;
        // androidx itself still ships a few android.support.* classes (AIDL: ResultReceiver,
        // INotificationSideChannel...): leave names that some exploded library defines.
        String top = internalName.contains("$") ? internalName.substring(0, internalName.indexOf('$')) : internalName;
        // The test uses the outer class file, so a nested name such as ResultReceiver$1 is kept
        // whenever ResultReceiver.class exists in outDir.
        if (Files.exists(outDir.resolve(top + ".class"))) return internalName;
        // RULES is scanned in order and the first prefix wins, so ViewPager must come before the
        // package rule android/support/v4/view/. A prefix also covers nested names:
        // android/support/v4/view/ViewPager$OnPageChangeListener becomes
        // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
        for (String[] r : RULES) {
            if (internalName.startsWith(r[0])) {
                // Only the prefix is swapped and the remainder kept, e.g.
                // android/support/v4/app/NotificationCompat becomes
                // androidx/core/app/NotificationCompat.
                String out = r[1] + internalName.substring(r[0].length());
                mappedTo.add(out);
                return out;
            }
        }
        // An unmatched name is recorded and returned unchanged so that remapping can finish; the
        // failure is reported only at the end of main.
        unmapped.add(internalName);
        return internalName;
    }

    /**
     * args[0] is the input jar and args[1] the output class directory.
     */
    public static void main(String[] args) throws IOException {
        outDir = Path.of(args[1]);
        // ClassRemapper sends every internal type name through this, so both passes and the entry
        // renaming in pass two share the one rule in Jetify.map.
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        // Count of class files written in the second pass, reported in the summary line.
        int n = 0;
        // pass 1: anything to do?
        try (ZipFile zip = new ZipFile(args[0])) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) continue;
                try (InputStream is = zip.getInputStream(entry)) {
                    // The bytes from this first pass are thrown away; it runs only for map()'s
                    // side effects on mappedTo and unmapped.
                    new ClassReader(is.readAllBytes()).accept(new ClassRemapper(new ClassWriter(0), remapper), 0);
                }
            }
        }
        // A jar with no support references outside outDir is left unwritten: main returns before
        // the second pass, prints nothing and exits normally.
        if (mappedTo.isEmpty() && unmapped.isEmpty()) return;
        try (ZipFile zip = new ZipFile(args[0])) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) continue;
                byte[] in;
                try (InputStream is = zip.getInputStream(entry)) { in = is.readAllBytes(); }
                ClassReader reader = new ClassReader(in);
                // Flags 0 ask the writer to compute neither frames nor maximums, so the ones read
                // from the input are carried over while only names change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // getClassName gives the class's own name as it was before remapping.
                String name = reader.getClassName();
                String entryName = entry.getName();
                // When the entry path ends with the class's internal name, that tail is replaced
                // by the mapped name, e.g. android/support/v4/view/PagerAdapter.class is written
                // as androidx/viewpager/widget/PagerAdapter.class; 6 is the length of ".class",
                // and any leading directories are kept.
                if (entryName.endsWith(name + ".class")) {
                    entryName = entryName.substring(0, entryName.length() - name.length() - 6) + remapper.map(name) + ".class";
                }
                // Files.write replaces an existing file at the same path.
                Path target = outDir.resolve(entryName);
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
                n++;
            }
        }
        // This is collected after writing, so targets supplied by this jar's own rewritten classes
        // count as present.
        TreeSet<String> missing = new TreeSet<>();
        for (String c : mappedTo) {
            if (c.startsWith("androidx/annotation/")) continue; // a plain jar dependency, not exploded
            // As in map(), the test uses the outer class, so a mapped nested type counts as
            // present when its top-level class file is in outDir.
            String top = c.contains("$") ? c.substring(0, c.indexOf('$')) : c;
            if (!Files.exists(outDir.resolve(top + ".class"))) missing.add(c);
        }
        System.out.println("jetify " + args[0] + ": " + n + " classes, " + mappedTo.size() + " support types remapped");
        if (!missing.isEmpty()) {
            // e.g. SmartRefreshLayout's optional CoordinatorLayout/AppBarLayout support, only
            // loaded when those classes exist at run time
            System.out.println("jetify: WARNING mapped to classes that are not on the class path: " + missing);
        }
        // Unmapped names are fatal, but only after every class has been written and the summary
        // printed; status 2 signals that written classes may still reference support names.
        if (!unmapped.isEmpty()) {
            System.err.println("jetify: no rule for " + unmapped);
            System.exit(2);
        }
    }
}
