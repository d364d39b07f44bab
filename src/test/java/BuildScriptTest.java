/*
 * Checks that running BuildScript records the expected buildscript classpath, repositories and
 * plugin requests, and that its class name and content hash equal fixed values. Further tests
 * clear each class's cached $callSiteArray and check that a second run gives the same results and
 * fills the caches again. Other tests check that failures thrown inside the buildscript block
 * reach the caller of run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import groovy.lang.Closure;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BuildScriptTest {
    /**
     * Runs the script in place and returns it, so a test can build and run a script in one
     * expression.
     */
    private static BuildScript run(BuildScript script) {
        script.run();
        return script;
    }

    /**
     * Flattens each request to "id version apply line", so one list comparison checks all four
     * fields and their order; for example "com.android.library 7.2.0 true 13".
     */
    private static List<String> plugins(BuildScript script) {
        return script.getPluginRequests().stream()
                .map(r -> r.getId() + " " + r.getVersion() + " " + r.isApply() + " " + r.getLineNumber())
                .toList();
    }

    @Test
    void buildscriptBlockDeclaresClasspathAndRepository() {
        BuildScript script = run(new BuildScript());
        assertEquals(List.of("com.google.gms:google-services:4.3.10", "com.android.tools.build:gradle:7.2.0"),
                script.getBuildscript().getClasspath());
        assertEquals(List.of("google"), script.getBuildscript().getRepositories());
        assertEquals("_BuildScript_", script.getOriginalClassName());
        assertEquals("1cf229afa99812d38e8b8add496c3165", script.getContentHash());
    }

    @Test
    void pluginsBlockDeclaresRequests() {
        // Requests are compared in the order the plugins block created them, so a reordering fails
        // this test.
        assertEquals(List.of("com.android.application 7.2.0 false 12", "com.android.library 7.2.0 true 13"),
                plugins(run(new BuildScript())));
    }

    @Test
    void clearedCallSitesAreRebuiltOnTheNextRun() throws Exception {
        BuildScript first = run(new BuildScript());
        List<Field> caches = new ArrayList<>();
        for (Class<?> type : List.of(BuildScript.class, BuildscriptClosure.class,
                BuildscriptDependenciesClosure.class, RepositoriesClosure.class, PluginsClosure.class)) {
            Field cache = type.getDeclaredField("$callSiteArray");
            cache.setAccessible(true);
            ((SoftReference<?>) cache.get(null)).clear();
            caches.add(cache);
        }
        BuildScript second = run(new BuildScript());
        assertEquals(first.getBuildscript().getClasspath(), second.getBuildscript().getClasspath());
        assertEquals(first.getBuildscript().getRepositories(), second.getBuildscript().getRepositories());
        assertEquals(plugins(first), plugins(second));
        for (Field cache : caches) {
            // Each cache must hold a value again once the second run has finished.
            assertNotNull(((SoftReference<?>) cache.get(null)).get());
        }
    }

    @Test
    void failureInABlockReachesTheCallerOfRun() {
        IllegalStateException unchecked = new IllegalStateException();
        assertSame(unchecked, assertThrows(IllegalStateException.class, () -> failingScript(unchecked).run()));
        IOException checked = new IOException();
        // A checked exception is expected back wrapped in UndeclaredThrowableException with the
        // original as its cause, while an unchecked one arrives as the same object.
        assertSame(checked, assertThrows(UndeclaredThrowableException.class,
                () -> failingScript(checked).run()).getCause());
    }

    private static BuildScript failingScript(Throwable failure) {
        // Overriding buildscript makes the failure start inside the script's buildscript block.
        return new BuildScript() {
            @Override
            public void buildscript(Closure configureClosure) {
                // Pinning T to RuntimeException lets a checked exception be thrown here without a
                // throws clause.
                BuildScriptTest.<RuntimeException>sneakyThrow(failure);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
