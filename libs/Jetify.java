// Rewrites the support-library references of the SmartRefreshLayout classes (io.github.scwang90:*:2.0.5
// are built against android.support and rely on a Jetifier) to AndroidX, in place.
// Usage: java -cp <asm, asm-commons> Jetify.java <classes folder>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Entries are tried in order and the first matching prefix wins, so the ViewPager entry must stay
 * above the general v4 view entry. For example, android/support/v4/view/ViewPager becomes
 * androidx/viewpager/widget/ViewPager, while android/support/v4/view/ViewCompat becomes
 * androidx/core/view/ViewCompat.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // There is no slash after ViewPager, so ViewPager$OnPageChangeListener moves with
                // its outer class. Unmatched names, androidx ones included, come back unchanged,
                // so a second run changes nothing.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        List<Path> files = new ArrayList<>();
        // Every path is collected and the walk is closed before any file is rewritten.
        try (var walk = Files.walk(Paths.get(args[0]))) { walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        for (Path p : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            // Flag 0 means ASM recomputes no frames or maximum sizes.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // The class file is overwritten in place, and files written before a failure stay
            // rewritten.
            Files.write(p, writer.toByteArray());
        }
    }
}
