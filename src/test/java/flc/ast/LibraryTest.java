/*
 * Tests two library pieces on their own. StringConverterFactory decodes Retrofit response bodies
 * in a named charset, served by a MockWebServer. BookSourceAdapter shows each source's name and
 * URL in its own row.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.l.b.i.StringConverterFactory;

import ckyn.ahuq.zvmn.R;

import com.valtaza.novelreader.book.bean.BookSourceBean;
import com.valtaza.novelreader.book.view.adapter.BookSourceAdapter;

import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class LibraryTest extends AppTest {
    interface Source {
        @GET("/")
        Call<String> page();
    }

    private static Source source(MockWebServer server, String charset) {
        // Retrofit sends page() to the server's root and turns the body into a String through the
        // factory built for charset.
        return new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(new StringConverterFactory(charset))
                .build().create(Source.class);
    }

    @Test
    public void stringConverterReadsBodiesInItsCharset() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write("书源列表".getBytes("GBK"))));
            // Responses go out in queue order: the GBK bytes answer the first call, "x" the
            // second.
            server.enqueue(new MockResponse().setBody("x"));
            assertEquals("书源列表", source(server, "gbk").page().execute().body());
            try {
                source(server, "no-such-charset").page().execute();
                // Reaching here means an unknown charset name was accepted; the call is expected
                // to throw UnsupportedCharsetException.
                fail();
            } catch (UnsupportedCharsetException expected) {
            }
        }
    }

    @Test
    public void bookSourceAdapterShowsOneRowPerSource() {
        // A bare activity supplies the context and window the list needs to lay out its rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BookSourceAdapter adapter = new BookSourceAdapter(Arrays.asList(new BookSourceBean("甲", "http://a"), new BookSourceBean("乙", "http://b")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        assertEquals(Arrays.asList("甲", "乙"), rows(list, R.id.tv_source_name));
        assertEquals(Arrays.asList("http://a", "http://b"), rows(list, R.id.tv_source_url));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.setSourceBeanList(Collections.singletonList(new BookSourceBean("丙", "http://c")));
        // Position 1 is past the one-item list now set; the test expects a blank name rather than
        // an exception.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_source_name)).getText().toString());
    }
}
