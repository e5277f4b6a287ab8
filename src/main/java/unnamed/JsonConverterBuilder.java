package unnamed;

import com.google.gson.GsonBuilder;

/** Builds a JsonConverter with the naming strategies that are added to it. */
public final class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public JsonConverterBuilder addStrategy(SerializationStrategy strategy) {
        builder.setFieldNamingStrategy(strategy);
        return this;
    }

    public JsonConverter create() {
        return new JsonConverter(builder.create());
    }
}
