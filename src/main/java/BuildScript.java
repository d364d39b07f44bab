/*
 * Runs a Gradle project script body. run() makes two dynamic calls, buildscript and then plugins,
 * and hands each a closure whose owner and this-object are this script. Calls go through a
 * per-class CallSite array, built from a name table whose indexes match the sites used in run(),
 * passed through Instrumented.groovyCallSites and held behind a SoftReference. The content hash
 * and class name reported through ScriptOrigin are fixed in the static initializer.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;
import java.lang.reflect.UndeclaredThrowableException;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName;
    private static final String __signature;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        $getCallSiteArray();
        super();
    }

    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            // The buildscript call's return value is dropped; only the plugins call's result is
            // returned.
            sites[0].callCurrent(this, new BuildscriptClosure(this, this));
            return sites[1].callCurrent(this, 11, new PluginsClosure(this, this));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Script.run() declares no checked exception, so one from a block goes on wrapped.
            throw new UndeclaredThrowableException(t);
        }
    }

    static {
        __signature = "1cf229afa99812d38e8b8add496c3165";
        __originalClassName = "_BuildScript_";
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from ScriptBytecodeAdapter; only the exact class uses the
        // cached ClassInfo.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            // Filled lazily on first use, without locking.
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Each index must match the site used in run(): swapping these entries swaps which block
        // runs first.
        names[0] = "buildscript";
        names[1] = "plugins";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    // Call sites are cached softly and rebuilt once the cache has been collected
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The referent is read once into a local, so a collection after the check cannot hand back
        // null.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation happens before caching, so the getter only ever caches an instrumented
        // array.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
