/*
 * Example that plays Gradle's part: it creates the build script, runs it and prints what its
 * blocks declared, as the host would go on to use it.
 */
import org.gradle.api.internal.project.ProjectScript.PluginRequest;

public class GradleHost {
    public static void main(String[] args) {
        BuildScript script = new BuildScript();
        // The lists printed below fill only while run executes the blocks, so nothing is read
        // before it.
        script.run();
        System.out.println("script " + script.getOriginalClassName() + "_" + script.getContentHash());
        for (Object dependency : script.getBuildscript().getClasspath()) {
            System.out.println("classpath " + dependency);
        }
        for (String repository : script.getBuildscript().getRepositories()) {
            System.out.println("repository " + repository);
        }
        for (PluginRequest request : script.getPluginRequests()) {
            // A plugin given no version prints null here.
            System.out.println("plugin " + request.getId() + " version " + request.getVersion()
                    + " apply " + request.isApply() + " line " + request.getLineNumber());
        }
    }
}
