package c.l.b.i;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import k.d0;
import k.h_2;

import okhttp3.ResponseBody;

import okio.Okio;

/**
 * Converts any response body to a String using the charset named at construction.
 */
public class StringConverterFactory extends h_2.a {
   public String charsetName = "utf-8";

   public StringConverterFactory(String charsetName) {
      this.charsetName = charsetName;
   }

   @Override
   public h_2<ResponseBody, String> b(Type type, Annotation[] annotations, d0 retrofit) {
      // Reads the whole response body as text in the configured charset
      return new h_2<ResponseBody, String>() {
         @Override
         public String a(ResponseBody body) throws IOException {
            // Charset.forName runs on every conversion, so a null or unknown charset name fails
            // here, not in the constructor.
            return Okio.buffer(body.source()).readString(Charset.forName(StringConverterFactory.this.charsetName));
         }
      };
   }
}
