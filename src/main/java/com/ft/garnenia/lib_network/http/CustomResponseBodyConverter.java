/*
 * Unwraps the server's JSON envelope before handing the payload to the caller. convert reads the
 * whole body as a ServerRawResponse, throws CustomServerException when its code is non-zero, and
 * otherwise turns the data element into the requested type: ServerMessage receives the envelope
 * itself, String receives the data as text, and any other type is re-read from the data tree with
 * the adapter resolved in the constructor. The body is closed on every path, including when an
 * exception escapes.
 */
package com.ft.garnenia.lib_network.http;

import com.ft.garnenia.lib_network.http.bean.ServerMessage;
import com.ft.garnenia.lib_network.http.bean.ServerRawResponse;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomResponseBodyConverter <T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> valueAdapter;
    public final TypeAdapter<ServerRawResponse> rawResponseAdapter;
    public final TypeToken<T> typeToken;


    public CustomResponseBodyConverter(Gson gson, TypeToken<T> typeToken) {
        this.gson = gson;
        this.typeToken = typeToken;
        // Both adapters are resolved once per converter so each convert call reuses them.
        this.valueAdapter = gson.getAdapter(typeToken);
        this.rawResponseAdapter = gson.getAdapter(ServerRawResponse.class);
    }

    @Override public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            ServerRawResponse rawResponse = rawResponseAdapter.read(jsonReader);
            // Trailing content after the envelope is rejected rather than silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            // A non-zero server code is reported as an exception
            if(rawResponse.getCode() != 0){
                CustomServerException serverException = new CustomServerException("server code is "+rawResponse.getCode());
                serverException.setCode(rawResponse.getCode());
                serverException.setMsg(rawResponse.getMsg());
                serverException.setTime(rawResponse.getTime());
                if(rawResponse.getData() != null)
                    serverException.setData(rawResponse.getData().toString());
                // As an IOException it leaves convert through the declared throws clause and
                // reaches the Retrofit caller as a failed call.
                throw serverException;
            }
            if(typeToken.getRawType().equals(ServerMessage.class)){
                ServerMessage message = new ServerMessage();
                message.setCode(rawResponse.getCode());
                message.setMsg(rawResponse.getMsg());
                message.setTime(rawResponse.getTime());
                // data is stored as JSON text, so an object payload becomes a string such as
                // {"id":1}.
                if(rawResponse.getData() != null)
                    message.setData(rawResponse.getData().toString());
                return (T) message;
            }else{
                if(typeToken.getRawType().equals(String.class)){
                    // getAsString works on a primitive: data "abc" gives abc and data 5 gives "5",
                    // while an object or array payload throws.
                    return rawResponse.getData() == null || rawResponse.getData().isJsonNull()
                            ? null : (T) rawResponse.getData().getAsString();
                }
                // Missing data is replaced by JsonNull so the value adapter reads a JSON null
                // instead of getting no tree at all.
                JsonReader jr = new JsonTreeReader(rawResponse.getData() != null ? rawResponse.getData() : JsonNull.INSTANCE);
                T t = valueAdapter.read(jr);
                if (jr.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                // A ServerMessage subclass parsed from data also takes the envelope's code, msg
                // and time; its data is left as the payload parsed it.
                if (t instanceof ServerMessage){
                    ((ServerMessage) t).setCode(rawResponse.getCode());
                    ((ServerMessage) t).setMsg(rawResponse.getMsg());
                    ((ServerMessage) t).setTime(rawResponse.getTime());
                }
                return t;
            }
        }  finally {
            value.close();
        }
    }

}
