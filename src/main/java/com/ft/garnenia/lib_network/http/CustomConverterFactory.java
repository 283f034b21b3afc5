/*
 * Builds Retrofit converters that all share one Gson instance tuned for loosely typed server
 * fields. create() registers the lenient boolean and integer adapters plus a dedicated adapter for
 * Map<String, Object>. Every request body is serialized through GsonRequestBodyConverter with that
 * Gson. Response conversion depends on the method's annotations: either direct parsing or the
 * envelope-unwrapping CustomResponseBodyConverter.
 */
package com.ft.garnenia.lib_network.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CustomConverterFactory extends Converter.Factory {

    public final Gson gson;

    public CustomConverterFactory(Gson gson2) {
        this.gson =  gson2;
    }

    public static CustomConverterFactory create() {
        GsonBuilder gBuild = new GsonBuilder();
        // newFactory pairs the primitive and boxed type, so fields declared as boolean and as
        // Boolean both go through the lenient adapter; the integer line below does the same for
        // int and Integer.
        gBuild.registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean.TYPE, Boolean.class, new BooleanTypeAdapter()));
        gBuild.registerTypeAdapterFactory(TypeAdapters.newFactory(Integer.TYPE, Integer.class, new IntegerTypeAdapter()));
        Type type = new TypeToken<Map<String, Object>>(){}.getType();
        // registerTypeAdapter matches this exact generic type only, so a Map<String, String> field
        // keeps Gson's default handling.
        gBuild.registerTypeAdapter(type,new MapTypeAdapter());
        return new CustomConverterFactory(gBuild.create());
    }


    public final boolean hasGsonResponseBody(Annotation[] annotations){
        if(annotations == null)return false;
        if(annotations.length == 0)
            return false;
        boolean hasGsonResponse = false;
        for(Annotation an:annotations){
            if(an instanceof GsonResponseBody){
                hasGsonResponse = true;
                break;
            }
        }
        return hasGsonResponse;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NotNull Type type, @NotNull Annotation[] parameterAnnotations, @NotNull Annotation[] methodAnnotations, @NotNull Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        // Methods marked with @GsonResponseBody get plain Gson parsing without the server envelope
        if(hasGsonResponseBody(annotations)){
            return new GsonResponseBodyConverter<>(gson, gson.getAdapter(typeToken));
        }
        return new CustomResponseBodyConverter<>(gson,typeToken);
    }
}
