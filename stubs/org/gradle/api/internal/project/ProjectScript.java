/*
 * Stand-in for Gradle's ProjectScript, the base class of a compiled project build script. Gradle,
 * the host program, is not rebuilt here: gradle-core holds the real class, but its base classes need
 * Gradle modules that no registry here serves, so it cannot load. This class is compiled with the
 * project and comes ahead of gradle-core's. It runs the script's buildscript and plugins blocks as
 * Gradle configures a block and records what they declare for the host to read back; it checks no
 * ids, resolves nothing and downloads nothing.
 */
package org.gradle.api.internal.project;

import groovy.lang.Closure;
import groovy.lang.Script;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectScript extends Script {
    private final ScriptHandler buildscript = new ScriptHandler();
    private final List<PluginRequest> pluginRequests = new ArrayList<>();

    public void buildscript(Closure configureClosure) {
        configure(configureClosure, buildscript);
    }

    public void plugins(int lineNumber, Closure configureClosure) {
        configure(configureClosure, new PluginDependenciesSpec());
    }

    public ScriptHandler getBuildscript() {
        return buildscript;
    }

    public List<PluginRequest> getPluginRequests() {
        return pluginRequests;
    }

    private static void configure(Closure configureClosure, Object delegate) {
        configureClosure.setResolveStrategy(Closure.DELEGATE_FIRST);
        configureClosure.setDelegate(delegate);
        configureClosure.call();
    }

    public static class ScriptHandler {
        private final List<Object> classpath = new ArrayList<>();
        private final List<String> repositories = new ArrayList<>();

        public void dependencies(Closure configureClosure) {
            configure(configureClosure, new DependencyHandler());
        }

        public void repositories(Closure configureClosure) {
            configure(configureClosure, new RepositoryHandler());
        }

        public List<Object> getClasspath() {
            return classpath;
        }

        public List<String> getRepositories() {
            return repositories;
        }

        public class DependencyHandler {
            public void classpath(Object dependencyNotation) {
                classpath.add(dependencyNotation);
            }
        }

        public class RepositoryHandler {
            /**
             * Records only the name, unlike Gradle, where google() adds Google's Maven repository
             * as a repository object.
             */
            public void google() {
                repositories.add("google");
            }
        }
    }

    public class PluginDependenciesSpec {
        public PluginRequest id(String id, int lineNumber) {
            PluginRequest request = new PluginRequest(id, lineNumber);
            pluginRequests.add(request);
            return request;
        }
    }

    public static class PluginRequest {
        private final String id;
        private final int lineNumber;
        private String version;
        private boolean apply = true;

        PluginRequest(String id, int lineNumber) {
            this.id = id;
            this.lineNumber = lineNumber;
        }

        public PluginRequest version(String version) {
            this.version = version;
            return this;
        }

        public PluginRequest apply(boolean apply) {
            this.apply = apply;
            return this;
        }

        public String getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        public boolean isApply() {
            return apply;
        }

        public int getLineNumber() {
            return lineNumber;
        }
    }
}
