/*
 * Packs sixteen one-argument operations into a single java.util.function.Function, chosen by an
 * integer opcode fixed at construction together with the receiver each operation acts on. apply
 * switches on the opcode, casts the stored receiver and the incoming argument to the types that
 * branch expects, and forwards them to a Hutool method. Nothing is checked up front: a wrong
 * receiver or argument type fails with ClassCastException only when apply runs, while a null
 * passes every cast and reaches the callee.
 */
package app.util.func;

import cn.hutool.core.annotation.AbstractLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.GenericSynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.comparator.FieldComparator;
import cn.hutool.core.convert.impl.NumberConverter;
import cn.hutool.core.convert.impl.PrimitiveConverter;
import cn.hutool.core.lang.ResourceClassLoader;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.lang.reflect.ActualTypeMapperPool;
import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class FunctionDispatcher implements Function {

    /**
     * Selects the branch in apply: 0 through 14 each have their own case, and every other value,
     * negative or larger, falls to the default.
     */
    public final int opcode;
    /**
     * Fixed first operand whose required type depends on opcode, e.g. a ForestMap for opcode 2 or
     * a Field for opcode 7.
     */
    public final Object receiver;

    public FunctionDispatcher(Object receiver, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object input) {
        switch (opcode) {
            case 0:
                Serializable target = (Serializable) receiver;
                // The input must be a String or null; the receiver only has to be Serializable
                // here.
                return LambdaUtil.Ooo000OoO(target, (String) input);
            case 1:
                AnnotationAttribute left = (AnnotationAttribute) receiver;
                AnnotationAttribute right = (AnnotationAttribute) input;
                return AbstractLinkAnnotationPostProcessor.Oo00(left, right);
            case 2:
                ForestMap map = (ForestMap) receiver;
                return map.getRootNode((String) input);
            case 3:
                AnnotationSynthesizer synthesizer = (AnnotationSynthesizer) receiver;
                return synthesizer.getSynthesizedAnnotation((Class) input);
            case 4:
                Map cache = (Map) receiver;
                // The lookup result is cast to SynthesizedAnnotation, so a stored value of another
                // type throws here, while an absent key gives whatever the map returns for it,
                // null for standard maps.
                return (SynthesizedAnnotation) cache.get((Class) input);
            case 5:
                GenericSynthesizedAnnotation annotation = (GenericSynthesizedAnnotation) receiver;
                Method method = (Method) input;
                return GenericSynthesizedAnnotation.Ooo000OoO(annotation, method);
            case 6:
                SynthesizedAnnotationProxy proxy = (SynthesizedAnnotationProxy) receiver;
                Method method2 = (Method) input;
                return SynthesizedAnnotationProxy.Oo000oo0(proxy, method2);
            case 7:
                Field field = (Field) receiver;
                // Unlike most branches, the input is forwarded uncast, so any object type reaches
                // FieldComparator.
                return FieldComparator.Ooo000OoO(field, input);
            case 8:
                ResourceClassLoader loader = (ResourceClassLoader) receiver;
                return ResourceClassLoader.Ooo000OoO(loader, (String) input);
            case 9:
                SimpleCache originCache = (SimpleCache) receiver;
                Map.Entry entry = (Map.Entry) input;
                return SimpleCache.Oo00(originCache, entry);
            case 10:
                LinkedForestMap forestMap = (LinkedForestMap) receiver;
                Map.Entry entry2 = (Map.Entry) input;
                return LinkedForestMap.Ooo000OoO(forestMap, entry2);
            case 11:
                BiFunction function = (BiFunction) receiver;
                Map.Entry entry3 = (Map.Entry) input;
                return MapUtil.oooo0O00o0(function, entry3);
            case 12:
                Func1 func = (Func1) receiver;
                Enum enumArg = (Enum) input;
                // The input must be an Enum; nothing here catches exceptions, so whatever the call
                // throws propagates out of apply.
                return func.callWithRuntimeException(enumArg);
            case 13:
                // Opcodes 13 and 14 both call convertToStr with the uncast input and differ only
                // in the converter class the receiver is cast to.
                return ((NumberConverter) receiver).convertToStr(input);
            case 14:
                PrimitiveConverter converter = (PrimitiveConverter) receiver;
                return converter.convertToStr(input);
            // Reached for any opcode outside 0 to 14; e.g. opcode 15 or -1 casts both receiver and
            // input to Type.
            default:
                Type actual = (Type) receiver;
                return ActualTypeMapperPool.Ooo000OoO(actual, (Type) input);
        }
    }
}
