/*
 * Retrofit converter factory that turns response bodies into Strings, decoded with a charset
 * chosen at construction.
 */
package c.l.b.i;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.Okio;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {
   /**
    * Public and mutable; the converter reads it on each conversion, so a change applies to
    * responses converted afterwards.
    */
   public String charsetName = "utf-8";

   public StringConverterFactory(String charsetName) {
      this.charsetName = charsetName;
   }

   @Override
   public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      // Reads the whole response body as text in the configured charset
      return new Converter<ResponseBody, String>() {
         @Override
         public String convert(ResponseBody body) throws IOException {
            // Charset.forName runs on every call, so an unknown charset name fails when a response
            // is converted, not when the factory is built.
            return Okio.buffer(body.source()).readString(Charset.forName(StringConverterFactory.this.charsetName));
         }
      };
   }
}
