// Stand-in for com.google.gson.Gson under its short name: builds a real Gson from the given settings and hands on to it.
package I3;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class m_2 {
    /** Gson's defaults: field naming, long policy, object and number strategies. */
    public static final FieldNamingStrategy l = FieldNamingPolicy.IDENTITY;
    public static final LongSerializationPolicy k = LongSerializationPolicy.DEFAULT;
    public static final ToNumberStrategy m = ToNumberPolicy.DOUBLE;
    public static final ToNumberStrategy n = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    /** The writer settings: html-safe output and the formatting style. */
    public final boolean f = true;
    public final FormattingStyle g = FormattingStyle.COMPACT;
    private final Gson gson;

    public m_2(Excluder excluder, FieldNamingStrategy fieldNaming, Map instanceCreators,
            LongSerializationPolicy longPolicy, List factories, List hierarchyFactories,
            List addedFactories, ToNumberStrategy objectToNumber, ToNumberStrategy numberToNumber,
            List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapterFactory(excluder)
                .setFieldNamingStrategy(fieldNaming)
                .setLongSerializationPolicy(longPolicy)
                .setObjectToNumberStrategy(objectToNumber)
                .setNumberToNumberStrategy(numberToNumber);
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object factory : hierarchyFactories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object factory : addedFactories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object filter : reflectionFilters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        gson = builder.create();
    }

    /** toJson to a writer; a Q3.b_2 writer's html-safe and serialize-nulls fields apply first. */
    public void d(Object src, Type type, com.google.gson.stream.JsonWriter writer) {
        if (writer instanceof Q3.b_2) {
            Q3.b_2 shortWriter = (Q3.b_2) writer;
            writer.setHtmlSafe(shortWriter.q);
            writer.setSerializeNulls(shortWriter.s);
        }
        gson.toJson(src, type, writer);
    }
}
