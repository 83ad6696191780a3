/*
 * Adapts seven helper calls to one Consumer, picking the call by the mode in oooo0O00o0 and
 * passing the accepted value along with the two objects captured at construction. Callers must
 * store objects of the types the chosen mode casts to, or accept throws ClassCastException. Modes
 * 0 to 5 each have a case, and every other value, negative ones included, reaches the ReUtil
 * branch.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.collection.TransCollection;
import cn.hutool.core.compiler.JavaFileObjectUtil;
import cn.hutool.core.compiler.JavaSourceCompiler;
import cn.hutool.core.lang.mutable.MutableObj;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.multi.AbsCollValueMap;
import cn.hutool.core.util.ReUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class Ooo000OoO implements Consumer {

    public final int oooo0O00o0;
    public final Object ooo0O0000O00;
    public final Object ooo0O0oOooO;

    /**
     * The captured pairs are, by mode: 0 synthesizer and post-processor, 1 TransCollection and
     * consumer, 2 list and ZipFile, 3 source list and File, 4 two tree nodes, 5 map and key,
     * others MutableObj and String.
     */
    public Ooo000OoO(int ex, Object o1Ex, Object o2Ex) {
        this.oooo0O00o0 = ex;
        this.ooo0O0000O00 = o1Ex;
        this.ooo0O0oOooO = o2Ex;
    }


    @Override
    public final void accept(Object object) {
        int i = this.oooo0O00o0;
        switch (i) {
            case 0:
                SynthesizedAnnotationPostProcessor processor = (SynthesizedAnnotationPostProcessor) ooo0O0oOooO;
                SynthesizedAnnotation synthesizedAnnotation = (SynthesizedAnnotation) object;
                AbstractAnnotationSynthesizer.Oo000oo0((AbstractAnnotationSynthesizer) ooo0O0000O00, processor, synthesizedAnnotation);
                break;
                case 1:
                    TransCollection.Oo000oo0((TransCollection) ooo0O0000O00, (Consumer) ooo0O0oOooO, object);
                    break;
                case 2:
                    // Only the entry varies per call; the list and ZipFile are the same captured
                    // objects for every entry accepted.
                    ArrayList arrayList = (ArrayList) ooo0O0000O00;
                    ZipFile zipFile = (ZipFile) ooo0O0oOooO;
                    ZipEntry zipEntry = (ZipEntry) object;
                    JavaFileObjectUtil.Ooo000OoO(arrayList, zipFile, zipEntry);
                    break;
                case 3:
                    ArrayList sourceFiles = (ArrayList) ooo0O0000O00;
                    File file = (File) ooo0O0oOooO;
                    JavaSourceCompiler.Ooo000OoO(sourceFiles, file, (File) object);
                    break;
                case 4:
                    LinkedForestMap.TreeEntryNode treeEntryNode = (LinkedForestMap.TreeEntryNode) ooo0O0000O00;
                    LinkedForestMap.TreeEntryNode treeEntryNode2 = (LinkedForestMap.TreeEntryNode) ooo0O0oOooO;
                    LinkedForestMap.TreeEntryNode node = (LinkedForestMap.TreeEntryNode) object;
                    // The two captured nodes are passed first and the accepted node last, so the
                    // same pair applies to every node consumed.
                    LinkedForestMap.TreeEntryNode.OG0Oo(treeEntryNode, treeEntryNode2, node);
                        break;
                    case 5:
                        Object o = ooo0O0oOooO;
                        AbsCollValueMap.OG0Oo((AbsCollValueMap) ooo0O0000O00, o, object);
                        break;
                    default:
                        String entityTypeString = (String) ooo0O0oOooO;
                        Matcher matcher = (Matcher) object;
                        ReUtil.Oo000oo0((MutableObj) ooo0O0000O00, entityTypeString, matcher);
                        break;
            }
        }
    }
