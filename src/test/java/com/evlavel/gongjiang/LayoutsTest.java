/*
 * Robolectric tests that treat the main source tree as text. One test collects every R.layout name
 * mentioned in the Java sources and inflates each through a themed inflater. The other loads every
 * generated binding class by reflection and calls its static inflate. Both gather failures into a
 * list and assert once at the end, so one run reports every broken layout together. Minimum counts
 * make the tests fail when the scan finds fewer names or bindings than expected.
 */
package com.evlavel.gongjiang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every layout the code names inflates, and every view-binding class binds to its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Wrapped in the app theme so that layouts referring to theme attributes resolve as they do in
     * the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_gongjiang));

    /**
     * The path is relative to the working directory, so the tests expect to run from the module
     * root.
     */
    private static List<Path> sources() throws IOException {
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            return s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
    }

    @Test
    public void everyLayoutTheCodeNamesInflates() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Pattern used = Pattern.compile("R\\.layout\\.(\\w+)");
        for (Path p : sources()) {
            // R.java is skipped because it declares every layout name rather than using one.
            if (p.getFileName().toString().equals("R.java")) continue;
            Matcher m = used.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
            while (m.find()) names.add(m.group(1));
        }
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            // getIdentifier returns 0 when no layout has that name; that case becomes a failure
            // entry, like an inflation error, instead of stopping the loop.
            int id = inflater.getContext().getResources().getIdentifier(name, "layout", "com.evlavel.gongjiang");
            try {
                if (id == 0) throw new RuntimeException("no such layout");
                // Inflating into a fresh FrameLayout gives the root a parent, so its layout
                // parameters are resolved as in real use.
                inflater.inflate(id, new FrameLayout(inflater.getContext()), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Fewer than 151 distinct names fails the test, which catches a regex or source path that
        // matches too little.
        assertTrue(names.size() > 150);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyBindingBindsToItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        // Binding class names come from the source files in this package directory, one class per
        // file.
        try (Stream<Path> s = Files.list(Paths.get("src/main/java/com/evlavel/gongjiang/databinding"))) {
            for (Path p : s.sorted().collect(Collectors.toList())) {
                String cls = "com.evlavel.gongjiang.databinding." + p.getFileName().toString().replace(".java", "");
                try {
                    ViewBinding b = (ViewBinding) Class.forName(cls)
                            .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    assertNotNull(b.getRoot());
                    count++;
                } catch (ReflectiveOperationException e) {
                    // InvocationTargetException wraps whatever inflate threw, so its cause is
                    // reported when there is one.
                    failed.add(cls + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        // The count covers only bindings that inflated without a reflective error; it must exceed
        // 120.
        assertTrue(count > 120);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
